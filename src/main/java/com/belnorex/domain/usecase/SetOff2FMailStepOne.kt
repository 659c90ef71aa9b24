package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

/**
 * Sends the state with the "email" method and no code.
 */
class SetOff2FMailStepOne @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(state: Boolean) = remoteRepository.setOffMail2FStepOne(state)
}
