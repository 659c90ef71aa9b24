/*
 * Sends the app's pinned, theme and lastConnectedRegion settings to the repository in a single
 * uploadAppSettings call.
 */
package com.belnorex.domain.usecase

import com.belnorex.presentation.model.AppData
import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

/**
 * Null fields of appData are sent as null.
 */
class UploadAppData @Inject constructor(private val remoteRepository: RemoteRepository) {
    /**
     * The repository call's result is returned to the caller unchanged.
     */
    suspend operator fun invoke(appData: AppData) =
        remoteRepository.uploadAppSettings(appData.pinned, appData.theme, appData.lastConnectedRegion)
}
