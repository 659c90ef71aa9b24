package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

/**
 * Same passwords as step two, now with the mailed code.
 */
class SetNewPasswordStepThreeMail @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(password: String?, newPassword: String?, code: String?) =
        remoteRepository.changePasswordStepThreeMail(password, newPassword, code)
}
