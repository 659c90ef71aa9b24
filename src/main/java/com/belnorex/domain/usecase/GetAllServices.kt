/*
 * Fetches the service list through RemoteRepository.getServices and returns its result unchanged.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class GetAllServices @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke() = remoteRepository.getServices()
}
