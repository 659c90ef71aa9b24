/*
 * Fetches the full location list through RemoteRepository.getAllLocations and returns its result
 * unchanged.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class GetAllLocations @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke() = remoteRepository.getAllLocations()
}
