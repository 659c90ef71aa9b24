/*
 * Fetches the current user through RemoteRepository.getUser and returns its result unchanged.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class GetUserData @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke() = remoteRepository.getUser()
}
