/*
 * Asks RemoteRepository.getRandomConnection for a connection for the given androidId, returning
 * its result.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class GetDefaultConnection @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(androidId: String) = remoteRepository.getRandomConnection(androidId)
}
