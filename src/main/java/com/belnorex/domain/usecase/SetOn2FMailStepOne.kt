package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

/**
 * Sends only the boolean state; the server mails a code.
 */
class SetOn2FMailStepOne @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(state: Boolean) = remoteRepository.setOnMail2FStepOne(state)
}
