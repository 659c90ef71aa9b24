/*
 * Passes an optional Google token to RemoteRepository.googleLogin and returns that call's result
 * unchanged.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class LoginWithGoogle @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(googleToken: String?) = remoteRepository.googleLogin(googleToken)
}
