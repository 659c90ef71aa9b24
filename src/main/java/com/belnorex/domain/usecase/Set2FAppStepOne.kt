/*
 * Passes the requested on/off state to RemoteRepository.setApp2FStepOne and returns its result.
 */
package com.belnorex.domain.usecase

import com.belnorex.data.remote.RemoteRepository
import javax.inject.Inject

class Set2FAppStepOne @Inject constructor(private val remoteRepository: RemoteRepository) {
    suspend operator fun invoke(state: Boolean) = remoteRepository.setApp2FStepOne(state)
}
