/*
 * Sends the on/off state, method "app" and the entered code as TwoFAData to setApp2FStepTwo.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.models.TwoFAData
import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class Set2FAppStepTwo @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(state: Boolean, code: String) =
        remoteRepository.setApp2FStepTwo(TwoFAData(state, "app", code))
}
