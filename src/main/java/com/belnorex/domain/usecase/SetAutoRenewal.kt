/*
 * Passes the requested on/off value to RemoteRepository.setAutoRenewal and returns its result.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class SetAutoRenewal @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(set: Boolean) = remoteRepository.setAutoRenewal(set)
}
