/*
 * Routes one reset-password request, with the same ResetPasswordData, to the repository method for
 * the given step.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.models.ResetPasswordData
import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class ResetPasswordStep @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(step: Int, resetData: ResetPasswordData) =
        when (step) {
            1 -> remoteRepository.resetPasswordStepOne(resetData)
            2 -> remoteRepository.resetPasswordStepTwo(resetData)
            else -> remoteRepository.resetPasswordStepThree(resetData)
        }

}
