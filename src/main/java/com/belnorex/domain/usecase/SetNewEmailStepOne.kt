/*
 * Wraps the new email and password in EmailData with a null third field and sends it to
 * setNewEmail.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.models.EmailData
import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class SetNewEmailStepOne @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(email: String, password: String) = remoteRepository.setNewEmail(
        EmailData(email, password, null)
    )
}
