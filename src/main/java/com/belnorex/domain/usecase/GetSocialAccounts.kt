/*
 * Fetches linked accounts through RemoteRepository.getConnectedAccounts and returns its result
 * unchanged.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class GetSocialAccounts @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke() = remoteRepository.getConnectedAccounts()
}
