/*
 * Passes an optional account id to RemoteRepository.googleDisconnect and returns that call's
 * result unchanged.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class DisconnectGoogle @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(accountId: Long?) = remoteRepository.googleDisconnect(accountId)
}
