/*
 * Fetches app settings through RemoteRepository.getAppSettings and returns its result unchanged.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class GetAppData @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke() = remoteRepository.getAppSettings()
}
