/*
 * Sends the search text to RemoteRepository.searchLocation and returns that call's result
 * unchanged.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class SearchLocation @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(location: String) = remoteRepository.searchLocation(location)
}
