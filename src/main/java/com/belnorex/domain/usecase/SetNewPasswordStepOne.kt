package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

/**
 * Sends both passwords with neither a verification method nor a code.
 */
class SetNewPasswordStepOne @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(password: String, newPassword: String) =
        remoteRepository.changePasswordStepOne(password, newPassword)
}
