/*
 * ViewModel that runs three use cases in viewModelScope and stores their results in the shared
 * DataRepository, where other code reads them. Each call writes its own repository field, so the
 * calls need no order. Only reloadUserData reports its outcome, through callbacks.
 */
package com.belnorex.presentation.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnorex.data.DataRepository
import com.belnorex.domain.usecase.GetAllServices
import com.belnorex.domain.usecase.GetSocialAccounts
import com.belnorex.domain.usecase.GetUserData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val getAllServices: GetAllServices,
    private val getSocialAccounts: GetSocialAccounts,
    private val getUserData: GetUserData
) : ViewModel() {
    fun getServices() {
        viewModelScope.launch {
            // runCatching swallows any failure, leaving servicesList as it was.
            kotlin.runCatching {
                getAllServices()

            }.onSuccess {
                Log.d("profile vm", "service " + it)
                dataRepository.servicesList = it
            }
        }
    }

    fun getConnectedAccounts() {
        viewModelScope.launch {
            kotlin.runCatching {
                getSocialAccounts()

            }.onSuccess {
                Log.d("profile vm", "connected accounts " + it)
                // Setting the flow's value emits the accounts to anyone collecting that repository
                // flow.
                dataRepository._connectedAccountsFlow.value = it
            }
        }
    }

    fun reloadUserData(onSuccess: () -> Unit, onFailure: () -> Unit) {
        viewModelScope.launch {
            kotlin.runCatching {
                getUserData()

            }.onSuccess {
                // An error result reaches onFailure, as a thrown exception does.
                if (!it.isError) {
                    // The field is set first so the flow emits the same converted object the field
                    // now holds.
                    dataRepository.user = it.toUserData()
                    dataRepository._userFlow.value = dataRepository.user
                    // viewModelScope runs on the main dispatcher, so callers may touch UI in these
                    // callbacks.
                    onSuccess()
                } else onFailure()
            }.onFailure {
                onFailure()
            }
        }
    }

    override fun onCleared() {
        Log.d("profile vm", "cleared")
        super.onCleared()
    }
}
