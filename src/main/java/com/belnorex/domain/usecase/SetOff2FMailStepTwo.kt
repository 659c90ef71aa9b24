package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

/**
 * Confirms turning email 2FA off with the mailed code.
 */
class SetOff2FMailStepTwo @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(state: Boolean, code: String) = remoteRepository.setOffMail2FStepTwo(state, code)
}
