/*
 * Sends email, password, the method string "app" and the entered code to login, last field true.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.models.LoginData
import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class LoginStepTwoApp @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(email: String?, password: String?, code: String?) =
        remoteRepository.login(LoginData(email, password, "app", code, true))

}
