/*
 * Starts login by sending only email and password, with null method and code and the last
 * LoginData field true.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.models.LoginData
import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class LoginStepOne @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(email: String?, password: String?) =
        remoteRepository.login(LoginData(email, password, null, null, true))

}
