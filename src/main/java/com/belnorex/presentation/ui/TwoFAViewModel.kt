/*
 * Runs the two-step flows that switch app-based and email two-factor authentication, each step
 * calling its own use case inside a coroutine on viewModelScope. Every switch method reports back
 * through callbacks: onSuccess when the response has isError false, onFailure with the response's
 * type when it is true, or onFailure with 0 or -1 when the call throws. A successful app step one
 * decodes the QR image and secret into twoFAData for the screen to read before step two. Each
 * successful step two starts refreshUserInfo, so dataRepository.user picks up the new settings.
 */
package com.belnorex.presentation.ui

import android.graphics.BitmapFactory
import android.util.Base64

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belnorex.data.DataRepository
import com.belnorex.domain.usecase.GetUserData
import com.belnorex.domain.usecase.Set2FAppStepOne
import com.belnorex.domain.usecase.Set2FAppStepTwo
import com.belnorex.domain.usecase.SetOff2FMailStepOne
import com.belnorex.domain.usecase.SetOff2FMailStepTwo
import com.belnorex.domain.usecase.SetOn2FMailStepOne
import com.belnorex.domain.usecase.SetOn2FMailStepTwo
import com.belnorex.presentation.model.TwoFaData

import java.net.UnknownHostException

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class TwoFAViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val set2FAppStepOne: Set2FAppStepOne,
    private val set2FAppStepTwo: Set2FAppStepTwo,
    private val setOn2FMailStepOne: SetOn2FMailStepOne,
    private val setOn2FMailStepTwo: SetOn2FMailStepTwo,
    private val setOff2FMailStepOne: SetOff2FMailStepOne,
    private val setOff2FMailStepTwo: SetOff2FMailStepTwo,
    private val getUserData: GetUserData
): ViewModel() {
    /**
     * Stays null until an app step one succeeds, and each later success replaces it; nothing in
     * this class clears it.
     */
    var twoFAData: TwoFaData? = null

    /**
     * Fire-and-forget: exceptions and error responses are dropped without a callback, and
     * dataRepository.user is written only on a non-error response.
     */
    fun refreshUserInfo() {
        viewModelScope.launch {
            val result = runCatching {
                getUserData.invoke()
            }
            result.onSuccess {
                if (!it.isError) {
                    dataRepository.user = it.toUserData()
                }
            }
        }
    }

    /**
     * First step of the app flow; the caller should read twoFAData only after onSuccess, because
     * it is set just before that callback.
     */
    fun switchApp2FaStepOne(state: Boolean, onSuccess: ()->Unit, onFailure: (Long)->Unit) {
        viewModelScope.launch {
            val result = runCatching {
                set2FAppStepOne.invoke(state)
            }
            // runCatching yields either a value or an exception, so the onSuccess block and the
            // exceptionOrNull block below never both call back for one invocation.
            result.onSuccess {
                if (!it.isError) {
                    // Keeps only the text after the first "base64," so a data URI such as
                    // "data:image/png;base64,AAAA" becomes "AAAA"; when the marker is absent,
                    // substringAfter returns the whole string.
                    val imageData = it.content?.qrCode?.substringAfter("base64,")
                    val imageBytes = Base64.decode(imageData, Base64.DEFAULT)
                    // BitmapFactory returns null when the bytes are not a decodable image, so the
                    // bitmap in twoFAData can be null.
                    val bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)
                    twoFAData = TwoFaData(
                        bitmap,
                        it.content?.secret
                    )
                    onSuccess()
                }
                else {
                    // Forwards the server-side error type unchanged, so the UI gets both these
                    // values and the 0/-1 codes through one callback.
                    onFailure(it.type)
                }
            }
            // 0 for an unresolved host, -1 for any other error
            result.exceptionOrNull()?.let {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else {
                    onFailure(-1)
                }
            }
        }
    }

    /**
     * Sends the user's code with the same state flag to confirm the app flow.
     */
    fun switchApp2FaStepTwo(state: Boolean, code: String, onSuccess: ()->Unit, onFailure: (Long)->Unit) {
        viewModelScope.launch {
            val result = runCatching {
                set2FAppStepTwo.invoke(state, code)
            }
            result.onSuccess {
                if (!it.isError) {
                    // refreshUserInfo launches its own coroutine and is not awaited, so
                    // dataRepository.user may still hold old data when onSuccess runs.
                    refreshUserInfo()
                    onSuccess()
                }
                else {
                    onFailure(it.type)
                }
            }
            result.exceptionOrNull()?.let {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else {
                    onFailure(-1)
                }
            }
        }
    }

    /**
     * First step of turning email 2FA off; unlike the app flow, it stores nothing and only signals
     * the outcome.
     */
    fun switchOffEmail2FaStepOne(state: Boolean, onSuccess: ()->Unit, onFailure: (Long)->Unit) {
        viewModelScope.launch {
            val result = runCatching {
                setOff2FMailStepOne.invoke(state)
            }
            result.onSuccess {
                if (!it.isError) {
                    onSuccess()
                }
                else {
                    onFailure(it.type)
                }
            }
            result.exceptionOrNull()?.let {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else {
                    onFailure(-1)
                }
            }
        }
    }

    /**
     * Confirms turning email 2FA off with the emailed code, then refreshes the user just as the
     * app step two does.
     */
    fun switchOffEmail2FaStepTwo(state: Boolean, code: String, onSuccess: ()->Unit, onFailure: (Long)->Unit) {
        viewModelScope.launch {
            val result = runCatching {
                setOff2FMailStepTwo.invoke(state, code)
            }
            result.onSuccess {
                if (!it.isError) {
                    refreshUserInfo()
                    onSuccess()
                }
                else {
                    onFailure(it.type)
                }
            }
            result.exceptionOrNull()?.let {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else {
                    onFailure(-1)
                }
            }
        }
    }

    /**
     * Same shape as the off flow's step one, but it calls the switch-on use case.
     */
    fun switchOnEmail2FaStepOne(state: Boolean, onSuccess: ()->Unit, onFailure: (Long)->Unit) {
        viewModelScope.launch {
            val result = runCatching {
                setOn2FMailStepOne.invoke(state)
            }
            result.onSuccess {
                if (!it.isError) {
                    onSuccess()
                }
                else {
                    onFailure(it.type)
                }
            }
            result.exceptionOrNull()?.let {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else {
                    onFailure(-1)
                }
            }
        }
    }

    /**
     * Completes switching email 2FA on; it maps errors to 0 and -1 the same way as the other five
     * switch methods.
     */
    fun switchOnEmail2FaStepTwo(state: Boolean, code: String, onSuccess: ()->Unit, onFailure: (Long)->Unit) {
        viewModelScope.launch {
            val result = runCatching {
                setOn2FMailStepTwo.invoke(state, code)
            }
            result.onSuccess {
                if (!it.isError) {
                    refreshUserInfo()
                    onSuccess()
                }
                else {
                    onFailure(it.type)
                }
            }
            result.exceptionOrNull()?.let {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else {
                    onFailure(-1)
                }
            }
        }
    }
}
