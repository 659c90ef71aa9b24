package com.belnorex.domain.usecase

import com.belnorex.data.models.RegData
import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

/**
 * Repeats the credentials with the mailed code and no captcha.
 */
class SignUpStepTwo @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(email: String?, password: String?, code: String) =
        remoteRepository.signUpStepTwo(RegData(email, password, null, code))
}
