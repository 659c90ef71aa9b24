/*
 * Sends email and password with method "email" but a null code to login, last field true.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.models.LoginData
import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class LoginStepTwoMail @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(email: String?, password: String?) =
        remoteRepository.login(LoginData(email, password, "email", null, true))

}
