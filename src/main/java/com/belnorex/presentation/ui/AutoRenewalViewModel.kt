/*
 * Switches auto-renewal on or off through a use case and reports the outcome through callbacks. On
 * success it also refreshes the cached user in the repository. switchAutoRenewalTo runs
 * setAutoRenewal on the view model's scope. A non-error response starts refreshUserInfo and calls
 * onSuccess, an error response hands its type to onFailure, and a thrown exception becomes 0 or
 * -1.
 */
package com.belnorex.presentation.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnorex.data.DataRepository
import com.belnorex.domain.usecase.GetUserData
import com.belnorex.domain.usecase.SetAutoRenewal
import java.net.UnknownHostException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AutoRenewalViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val setAutoRenewal: SetAutoRenewal,
    private val getUserData: GetUserData,
) : ViewModel() {

    fun switchAutoRenewalTo(
        state: Boolean,
        onSuccess: () -> Unit,
        onFailure: (type: Long) -> Unit,
    ) {
        viewModelScope.launch {
            runCatching {
                setAutoRenewal(set = state)
            }.onSuccess { response ->
                if (response.isError.not()) {
                    // The refresh runs in its own coroutine and is not awaited, so onSuccess fires
                    // before the repository holds the new user data.
                    refreshUserInfo()
                    onSuccess()
                } else {
                    // The response's own type code is passed through unchanged.
                    onFailure(response.type)
                }
            }.onFailure { error ->
                // 0 signals no network, -1 any other failure
                if (error is UnknownHostException) {
                    onFailure(0L)
                } else {
                    onFailure(-1L)
                }
                Log.d("SLog", "switchAutoRenewal onFailure  $error")
            }
        }
    }

    /**
     * If the call throws or the response is an error, nothing happens and the previously cached
     * user stays in place.
     */
    private fun refreshUserInfo() {
        viewModelScope.launch {
            runCatching {
                getUserData()
            }.onSuccess { userResEntity ->
                if (userResEntity.isError.not()) {
                    val data = userResEntity.toUserData()
                    dataRepository.user = data
                    // The user is stored first and then published, so flow collectors receive the
                    // same object that repository.user holds.
                    dataRepository._userFlow.value = dataRepository.user
                }
            }
        }
    }
}
