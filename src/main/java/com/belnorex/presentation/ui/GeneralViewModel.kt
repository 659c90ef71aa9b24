/*
 * Exposes one action to the UI: uploadSavedAppData runs UploadAppData in a coroutine on
 * viewModelScope, so it is cancelled with the ViewModel, and runCatching turns any thrown error
 * into a debug log line instead of a crash.
 */
package com.belnorex.presentation.ui

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnorex.domain.usecase.UploadAppData
import com.belnorex.presentation.model.AppData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class GeneralViewModel @Inject constructor(
    private val uploadAppData: UploadAppData
) : ViewModel() {

    fun uploadSavedAppData(appData: AppData) {

        viewModelScope.launch {
            this.runCatching {
                uploadAppData(appData)
            }.onSuccess {
                Log.d("Slog","upload app data success")
            }.onFailure {
                Log.d("Slog","upload app data failure $it")
            }
        }

    }

}
