/*
 * Drives the sign-in, sign-up, Google sign-in and password-reset screens: each network action is
 * launched in viewModelScope and wrapped in runCatching, and its outcome is mapped either into a
 * LoadingState on that screen's StateFlow or into caller-supplied callbacks. All of them map
 * outcomes the same way: a non-error response is success, an error response becomes its type code,
 * an UnknownHostException becomes 0 and any other thrown failure becomes -1. Successful steps that
 * return an access token store it in TokenStore before reporting success. Form checks push
 * LoginFormState or RegFormState into LiveData, and the flows keep their last value until the
 * matching reset method sets them back to Default.
 */
package com.belnorex.presentation.ui

import android.util.Log
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnorex.R
import com.belnorex.data.TokenStore
import com.belnorex.data.models.ResetPasswordData
import com.belnorex.domain.usecase.LoginStepOne
import com.belnorex.domain.usecase.LoginStepThreeMail
import com.belnorex.domain.usecase.LoginStepTwoApp
import com.belnorex.domain.usecase.LoginStepTwoMail
import com.belnorex.domain.usecase.LoginWithGoogle
import com.belnorex.domain.usecase.ResetPasswordStep
import com.belnorex.domain.usecase.SignUpStepOne
import com.belnorex.domain.usecase.SignUpStepTwo
import com.belnorex.presentation.model.LoadingState
import com.belnorex.presentation.model.LoginFormState
import com.belnorex.presentation.model.NewUserData
import com.belnorex.presentation.model.RegFormState
import com.belnorex.presentation.model.SignInData
import java.net.UnknownHostException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Hilt builds this ViewModel and supplies the token store and every use case through the
 * constructor, so screens share one instance per ViewModel owner.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    private val tokenStore: TokenStore,
    private val resetPasswordStep: ResetPasswordStep,
    private val loginStepOne: LoginStepOne,
    private val loginStepTwoApp: LoginStepTwoApp,
    private val loginStepTwoMail: LoginStepTwoMail,
    private val loginStepThreeMail: LoginStepThreeMail,
    private val signUpStepOne: SignUpStepOne,
    private val signUpStepTwo: SignUpStepTwo,
    private val loginWithGoogle: LoginWithGoogle

): ViewModel() {

    /**
     * Public and mutable so screens can read and set it between steps; signIn rebuilds it, and
     * clear() nulls it together with resetData and newUser.
     */
    var signInData: SignInData? = null
    var resetData: ResetPasswordData? = null
    var newUser: NewUserData? = null

    /**
     * Each screen gets a private MutableStateFlow for writing and a read-only StateFlow for
     * collectors, and all six start at Default.
     */
    private val _signInScreenOneState: MutableStateFlow<LoadingState<Any>> = MutableStateFlow(LoadingState.Default())
    val signInScreenOneState: StateFlow<LoadingState<Any>> = _signInScreenOneState.asStateFlow()
    private val _signUpScreenOneState: MutableStateFlow<LoadingState<Any>> = MutableStateFlow(LoadingState.Default())
    val signUpScreenOneState: StateFlow<LoadingState<Any>> = _signUpScreenOneState.asStateFlow()
    private val _signUpScreenTwoState: MutableStateFlow<LoadingState<Any>> = MutableStateFlow(LoadingState.Default())
    val signUpScreenTwoState: StateFlow<LoadingState<Any>> = _signUpScreenTwoState.asStateFlow()
    private val _resetScreenOneState: MutableStateFlow<LoadingState<Any>> = MutableStateFlow(LoadingState.Default())
    val resetScreenOneState: StateFlow<LoadingState<Any>> = _resetScreenOneState.asStateFlow()
    private val _resetScreenTwoState: MutableStateFlow<LoadingState<Any>> = MutableStateFlow(LoadingState.Default())
    val resetScreenTwoState: StateFlow<LoadingState<Any>> = _resetScreenTwoState.asStateFlow()
    private val _resetScreenThreeState: MutableStateFlow<LoadingState<Any>> = MutableStateFlow(LoadingState.Default())
    val resetScreenThreeState: StateFlow<LoadingState<Any>> = _resetScreenThreeState.asStateFlow()

    /**
     * Form validity goes through LiveData, separate from the request flows, and stays empty until
     * the first ...DataChanged call.
     */
    private val _loginForm = MutableLiveData<LoginFormState>()
    val loginFormState: LiveData<LoginFormState> = _loginForm

    private val _regForm = MutableLiveData<RegFormState>()
    val regFormState: LiveData<RegFormState> = _regForm

    /**
     * The reset form reuses RegFormState, so its three message slots are filled by position, as
     * resetDataChanged and resetPasswordDataChanged show.
     */
    private val _resetForm = MutableLiveData<RegFormState>()
    val resetForm: LiveData<RegFormState> = _resetForm


    /**
     * A StateFlow replays its current value to each new collector, so without these resets a
     * screen that collects again would see the previous Success or Error instead of Default.
     */
    fun resetSignInScreenOne() {
        _signInScreenOneState.value = LoadingState.Default()
    }
    fun resetSignUpScreenOne() {
        _signUpScreenOneState.value = LoadingState.Default()
    }
    fun resetSignUpScreenTwo() {
        _signUpScreenTwoState.value = LoadingState.Default()
    }
    fun resetResetScreenOne() {
        _resetScreenOneState.value = LoadingState.Default()
    }
    fun resetResetScreenTwo() {
        _resetScreenTwoState.value = LoadingState.Default()
    }
    fun resetResetScreenThree() {
        _resetScreenThreeState.value = LoadingState.Default()
    }

    /**
     * Nulls only the three shared data fields; the screen flows and form LiveData keep their
     * values.
     */
    fun clear() {
        signInData = null
        resetData = null
        newUser = null
    }

    /**
     * Only a non-error response calls success, after saving the access token if there is one. An
     * error response is only logged, and a thrown failure has no handler here, so in neither case
     * does a callback or flow change.
     */
    fun signInWithGoogle(googleToken: String?, success: () -> Unit) {
        viewModelScope.launch {
            runCatching {
                loginWithGoogle(googleToken)
            }.onSuccess { response ->
                if (!response.isError) {
                    response.content?.accessToken?.let { token ->
                        tokenStore.save(token)
                    }
                    success()
                } else {
                    Log.d("SLog", "google response = ${response}")
                }
            }
        }
    }

    /**
     * Repeats reset step 1 without emitting Loading or Success. A server error or a thrown failure
     * sets an error on screen two's flow, the screen the resend is made from.
     */
    fun resend(data: ResetPasswordData) {
        viewModelScope.launch {
            runCatching {
                // Uses the same step number 1 as resetPasswordStepOne, so the request is repeated
                // with the data passed in.
                resetPasswordStep(1, data)
            }.onSuccess {
                if (it.isError) {
                    _resetScreenTwoState.value = LoadingState.Error(it.type)
                    Log.d("SLog", "ERROR = ${it.type}")
                }
            }.onFailure {
                if(it is UnknownHostException) {
                    _resetScreenTwoState.value = LoadingState.Error(0)
                } else {
                    _resetScreenTwoState.value = LoadingState.Error(-1)
                }
                Log.d("SLog", "ERROR = ${it.localizedMessage}")
            }
        }
    }

    /**
     * Loading is set inside the coroutine, and Success is set before success() runs, so the
     * screen's flow already holds Success when the callback navigates or reacts.
     */
    fun resetPasswordStepOne(data: ResetPasswordData, success: () -> Unit) {
        viewModelScope.launch {
            _resetScreenOneState.value = LoadingState.Loading()
            runCatching {
                resetPasswordStep(1, data)
            }.onSuccess {
                if (!it.isError) {
                    _resetScreenOneState.value = LoadingState.Success()
                    success()
                } else {
                    _resetScreenOneState.value = LoadingState.Error(it.type)
                    Log.d("SLog", "ERROR = ${it.type}")
                }
            }.onFailure {
                if(it is UnknownHostException) {
                    _resetScreenOneState.value = LoadingState.Error(0)
                } else {
                    _resetScreenOneState.value = LoadingState.Error(-1)
                }
                Log.d("SLog", "ERROR = ${it.localizedMessage}")
            }
        }
    }
    fun resetPasswordStepTwo(data: ResetPasswordData, success: () -> Unit) {
        viewModelScope.launch {
            _resetScreenTwoState.value = LoadingState.Loading()
            runCatching {
                // Step 2 of the same use case. Its Loading, Success and Error values share the
                // flow that resend also writes its errors to.
                resetPasswordStep(2, data)
            }.onSuccess {
                // An error response of type 20000 still counts as success here
                if (!it.isError || it.type == 20000L) {
                    _resetScreenTwoState.value = LoadingState.Success()
                    success()
                } else {
                    _resetScreenTwoState.value = LoadingState.Error(it.type)
                    Log.d("SLog", "ERROR = ${it.type}")
                }
            }.onFailure {
                if(it is UnknownHostException) {
                    _resetScreenTwoState.value = LoadingState.Error(0)
                } else {
                    _resetScreenTwoState.value = LoadingState.Error(-1)
                }
                Log.d("SLog", "ERROR = ${it.localizedMessage}")
            }
        }
    }
    /**
     * Step 3 takes no callback, so the screen learns the result only from resetScreenThreeState.
     */
    fun resetPasswordStepThree(data: ResetPasswordData) {
        viewModelScope.launch {
            _resetScreenThreeState.value = LoadingState.Loading()
            runCatching {
                resetPasswordStep(3, data)
            }.onSuccess {
                if (!it.isError) {
                    _resetScreenThreeState.value = LoadingState.Success()
                } else {
                    _resetScreenThreeState.value = LoadingState.Error(it.type)
                    Log.d("SLog", "ERROR = ${it.type}")
                }
            }.onFailure {
                if(it is UnknownHostException) {
                    _resetScreenThreeState.value = LoadingState.Error(0)
                } else {
                    _resetScreenThreeState.value = LoadingState.Error(-1)
                }
                Log.d("SLog", "ERROR = ${it.localizedMessage}")
            }
        }
    }

    fun signUpStTwo(email: String?, password: String?, code: String, success: () -> Unit) {
        // Loading is set before launch, unlike the other flow-based methods, so the flow already
        // holds Loading when this call returns.
        _signUpScreenTwoState.value = LoadingState.Loading()
        viewModelScope.launch {
            runCatching {
                signUpStepTwo(
                    email = email,
                    password = password,
                    code = code
                )
            }.onSuccess { response ->
                if (!response.isError) {
                    // The token is saved before Success and success(), so whatever the callback
                    // starts can already read it from the store.
                    response.content?.accessToken?.let {
                        tokenStore.save(it)
                    }
                    _signUpScreenTwoState.value = LoadingState.Success()
                    success()
                } else {
                    _signUpScreenTwoState.value = LoadingState.Error(response.type)
                }
            }.onFailure {
                if (it is UnknownHostException) {
                    _signUpScreenTwoState.value = LoadingState.Error(0)
                } else {
                    _signUpScreenTwoState.value = LoadingState.Error(-1)
                }
                Log.d("SLog", "ERROR = ${it.localizedMessage}")
            }

        }
    }
    /**
     * No token is saved at this step; a non-error response only sets Success and calls success().
     */
    fun signUpStOne(email: String?, password: String?, captcha: String?, success: () -> Unit) {
        viewModelScope.launch {
            _signUpScreenOneState.value = LoadingState.Loading()
            runCatching {
                signUpStepOne(
                    email = email,
                    password = password,
                    captcha = captcha
                )
            }.onSuccess { response ->
                if (!response.isError) {
                    _signUpScreenOneState.value = LoadingState.Success()
                    success()
                } else {
                    _signUpScreenOneState.value = LoadingState.Error(response.type)
                }
            }.onFailure {
                if (it is UnknownHostException) {
                    _signUpScreenOneState.value = LoadingState.Error(0)
                } else {
                    _signUpScreenOneState.value = LoadingState.Error(-1)
                }
                Log.d("SLog", "ERROR = ${it.localizedMessage}")
            }
        }
    }

    /**
     * Reports through callbacks instead of a StateFlow. onFailure receives the response type for
     * an error response, 0 for UnknownHostException and -1 for any other thrown failure. For
     * example, an error response with type 30001 calls onFailure(30001).
     */
    fun signInStepTwoApp(email: String?, password: String?, code: String?, onSuccess: () -> Unit, onFailure: (Long) -> Unit) {
        viewModelScope.launch {
            runCatching {
                loginStepTwoApp(
                    email = email,
                    password = password,
                    code = code
                )
            }.onSuccess { response ->
                if (!response.isError) {
                    response.content?.accessToken?.let {
                        tokenStore.save(it)
                    }
                    onSuccess()
                } else {
                    onFailure(response.type)
                }
            }.onFailure {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else {
                    onFailure(-1)
                }
                Log.d("SLog", "ERROR = ${it.localizedMessage}")
            }

        }
    }
    /**
     * Unlike the app and third mail steps, a non-error response here saves no token; it only calls
     * onSuccess.
     */
    fun signInStepTwoMail(email: String?, password: String?, onSuccess: () -> Unit, onFailure: (Long) -> Unit) {
        viewModelScope.launch {
            runCatching {
                loginStepTwoMail(
                    email = email,
                    password = password
                )
            }.onSuccess { response ->
                if (!response.isError) {
                    onSuccess()
                } else {
                    onFailure(response.type)
                }
            }.onFailure {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else {
                    onFailure(-1)
                }
                Log.d("SLog", "ERROR = ${it.localizedMessage}")
            }

        }
    }
    /**
     * Final mail step: like signInStepTwoApp, it saves the token on a non-error response before
     * onSuccess and uses the same failure codes.
     */
    fun signInStepThreeMail(email: String?, password: String?, code: String?, onSuccess: () -> Unit, onFailure: (Long) -> Unit) {
        viewModelScope.launch {
            runCatching {
                loginStepThreeMail(
                    email = email,
                    password = password,
                    code = code
                )
            }.onSuccess { response ->
                if (!response.isError) {
                    response.content?.accessToken?.let {
                        tokenStore.save(it)
                    }
                    onSuccess()
                } else {
                    onFailure(response.type)
                }
            }.onFailure {
                if (it is UnknownHostException) {
                    onFailure(0)
                } else {
                    onFailure(-1)
                }
                Log.d("SLog", "ERROR = ${it.localizedMessage}")
            }
        }
    }

    fun signIn(email: String?, password: String?) {
        viewModelScope.launch {
            _signInScreenOneState.value = LoadingState.Loading()
            runCatching {
                loginStepOne(email, password)
            }.onSuccess {
                // signInData is rebuilt on every response, error or not, before the branch below,
                // keeping email and password for later steps. appOn and emailOn are null when the
                // response has no content.
                signInData = SignInData(
                    email = email,
                    password = password,
                    appOn = it.content?.isAppTwoFactor,
                    emailOn = it.content?.isEmailTwoFactor
                )
                // Type 30004 is reported as an error even when checked before isError
                if (it.type == 30004L) {
                    // Because this branch comes first, a response with type 30004 and isError
                    // false still ends as Error(30004), and no token is saved.
                    _signInScreenOneState.value = LoadingState.Error(it.type)
                } else if (!it.isError) {
                    // The token is saved (when the response carries one) before Success is
                    // emitted, as the screen loads the user with it at once.
                    it.content?.accessToken?.let { token ->
                        tokenStore.save(token)
                    }
                    _signInScreenOneState.value = LoadingState.Success()
                } else {
                    _signInScreenOneState.value = LoadingState.Error(it.type)
                }
            }.onFailure {
                if (it is UnknownHostException) {
                    _signInScreenOneState.value = LoadingState.Error(0)
                } else {
                    _signInScreenOneState.value = LoadingState.Error(-1)
                }
                Log.d("SLog", "ERROR = ${it.localizedMessage}")
            }
        }
    }

    /**
     * Checks run in order and only the first failure is reported. For example, an invalid email
     * with a 3-character password yields only the email message; a valid email with "1234567" (7
     * characters) yields password_too_short, and the form is marked invalid either way.
     */
    fun loginDataChanged(email: String, password: String) {
        if (!isValidEmail(email)) {
            _loginForm.value = LoginFormState(R.string.incorrect_email, null,false)
        } else if (!isPasswordValid(password)) {
            _loginForm.value = LoginFormState(null, R.string.password_too_short, false)
        } else {
            _loginForm.value = LoginFormState(null, null, true)
        }
    }
    fun regDataChanged(email: String, password: String, repeatPassword: String) {
        if (!isValidEmail(email)) {
            _regForm.value = RegFormState(R.string.incorrect_email, null, null, false)
        } else if (!isPasswordValid(password)) {
            _regForm.value = RegFormState(null, R.string.password_too_short, null,false)
        } else if (password != repeatPassword) {
            _regForm.value = RegFormState(null, null, R.string.passwords_not_match,false)
        } else {
            _regForm.value = RegFormState(null, null,null, true)
        }
    }
    /**
     * No email is checked, so the first RegFormState slot is always null here; only the length and
     * match checks fill the other slots.
     */
    fun resetDataChanged(password: String, repeatPassword: String) {
        if (!isPasswordValid(password)) {
            _resetForm.value = RegFormState(null, R.string.password_too_short, null,false)
        } else if (password != repeatPassword) {
            _resetForm.value = RegFormState(null, null, R.string.passwords_not_match,false)
        } else {
            _resetForm.value = RegFormState(null, null,null, true)
        }
    }
    /**
     * The current password's length error goes in the first RegFormState slot, the one
     * regDataChanged uses for email errors. Only newPassword is compared with repeatPassword; the
     * current password need not match either.
     */
    fun resetPasswordDataChanged(password: String, newPassword: String, repeatPassword: String) {
        if (!isPasswordValid(password)) {
            _resetForm.value = RegFormState(R.string.password_too_short, null, null,false)
        } else if (!isPasswordValid(newPassword)) {
            _resetForm.value = RegFormState(null, R.string.password_too_short, null,false)
        } else if (newPassword != repeatPassword) {
            _resetForm.value = RegFormState(null, null, R.string.passwords_not_match,false)
        } else {
            _resetForm.value = RegFormState(null, null,null, true)
        }
    }
    /**
     * A null input returns false without touching the pattern; otherwise the whole input must
     * match Android's EMAIL_ADDRESS pattern, not just a part of it.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return if (target == null) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target).matches()
        }
    }
    // Passwords must be longer than 7 characters
    private fun isPasswordValid(password: String): Boolean {
        // For example, "abcdefgh" (8 characters) passes and "abcdefg" (7) fails; the content of
        // the password is not checked.
        return password.length > 7
    }
}
