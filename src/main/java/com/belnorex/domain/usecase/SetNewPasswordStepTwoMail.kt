package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

/**
 * Asks for a mailed code; no code is sent in this step.
 */
class SetNewPasswordStepTwoMail @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(password: String?, newPassword: String?) =
        remoteRepository.changePasswordStepTwoMail(password, newPassword)
}
