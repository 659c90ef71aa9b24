/*
 * Runs the sign-in, sign-up, reset and edit-account field checks directly and reads the LiveData
 * each check sets. The checks call only validation methods and inspect form state. The login and
 * edit-account view models go through identical assertions in a loop, so both must order their
 * checks the same way. Each assertion expects only the first failing field to carry an error.
 */
package com.belnorex.presentation.ui

import android.app.Application
import androidx.lifecycle.LiveData
import com.belnorex.R
import com.belnorex.data.DataRepository
import com.belnorex.data.TokenStore
import com.belnorex.data.remote.testRepository
import com.belnorex.domain.usecase.*
import com.belnorex.presentation.model.LoginFormState
import com.belnorex.presentation.model.RegFormState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The field checks of the sign-in, sign-up, reset and edit-account forms (no request is sent). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FormChecksTest {
    /**
     * The repository points at localhost, but only the check methods run, so it is never used.
     */
    private val repo = testRepository("http://localhost/")
    /**
     * Every use case must be passed to build the view model, even though these tests call none of
     * them.
     */
    private fun loginVM() = LoginViewModel(
        TokenStore(RuntimeEnvironment.getApplication()), ResetPasswordStep(repo), LoginStepOne(repo),
        LoginStepTwoApp(repo), LoginStepTwoMail(repo), LoginStepThreeMail(repo), SignUpStepOne(repo),
        SignUpStepTwo(repo), LoginWithGoogle(repo)
    )
    /**
     * A fresh view model per call keeps form state from leaking between tests.
     */
    private fun editVM() = EditAccountViewModel(
        DataRepository(), GetSocialAccounts(repo), GetAllServices(repo), ConnectGoogle(repo), DisconnectGoogle(repo),
        SetNewEmailStepOne(repo), SetNewEmailStepTwo(repo), SetNewPasswordStepOne(repo), SetNewPasswordStepTwoApp(repo),
        SetNewPasswordStepTwoMail(repo), SetNewPasswordStepThreeMail(repo), GetUserData(repo), DeleteAccount(repo)
    )

    @Test
    fun emailAndPasswordFormsReportTheFirstFailingField() {
        val login = loginVM()
        val edit = editVM()
        // Each pair binds one view model's check to its own LiveData. Each bound check must update
        // the LiveData it is paired with.
        for ((check, form) in listOf<Pair<(String, String) -> Unit, LiveData<LoginFormState>>>(
            login::loginDataChanged to login.loginFormState, edit::loginDataChanged to edit.loginFormState)) {
            // The email is checked first. A malformed email sets only usernameError, even with a
            // 5-character password.
            check("user.example.com", "short")
            assertEquals(LoginFormState(usernameError = R.string.incorrect_email), form.value)
            // A 7-character password fails and an 8-character one passes, so 8 is the minimum
            // length.
            check("user@example.com", "1234567")
            assertEquals(LoginFormState(passwordError = R.string.password_too_short), form.value)
            check("user@example.com", "12345678")
            assertEquals(LoginFormState(isDataValid = true), form.value)
        }
    }

    @Test
    fun signUpAndNewPasswordFormsCheckLengthBeforeMatch() {
        val vm = loginVM()
        // "user@" is rejected even though the passwords are valid and match.
        vm.regDataChanged("user@", "12345678", "12345678")
        assertEquals(RegFormState(usernameError = R.string.incorrect_email), vm.regFormState.value)
        // The length error wins over the mismatch, so repeatPasswordError stays unset.
        vm.regDataChanged("user@example.com", "1234567", "different")
        assertEquals(RegFormState(passwordError = R.string.password_too_short), vm.regFormState.value)
        // Passwords differing only in the last character still count as a mismatch.
        vm.regDataChanged("user@example.com", "12345678", "12345679")
        assertEquals(RegFormState(repeatPasswordError = R.string.passwords_not_match), vm.regFormState.value)
        vm.regDataChanged("user@example.com", "12345678", "12345678")
        assertEquals(RegFormState(isDataValid = true), vm.regFormState.value)

        // The reset form has no email. A short password gives only the length error.
        vm.resetDataChanged("1234567", "1234567")
        assertEquals(RegFormState(passwordError = R.string.password_too_short), vm.resetForm.value)
        vm.resetDataChanged("12345678", "87654321")
        assertEquals(RegFormState(repeatPasswordError = R.string.passwords_not_match), vm.resetForm.value)
    }

    /** Current password under usernameError, new under passwordError, mismatch under repeatPasswordError. */
    @Test
    fun changePasswordFormsPutEachErrorWhereTheScreenShowsIt() {
        val login = loginVM()
        val edit = editVM()
        for ((check, form) in listOf<Pair<(String, String, String) -> Unit, LiveData<RegFormState>>>(
            login::resetPasswordDataChanged to login.resetForm, edit::resetPasswordDataChanged to edit.resetForm)) {
            // A 7-character current password fails the same length rule as a new one.
            check("1234567", "new-pass-1", "new-pass-1")
            assertEquals(RegFormState(usernameError = R.string.password_too_short), form.value)
            check("old-pass-1", "1234567", "1234567")
            assertEquals(RegFormState(passwordError = R.string.password_too_short), form.value)
            check("old-pass-1", "new-pass-1", "new-pass-2")
            assertEquals(RegFormState(repeatPasswordError = R.string.passwords_not_match), form.value)
            // Only when all three fields pass does isDataValid become true, with no error set.
            check("old-pass-1", "new-pass-1", "new-pass-1")
            assertEquals(RegFormState(isDataValid = true), form.value)
        }
    }
}
