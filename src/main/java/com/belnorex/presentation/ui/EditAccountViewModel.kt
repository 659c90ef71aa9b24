/*
 * Backs an account-editing screen by checking login and password-change input into LiveData form
 * states and by running each account operation through an injected use case in viewModelScope.
 * Those operations are linking or unlinking Google, the password and email change steps, deleting
 * the account, and loading linked accounts and user data. Each operation reports through onSuccess
 * and onFailure callbacks. A result with isError set passes its type to onFailure, an
 * UnknownHostException passes 0 and any other exception passes -1. Loaded accounts and user data
 * are written into DataRepository's flows rather than held here.
 */
package com.belnorex.presentation.ui

import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnorex.R
import com.belnorex.data.DataRepository
import com.belnorex.data.models.EmailData
import com.belnorex.domain.usecase.ConnectGoogle
import com.belnorex.domain.usecase.DeleteAccount
import com.belnorex.domain.usecase.DisconnectGoogle
import com.belnorex.domain.usecase.GetAllServices
import com.belnorex.domain.usecase.GetSocialAccounts
import com.belnorex.domain.usecase.GetUserData
import com.belnorex.domain.usecase.SetNewEmailStepOne
import com.belnorex.domain.usecase.SetNewEmailStepTwo
import com.belnorex.domain.usecase.SetNewPasswordStepOne
import com.belnorex.domain.usecase.SetNewPasswordStepThreeMail
import com.belnorex.domain.usecase.SetNewPasswordStepTwoApp
import com.belnorex.domain.usecase.SetNewPasswordStepTwoMail
import com.belnorex.presentation.model.LoginFormState
import com.belnorex.presentation.model.NewPasswordData
import com.belnorex.presentation.model.RegFormState
import kotlinx.coroutines.launch
import java.net.UnknownHostException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies the repository and one use case per server operation, and every request in this
 * class goes through one of them.
 */
