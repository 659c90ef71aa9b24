package com.belnorex.domain.usecase

import com.belnorex.data.models.RegData
import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

/**
 * The code is always null in this step; the captcha token goes with the credentials.
 */
class SignUpStepOne @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(email: String?, password: String?, captcha: String?) =
        remoteRepository.signUpStepOne(RegData(email, password, captcha, null))
}
