package com.belnorex.domain.usecase

import com.belnorex.data.models.EmailData
import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

/**
 * Repeats step one's email and password together with the mailed code.
 */
class SetNewEmailStepTwo @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(email: String?, password: String?, code: String?) = remoteRepository.setNewEmail(
        EmailData(email, password, code)
    )
}
