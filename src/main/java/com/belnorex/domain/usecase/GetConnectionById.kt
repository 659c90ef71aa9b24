/*
 * Requests one connection by numeric id together with the device's androidId from
 * RemoteRepository.getConnectionById.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class GetConnectionById @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(id: Int, androidId: String) = remoteRepository.getConnectionById(id, androidId)
}
