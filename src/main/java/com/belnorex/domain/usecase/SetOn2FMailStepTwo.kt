package com.belnorex.domain.usecase

import com.belnorex.data.models.TwoFAData
import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

/**
 * Always sends "email" as the method; only state and code vary.
 */
class SetOn2FMailStepTwo @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(state: Boolean, code: String) =
        remoteRepository.setOnMail2FStepTwo(TwoFAData(state, "email", code))
}
