/*
 * Sends the deletion type and optional comment to RemoteRepository.deleteAccount and returns its
 * result.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class DeleteAccount @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(type: String, comment: String?) = remoteRepository.deleteAccount(type, comment)
}
