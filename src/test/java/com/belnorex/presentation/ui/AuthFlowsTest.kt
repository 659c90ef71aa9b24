/*
 * Drives the login, sign-in, two-step sign-in, Google sign-in, sign-up and password reset screens
 * of a launched MainActivity against the shared stub server. The private helpers act on views and
 * then run the main looper. at waits for the navigation destination before letting queued work
 * finish, so each step sees the screen the last one led to. Codes are read from the server's
 * outbox or computed with ServiceServer.totp, and other derives a wrong code of the same length
 * for the refusal checks.
 */
package com.belnorex.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.belnorex.R
import com.belnorex.TestServer.launch
import com.belnorex.TestServer.screen
import com.belnorex.TestServer.server
import com.belnorex.TestServer.waitUntil
import com.belnorex.data.TokenStore
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.safetynet.SafetyNetApi
import com.google.android.gms.safetynet.SafetyNetClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.textfield.TextInputLayout
import dev.samstevens.totp.secret.DefaultSecretGenerator
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import stubs.server.ServiceServer

/** Sign-in (with its second step), Google sign-in, sign-up and password reset, run from the login screen. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowsTest {
    /**
     * Set by launch in each test. a and the helpers below read the current activity from it, so a
     * relaunch moves them to the new one.
     */
    private lateinit var app: ActivityController<MainActivity>
    private val a get() = app.get()

    /**
     * Runs the tasks already queued on the main looper, so clicks, text watchers and posted
     * navigation take effect before the next check.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Waits for the destination first, then idles so the new fragment's views exist when they are
     * found by id.
     */
    private fun at(id: Int) { waitUntil { screen(a) == id }; idle() }
    private fun click(id: Int) { a.findViewById<View>(id).performClick(); idle() }
    /**
     * Setting the text fires the fields' validation, which is why errors and enabled states can be
     * checked right after.
     */
    private fun type(vararg pairs: Pair<Int, String>) { pairs.forEach { (id, s) -> a.findViewById<TextView>(id).text = s }; idle() }
    private fun text(id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun enabled(id: Int) = a.findViewById<View>(id).isEnabled
    private fun error(id: Int) = a.findViewById<TextInputLayout>(id).error?.toString()
    private fun str(id: Int, vararg args: Any) = a.getString(id, *args)
    /**
     * Puts the i-th digit into the i-th field. For example, "0124" with code4 fills field1 to
     * field4 with 0, 1, 2 and 4, so digits must be at least as long as ids.
     */
    private fun code(digits: String, vararg ids: Int) = type(*ids.mapIndexed { i, id -> id to digits[i].toString() }.toTypedArray())
    /**
     * Adds one and wraps at 10^length, keeping leading zeros. "0123" gives "0124" and "9999" gives
     * "0000", so the result differs from the code yet keeps its length.
     */
    private fun other(code: String) = (code.toInt() + 1).rem(Math.pow(10.0, code.length.toDouble()).toInt()).toString().padStart(code.length, '0')
    private fun warning(expected: String) = waitUntil { a.findViewById<View>(R.id.warningText).visibility == View.VISIBLE && text(R.id.warningText) == expected }
    /**
     * Waits for both the main screen and the signed-in user's address, so the test knows whose
     * session reached it.
     */
    private fun mainWith(email: String) = waitUntil { screen(a) == R.id.mainFragment && a.dataRepository.user?.email == email }
    /**
     * Advances the looper's clock one second past the 60-second countdown that the send and resend
     * buttons show.
     */
    private fun wait61s() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
    private val mCode = intArrayOf(R.id.mField1, R.id.mField2, R.id.mField3, R.id.mField4)
    private val gCode = intArrayOf(R.id.gField1, R.id.gField2, R.id.gField3, R.id.gField4, R.id.gField5, R.id.gField6)
    private val code4 = intArrayOf(R.id.field1, R.id.field2, R.id.field3, R.id.field4)

    /**
     * Leaves the sign-in request in flight; the caller then waits for whichever screen it expects
     * next.
     */
    private fun toSignIn(email: String, password: String) {
        app = launch(); at(R.id.loginFragment)
        click(R.id.signInButton); at(R.id.signInFragment)
        type(R.id.email to email, R.id.password to password)
        click(R.id.continueButton)
    }

    /**
     * Answers the activity started for the Google picker. A null email sends a result with no
     * address.
     */
    private fun pickGoogle(email: String?) {
        val started = shadowOf(a).nextStartedActivityForResult.intent
        shadowOf(a).receiveResult(started, Activity.RESULT_OK, Intent().apply { email?.let { putExtra("email", it) } })
        idle()
    }

    @Test
    fun signInWithPasswordOpensTheMainScreen() {
        server.addAccount("in@example.com", "Secret123")
        toSignIn("in@example.com", "Secret123")
        mainWith("in@example.com")
        // Success shows a toast and the bottom navigation.
        assertEquals(str(R.string.login_successful), ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.nav_view).visibility)
    }

    @Test
    fun signInShowsFieldChecksAndAWrongPassword() {
        server.addAccount("wrong@example.com", "Secret123")
        app = launch(); at(R.id.loginFragment)
        click(R.id.signInButton); at(R.id.signInFragment)
        // An address without a domain part is flagged and blocks continuing, even with a valid
        // password.
        type(R.id.email to "wrong@", R.id.password to "Secret123")
        assertEquals(str(R.string.incorrect_email), error(R.id.emailInput))
        assertFalse(enabled(R.id.continueButton))
        type(R.id.email to "wrong@example.com", R.id.password to "short")
        assertEquals(null, error(R.id.emailInput))
        assertEquals(str(R.string.password_too_short), error(R.id.passwordInput))
        type(R.id.password to "Secret999")
        assertTrue(enabled(R.id.continueButton))
        // A well-formed but wrong password is refused by the server and shown as a warning, and
        // the screen stays on sign-in.
        click(R.id.continueButton)
        warning(str(R.string.error_incorrect_data))
        assertEquals(R.id.signInFragment, screen(a))
    }

    @Test
    fun stepTwoWithTheAuthenticatorCode() {
        val secret = DefaultSecretGenerator().generate()
        server.addAccount("app@example.com", "Secret123").appSecret = secret
        toSignIn("app@example.com", "Secret123")
        at(R.id.signinStepTwoFragment)
        // An account with only an authenticator secret skips the choice and shows the six code
        // fields directly.
        assertEquals(View.GONE, a.findViewById<View>(R.id.radioGroup).visibility)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.gFields).visibility)
        assertEquals(str(R.string.enter_code_from_app), text(R.id.infoText))
        code(other(ServiceServer.totp(secret)), *gCode)
        click(R.id.submitButton)
        warning(str(R.string.incorrect_code_entered))
        code(ServiceServer.totp(secret), *gCode)
        click(R.id.submitButton)
        mainWith("app@example.com")
    }

    @Test
    fun stepTwoWithTheMailedCode() {
        server.addAccount("mail2@example.com", "Secret123").apply { emailTwoFactor = true; appSecret = DefaultSecretGenerator().generate() }
        toSignIn("mail2@example.com", "Secret123")
        at(R.id.signinStepTwoFragment)
        // With both mailed codes and an authenticator, the user chooses. Picking e-mail shows the
        // four fields.
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.radioGroup).visibility)
        click(R.id.optionEmail)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.mFields).visibility)
        click(R.id.sendButton)
        // Sending is done once the server holds a code and the button has turned into a disabled
        // countdown.
        waitUntil { server.lastCode("mail2@example.com") != null && !enabled(R.id.sendButton) }
        assertEquals(str(R.string.send_code_sec, 60), text(R.id.sendButton))
        assertEquals(str(R.string.we_ve_sent_code_to, "mail2@example.com"), text(R.id.infoText))
        wait61s()
        assertTrue(enabled(R.id.sendButton))
        assertEquals(str(R.string.send), text(R.id.sendButton))
        // No new mail was sent after the wait, so this is the code mailed before it.
        val mailed = server.lastCode("mail2@example.com")
        code(other(mailed), *mCode)
        click(R.id.submitButton)
        warning(str(R.string.incorrect_code_entered))
        code(mailed, *mCode)
        click(R.id.submitButton)
        mainWith("mail2@example.com")
    }

    /** New Google account from the login screen, a password account linked from sign-in, one more from sign-up. */
    @Test
    fun googleSignInOnTheLoginSignInAndSignUpScreens() {
        server.addAccount("pw-google@example.com", "Secret123")
        // 0 stands for staying on the login screen. The second address already has a password
        // account, so signing in with Google links that account.
        for ((button, email) in listOf(0 to "new-google@example.com", R.id.signInButton to "pw-google@example.com",
            R.id.signUpButton to "up-google@example.com")) {
            app = launch(); at(R.id.loginFragment)
            if (button != 0) { click(button); at(if (button == R.id.signInButton) R.id.signInFragment else R.id.signUpStepOneFragment) }
            click(R.id.googleSignInButton)
            pickGoogle(email)
            mainWith(email)
            assertEquals(email, server.account(email).googleEmail)
            // Destroys the activity and drops the token so that the next round's launch starts
            // from the login screen.
            app.pause().stop().destroy()
            TokenStore(RuntimeEnvironment.getApplication()).clear()
        }
    }

    @Test
    fun googleSignInWithoutAnAccountShowsAnError() {
        app = launch(); at(R.id.loginFragment)
        click(R.id.googleSignInButton)
        // The same empty result shows a network error toast on the login screen and a general
        // error toast on the sign-in screen.
        pickGoogle(null)
        assertEquals(str(R.string.network_error), ShadowToast.getTextOfLatestToast())
        click(R.id.signInButton); at(R.id.signInFragment)
        click(R.id.googleSignInButton)
        pickGoogle(null)
        assertEquals(str(R.string.error_occurred), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, a.findViewById<View>(R.id.circularProgress).visibility)
        assertEquals(R.id.signInFragment, screen(a))
    }

    @Test
    fun signUpWithTheMailedCodeEndsSignedIn() {
        val email = "new@example.com"
        app = launch(); at(R.id.loginFragment)
        click(R.id.signUpButton); at(R.id.signUpStepOneFragment)
        type(R.id.email to email, R.id.password to "Secret123", R.id.repeatPassword to "Secret123")
        click(R.id.continueButton)
        at(R.id.signUpStepTwoFragment)
        assertEquals(str(R.string.enter_code_that_we_ve_sent_to, email), text(R.id.enterCodeInfo))
        assertEquals(str(R.string.resend_code_sec, 60), text(R.id.resendButton))
        assertFalse(enabled(R.id.resendButton))
        wait61s()
        click(R.id.resendButton)
        // Outbox entries start with the recipient address, so two for it means the first code and
        // the resent one.
        waitUntil { server.outbox().count { it.startsWith(email) } == 2 }
        // Resending starts a new countdown.
        assertFalse(enabled(R.id.resendButton))
        code(server.lastCode(email), *code4)
        click(R.id.submitButton)
        mainWith(email)
        assertEquals(str(R.string.sign_up_successful), ShadowToast.getTextOfLatestToast())
        // A new account shows no active subscription.
        assertEquals("Not active", text(R.id.subCardText))
        assertTrue(server.account(email).checkPassword("Secret123"))
    }

    @Test
    fun signUpShowsFieldChecksATakenEmailAndAWrongCode() {
        server.addAccount("taken@example.com", "Secret123")
        app = launch(); at(R.id.loginFragment)
        click(R.id.signUpButton); at(R.id.signUpStepOneFragment)
        type(R.id.email to "taken@example", R.id.password to "Secret123", R.id.repeatPassword to "Secret123")
        assertEquals(str(R.string.incorrect_email), error(R.id.emailInput))
        // Fixing the address moves the error to the repeat field, which now differs from the
        // password.
        type(R.id.email to "taken@example.com", R.id.repeatPassword to "Secret124")
        assertEquals(str(R.string.passwords_not_match), error(R.id.passwordRepeatInput))
        assertFalse(enabled(R.id.continueButton))
        type(R.id.repeatPassword to "Secret123")
        click(R.id.continueButton)
        // A taken address passes the field checks and is refused by the server after continuing.
        warning(str(R.string.email_already_registered))
        type(R.id.email to "fresh@example.com")
        click(R.id.continueButton)
        at(R.id.signUpStepTwoFragment)
        code(other(server.lastCode("fresh@example.com")), *code4)
        click(R.id.submitButton)
        warning(str(R.string.incorrect_code_entered))
        // After a wrong code, no account exists yet for the address.
        assertEquals(null, server.account("fresh@example.com"))
    }

    @Test
    fun resetPasswordTwiceThenSignInWithTheNewOne() {
        val email = "reset@example.com"
        server.addAccount(email, "OldSecret1")
        app = launch(); at(R.id.loginFragment)
        click(R.id.signInButton); at(R.id.signInFragment)
        for ((round, password) in listOf("NewSecret1", "NewSecret2").withIndex()) {
            click(R.id.forgotPasswordButton); at(R.id.resetPassStepOneFragment)
            type(R.id.email to email)
            click(R.id.resetButton)
            at(R.id.resetPassStepTwoFragment)
            assertEquals(str(R.string.enter_code_that_we_ve_sent_to, email), text(R.id.enterCodeInfo))
            wait61s()
            click(R.id.resendButton)
            // Each round sends the first code and a resend, so the address has 2 mails after round
            // 0 and 4 after round 1.
            waitUntil { server.outbox().count { it.startsWith(email) } == 2 * round + 2 }
            code(server.lastCode(email), *code4)
            click(R.id.submitButton)
            at(R.id.resetPassStepThreeFragment)
            type(R.id.password to password, R.id.repeatPassword to password)
            click(R.id.resetButton)
            at(R.id.signInFragment)
            assertEquals(str(R.string.password_reset_successful), ShadowToast.getTextOfLatestToast())
            assertTrue(server.account(email).checkPassword(password))
        }
        // Back on sign-in after the reset, the e-mail field still holds the address, so only the
        // password is typed.
        assertEquals(email, text(R.id.email))
        type(R.id.password to "NewSecret2")
        click(R.id.continueButton)
        mainWith(email)
    }

    @Test
    fun resetPasswordShowsAnUnknownEmailAWrongCodeAndAMismatch() {
        server.addAccount("reset2@example.com", "OldSecret1")
        app = launch(); at(R.id.loginFragment)
        click(R.id.signInButton); at(R.id.signInFragment)
        click(R.id.forgotPasswordButton); at(R.id.resetPassStepOneFragment)
        type(R.id.email to "reset2@")
        assertEquals(str(R.string.incorrect_email), error(R.id.emailInput))
        assertFalse(enabled(R.id.resetButton))
        type(R.id.email to "nobody@example.com")
        click(R.id.resetButton)
        // A well-formed address with no account is refused by the server as unknown.
        warning(str(R.string.error_unknown_email))
        type(R.id.email to "reset2@example.com")
        click(R.id.resetButton)
        at(R.id.resetPassStepTwoFragment)
        code(other(server.lastCode("reset2@example.com")), *code4)
        click(R.id.submitButton)
        warning(str(R.string.incorrect_code_entered))
        code(server.lastCode("reset2@example.com"), *code4)
        click(R.id.submitButton)
        at(R.id.resetPassStepThreeFragment)
        type(R.id.password to "NewSecret1", R.id.repeatPassword to "NewSecret2")
        assertEquals(str(R.string.passwords_not_match), error(R.id.passwordRepeatInput))
        assertFalse(enabled(R.id.resetButton))
        // Pressing Done on the keyboard with mismatched passwords does not submit: there is no
        // progress, and the old password still works.
        a.findViewById<TextView>(R.id.repeatPassword).onEditorAction(EditorInfo.IME_ACTION_DONE); idle()
        assertEquals(View.GONE, a.findViewById<View>(R.id.progress).visibility)
        assertNotNull(server.account("reset2@example.com"))
        assertTrue(server.account("reset2@example.com").checkPassword("OldSecret1"))
    }

    @Test
    @Config(shadows = [FailingCaptcha::class])
    fun resetPasswordShowsAFailedCaptchaCheck() {
        app = launch(); at(R.id.loginFragment)
        click(R.id.signInButton); at(R.id.signInFragment)
        click(R.id.forgotPasswordButton); at(R.id.resetPassStepOneFragment)
        type(R.id.email to "captcha@example.com")
        click(R.id.resetButton)
        warning(str(R.string.error_occurred))
        assertEquals(View.GONE, a.findViewById<View>(R.id.progress).visibility)
        assertTrue(enabled(R.id.resetButton))
        assertEquals(R.id.resetPassStepOneFragment, screen(a))
    }

    /** The reCAPTCHA check fails, as it does without a network. */
    @Implements(SafetyNetClient::class)
    class FailingCaptcha {
        /**
         * Replaces the SafetyNet reCAPTCHA call with a task that has already failed with a network
         * error status.
         */
        @Implementation
        fun verifyWithRecaptcha(siteKey: String?): Task<SafetyNetApi.RecaptchaTokenResponse> =
            Tasks.forException(ApiException(Status(CommonStatusCodes.NETWORK_ERROR)))
    }
}
