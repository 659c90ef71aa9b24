package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

/**
 * The authenticator-app code goes out with the passwords in one request.
 */
class SetNewPasswordStepTwoApp @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(password: String?, newPassword: String?, code: String?) =
        remoteRepository.changePasswordStepTwoApp(password, newPassword, code)
}