@HiltViewModel
class EditAccountViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val getSocialAccounts: GetSocialAccounts,
    private val getAllServices: GetAllServices,
    private val connectGoogle: ConnectGoogle,
    private val disconnectGoogle: DisconnectGoogle,
    private val setNewEmailStepOne: SetNewEmailStepOne,
    private val setNewEmailStepTwo: SetNewEmailStepTwo,
    private val setNewPasswordStepOne: SetNewPasswordStepOne,
    private val setNewPasswordStepTwoApp: SetNewPasswordStepTwoApp,
    private val setNewPasswordStepTwoMail: SetNewPasswordStepTwoMail,
    private val setNewPasswordStepThreeMail: SetNewPasswordStepThreeMail,
    private val getUserData: GetUserData,
    private val deleteAccount: DeleteAccount
) : ViewModel() {

    /**
     * Set by changeEmailStepOne before its request is sent, so it keeps the entered email and
     * password even when that request fails.
     */
    var emailData: EmailData? = null
    var newPasswordData: NewPasswordData? = null

    /**
     * Written only by resetPasswordDataChanged and exposed read-only through resetForm.
     */
    private val _resetForm = MutableLiveData<RegFormState>()
    val resetForm: LiveData<RegFormState> = _resetForm

    /**
     * Written only by loginDataChanged; each update replaces the whole state, so at most one error
     * is set at a time.
     */
    private val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = _loginForm

    fun googleConnect(
        googleToken: String?,
        onSuccess: () -> Unit,
        onFailure: (Long) -> Unit
    ) {
        // viewModelScope runs on the main dispatcher and is cancelled when the ViewModel is
        // cleared, so the callbacks run on the main thread and stop once the screen's ViewModel is
        // gone.
        viewModelScope.launch {
            runCatching {
                connectGoogle(googleToken)
            }.onSuccess {
                // A call that returns normally can still carry a server error, and that error's
                // type is passed to onFailure unchanged.
                if (!it.isError)
                    onSuccess()
                else
                    onFailure(it.type)
            }.onFailure {
                // The same mapping is used by every callback method here: 0 for an unresolved
                // host, -1 for any other thrown exception.
                if (it is UnknownHostException) {
                    onFailure(0)
                } else onFailure(-1)
            }
        }
    }

    fun googleDisconnect(
        accountId: Long?,
        onSuccess: () -> Unit,
        onFailure: (Long) -> Unit
    ) {
        viewModelScope.launch {
            runCatching {
                disconnectGoogle(accountId)
            }.onSuccess {
                if (!it.isError)
                    onSuccess()
                else
                    onFailure(it.type)
            }.onFailure {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else onFailure(-1)
            }
        }
    }

    /**
     * Has no callbacks and doesn't check isError, so a thrown exception is dropped and any
     * returned result, error or not, is stored in the repository.
     */
    fun getConnectedAccounts() {
        viewModelScope.launch {
            runCatching {
                getSocialAccounts()
            }.onSuccess {
                Log.d("edit acc vm", "connected accounts $it")
                dataRepository._connectedAccountsFlow.value = it
            }
        }
    }

    fun loginDataChanged(email: String, password: String) {
        // The email is checked first, so bad input in both fields reports only usernameError; for
        // example "a@b" with "123" yields just the email error.
        if (!isValidEmail(email)) {
            _loginForm.value = LoginFormState(usernameError = R.string.incorrect_email)
        } else if (!isPasswordValid(password)) {
            _loginForm.value = LoginFormState(passwordError = R.string.password_too_short)
        } else {
            _loginForm.value = LoginFormState(isDataValid = true)
        }
    }

    /**
     * Checks run in order and stop at the first failure: the current password's error goes in
     * usernameError, the new password's in passwordError and the mismatch in repeatPasswordError,
     * as EditAccountFragment reads them. The mismatch check only runs once both passwords are long
     * enough.
     */
    fun resetPasswordDataChanged(password: String, newPassword: String, repeatPassword: String) {
        if (!isPasswordValid(password)) {
            _resetForm.value = RegFormState(usernameError = R.string.password_too_short)
        } else if (!isPasswordValid(newPassword)) {
            _resetForm.value = RegFormState(passwordError = R.string.password_too_short)
        } else if (newPassword != repeatPassword){
            _resetForm.value = RegFormState(repeatPasswordError = R.string.passwords_not_match)
        } else {
            _resetForm.value = RegFormState(isDataValid = true)
        }
    }

    /**
     * Requires at least eight characters: "abcdefg" fails and "abcdefgh" passes.
     */
    private fun isPasswordValid(password: String): Boolean = password.length > 7

    fun isValidEmail(target: CharSequence?): Boolean {
        return if (target == null) false else Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * The nullable arguments go to the use case unchecked; this step takes a code, while
     * changePasswordStepTwoMail takes none.
     */
    fun changePasswordStepTwoApp(
        password: String?,
        newPassword: String?,
        code: String?,
        onSuccess: () -> Unit,
        onFailure: (Long) -> Unit
    ) {
        viewModelScope.launch {
            runCatching {
                setNewPasswordStepTwoApp(password, newPassword, code)
            }.onSuccess {
                if (!it.isError)
                    onSuccess()
                else
                    onFailure(it.type)
            }.onFailure {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else onFailure(-1)
            }
        }
    }

    /**
     * Follows the same callback mapping; unlike the other step methods it runs the third step and
     * passes the code along with both passwords.
     */
    fun changePasswordStepThreeMail(
        password: String?,
        newPassword: String?,
        code: String?,
        onSuccess: () -> Unit,
        onFailure: (Long) -> Unit
    ) {
        viewModelScope.launch {
            runCatching {
                setNewPasswordStepThreeMail(password, newPassword, code)
            }.onSuccess {
                if (!it.isError)
                    onSuccess()
                else onFailure(it.type)
            }.onFailure {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else onFailure(-1)
            }
        }
    }

    fun changePasswordStepTwoMail(
        password: String?,
        newPassword: String?,
        onSuccess: () -> Unit,
        onFailure: (Long) -> Unit
    ) {
        viewModelScope.launch {
            runCatching {
                setNewPasswordStepTwoMail(password, newPassword)
            }.onSuccess {
                if (!it.isError) onSuccess()
                else onFailure(it.type)
            }.onFailure {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else onFailure(-1)
            }
        }
    }

    fun changePasswordStepOne(
        password: String,
        newPassword: String,
        onSuccess: () -> Unit,
        onFailure: (Long) -> Unit
    ) {
        viewModelScope.launch {
            runCatching {
                setNewPasswordStepOne(password, newPassword)
            }.onSuccess {
                if (!it.isError) onSuccess()
                else onFailure(it.type)
            }.onFailure {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else onFailure(-1)
            }
        }
    }

    /**
     * Sends the same request as changePasswordStepOne, but onFailure comes before onSuccess in its
     * parameters, so positional lambdas at call sites must follow this order.
     */
    fun checkPasswords(
        password: String,
        newPassword: String,
        onFailure: (Long) -> Unit,
        onSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            runCatching {
                setNewPasswordStepOne(password, newPassword)
            }.onSuccess {
                // error type 30004 still counts as success
                if (it.isError && it.type != 30004L) {
                    onFailure(it.type)
                }
                else {
                    // Reached both for a clean result and for the tolerated error type, so
                    // onSuccess cannot tell the two apart.
                    onSuccess()
                }
            }.onFailure {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else onFailure(-1)
            }
        }
    }

    fun changeEmailStepOne(
        email: String,
        password: String,
        onSuccess: () -> Unit,
        onFailure: (Long) -> Unit
    ) {
        // The third EmailData field starts as null here.
        this.emailData = EmailData(email, password, null)
        viewModelScope.launch {
            runCatching {
                // The request doesn't read emailData; it gets the same email and password
                // directly.
                setNewEmailStepOne(email, password)
            }.onSuccess {
                if (!it.isError) onSuccess()
                else onFailure(it.type)
            }.onFailure {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else onFailure(-1)
            }
        }
    }

    fun changeEmailStepTwo(
        email: String?,
        password: String?,
        code: String?,
        onSuccess: () -> Unit,
        onFailure: (Long) -> Unit
    ) {
        viewModelScope.launch {
            runCatching {
                setNewEmailStepTwo(email, password, code)
            }.onSuccess {
                if (!it.isError) {
                    // refreshUserInfo starts its own coroutine and returns at once, so onSuccess
                    // runs before the new user data has arrived.
                    refreshUserInfo()
                    onSuccess()
                }
                else onFailure(it.type)
            }.onFailure {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else onFailure(-1)
            }
        }
    }

    /**
     * Failures, thrown or flagged with isError, leave the repository untouched and report nothing.
     */
    fun refreshUserInfo() {
        viewModelScope.launch {
            runCatching {
                getUserData()
            }.onSuccess {
                if (!it.isError) {
                    // The user is stored first and the flow is then given that same converted
                    // value, so the field and the flow hold the same data.
                    dataRepository.user = it.toUserData()
                    dataRepository._userFlow.value = dataRepository.user
                }
            }
        }
    }

    /**
     * type and comment are forwarded as given; a null comment is passed through.
     */
    fun deleteUserAccount(
        type: String, comment: String?, onSuccess: () -> Unit, onFailure: (Long) -> Unit
    ) {
        viewModelScope.launch {
            runCatching {
                deleteAccount(type, comment)
            }.onSuccess {
                if (!it.isError)
                    onSuccess()
                else
                    onFailure(it.type)
            }.onFailure {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else onFailure(-1)
            }
        }
    }
}
