/*
 * Drives the edit-account and two-factor screens of the running app against the shared stub
 * server, reaching each one from the profile tab. Each test works on an account of its own address
 * through the views. It then checks both what the screen shows and the server-side Account state,
 * such as checkPassword, email, appSecret or googleEmail. Codes come from the server's outbox or
 * from ServiceServer.totp, and several tests first submit a different code to see the wrong-code
 * warning.
 */
package com.belnorex.presentation.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belnorex.R
import com.belnorex.TestServer.server
import com.belnorex.TestServer.waitUntil
import com.belnorex.data.TokenStore
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Account
import stubs.server.ServiceServer

/** Edit account (password, e-mail, deletion, Google) and two-factor settings, opened from the profile tab. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest : ProfileScreens() {
    /**
     * These are the four fields for a mailed code in the password-change sheet. gCode holds the
     * six fields for an authenticator code there.
     */
    private val mCode = intArrayOf(R.id.mField1, R.id.mField2, R.id.mField3, R.id.mField4)
    private val gCode = intArrayOf(R.id.gField1, R.id.gField2, R.id.gField3, R.id.gField4, R.id.gField5, R.id.gField6)
    /**
     * Fields of the e-mail change and two-factor sheets. code6 appends two more fields for the six
     * digits of an authenticator code.
     */
    private val code4 = intArrayOf(R.id.field1, R.id.field2, R.id.field3, R.id.field4)
    private val code6 = code4 + intArrayOf(R.id.field5, R.id.field6)

    /**
     * Opens the profile for the given address with setUp applied to its account, then opens the
     * edit screen. The Account is returned so the test can read server-side state.
     */
    private fun editAccount(email: String, setUp: Account.() -> Unit = {}) = profile(email, setUp).also {
        click(R.id.editAccountButton); at(R.id.editAccountFragment)
    }

    private fun twoFactor(email: String) = profile(email).also {
        click(R.id.twoFAButton); at(R.id.twoFAuthenticationFragment)
    }

    /**
     * Polls until the sheet's warning is visible with exactly this text, so an earlier warning
     * with other wording does not satisfy it.
     */
    private fun warning(expected: String) =
        waitUntil { inSheet<View>(R.id.warningText).visibility == View.VISIBLE && inSheet<TextView>(R.id.warningText).text.toString() == expected }

    /**
     * Fills in the current password and the new one twice, then submits.
     */
    private fun passwords(current: String, new: String = "NewSecret1") {
        type(R.id.currentPassword to current, R.id.newPassword to new, R.id.repeatNewPassword to new)
        tap(R.id.changePasswordButton)
    }

    @Test
    fun changePasswordWithoutTwoFactorAfterAWrongPassword() {
        val account = editAccount("password@example.com")
        click(R.id.changePassButton)
        passwords("Wrong1234")
        warning(str(R.string.incorrect_password))
        passwords("Secret123")
        waitUntil { toast() == str(R.string.password_changed) }
        // After success the sheet is closed and the server accepts the new password.
        assertFalse(sheet.isShowing)
        assertTrue(account.checkPassword("NewSecret1"))
    }

    @Test
    fun changePasswordWithTheMailedCodeAfterAWrongCode() {
        val account = editAccount("password-mail@example.com") { emailTwoFactor = true }
        click(R.id.changePassButton)
        passwords("Secret123")
        waitUntil { sheet.findViewById<View>(R.id.mFields)?.visibility == View.VISIBLE }
        // With only mailed codes enabled, the factor choice is hidden and the mailed-code fields
        // are shown.
        assertEquals(View.GONE, inSheet<View>(R.id.radioGroup).visibility)
        tap(R.id.sendCodeButton)
        waitUntil { inSheet<TextView>(R.id.infoText).text.toString() == str(R.string.we_ve_sent_code_to, account.email) }
        val mailed = server.lastCode(account.email)
        // A wrong code of the right length keeps submit enabled and gets the incorrect-code
        // warning, and the old password stays in place.
        code(other(mailed), *mCode)
        assertTrue(inSheet<View>(R.id.submitButton).isEnabled)
        tap(R.id.submitButton)
        warning(str(R.string.incorrect_code_entered))
        assertFalse(account.checkPassword("NewSecret1"))
        code(mailed, *mCode)
        tap(R.id.submitButton)
        waitUntil { toast() == str(R.string.password_changed) }
        assertTrue(account.checkPassword("NewSecret1"))
    }

    @Test
    fun changePasswordWithTheAuthenticatorCode() {
        // An authenticator secret alone makes the sheet ask for the six-digit code, and the send
        // button is disabled.
        val account = editAccount("password-app@example.com") { appSecret = "JBMRJ6EKCWZR0FQOGWITP2VPTILP1DCI" }
        click(R.id.changePassButton)
        passwords("Secret123")
        waitUntil { sheet.findViewById<View>(R.id.gFields)?.visibility == View.VISIBLE }
        assertFalse(inSheet<View>(R.id.sendCodeButton).isEnabled)
        code(ServiceServer.totp(account.appSecret), *gCode)
        tap(R.id.submitButton)
        waitUntil { toast() == str(R.string.password_changed) }
        assertTrue(account.checkPassword("NewSecret1"))
    }

    @Test
    fun changeEmailWithTheMailedCodeAfterAWrongPasswordATakenAddressAndAWrongCode() {
        // Creates the holder of the taken address only when the shared server lacks it, so the
        // refusal below works whether or not an earlier test added it.
        server.account("taken@example.com") ?: server.addAccount("taken@example.com", "Secret123")
        val account = editAccount("old-mail@example.com")
        click(R.id.changeMailButton)
        assertFalse(inSheet<View>(R.id.changeEmailButton).isEnabled)
        // Each set of inputs enables the button yet is refused: first a wrong password, then an
        // address that another account already uses.
        for ((email, password, message) in listOf(Triple("new-mail@example.com", "Wrong1234", R.string.incorrect_password),
                Triple("taken@example.com", "Secret123", R.string.email_already_registered))) {
            type(R.id.enterEmail to email, R.id.enterPassword to password)
            assertTrue(inSheet<View>(R.id.changeEmailButton).isEnabled)
            tap(R.id.changeEmailButton)
            warning(str(message))
        }
        type(R.id.enterEmail to "new-mail@example.com", R.id.enterPassword to "Secret123")
        tap(R.id.changeEmailButton)
        waitUntil { sheet.findViewById<View>(R.id.sentToEmail) != null && sheet?.isShowing == true }
        assertEquals(str(R.string.we_ve_sent_code_to, "new-mail@example.com"), inSheet<TextView>(R.id.sentToEmail).text.toString())
        // The new address, not the old one, receives the confirmation code.
        val first = server.lastCode("new-mail@example.com")
        code(other(first), *code4)
        tap(R.id.submitButton)
        warning(str(R.string.incorrect_code_entered))

        // a minute later the code can be sent again
        assertFalse(inSheet<View>(R.id.sendCodeButton).isEnabled)
        // Advancing the main looper's clock past a minute re-enables sending without waiting in
        // real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertTrue(inSheet<View>(R.id.sendCodeButton).isEnabled)
        // Counting the outbox before sending lets the wait catch the new mail, so lastCode reads
        // the resent code.
        val mails = server.outbox().size
        tap(R.id.sendCodeButton)
        waitUntil { server.outbox().size == mails + 1 }
        code(server.lastCode("new-mail@example.com"), *code4)
        tap(R.id.submitButton)
        waitUntil { toast() == str(R.string.email_changed) }
        assertFalse(sheet.isShowing)
        assertEquals("new-mail@example.com", text(R.id.email))
        assertEquals("new-mail@example.com", account.email)
        // The change renames the account on the server and leaves nothing under the old address.
        assertNull(server.account("old-mail@example.com"))
    }

    @Test
    fun deleteAccountNeedsAReasonThenOpensLogin() {
        editAccount("delete@example.com")
        click(R.id.deleteAccountButton)
        // Two taps without a chosen reason show a toast asking for one and leave the sheet open.
        tap(R.id.deleteButton)
        tap(R.id.deleteButton)
        assertEquals(str(R.string.please_choose_reason), toast())
        assertTrue(sheet.isShowing)
        tap(R.id.radioOther)
        assertEquals(View.VISIBLE, inSheet<View>(R.id.additionalText).visibility)
        type(R.id.additionalText to "Too slow here")
        tap(R.id.deleteButton)
        at(R.id.loginFragment)
        assertEquals(str(R.string.account_deleted), toast())
        assertNull(server.account("delete@example.com"))
        // Deletion also leaves no stored token behind.
        assertNull(TokenStore(a).load())
    }

    @Test
    fun googleAccountDisconnectedThenConnectedThroughSignIn() {
        // A second account already bound to a Google address, used below to get the already-bound
        // refusal.
        synchronized(server) {
            (server.account("bound@example.com") ?: server.addAccount("bound@example.com", "Secret123")).googleEmail = "g-bound@example.com"
        }
        val account = profile("google@example.com") { googleEmail = "g-first@example.com"; googleLinkId = 1000 + id }
        // Waits for both the service list and the connected accounts, so the edit screen draws the
        // Google row as connected.
        waitUntil { a.dataRepository.servicesList != null && a.dataRepository.connectedAccountsFlow.value.isNotEmpty() }
        click(R.id.editAccountButton); at(R.id.editAccountFragment)
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.googleTable).visibility)
        assertEquals(str(R.string.connected_to, "g-first@example.com"), text(R.id.connectedTo))
        assertEquals(str(R.string.disconnect), text(R.id.googleToggleButton))

        // unlinked elsewhere since the screen was drawn: the server refuses, and the screen says so
        synchronized(server) { account.googleEmail = null }
        click(R.id.googleToggleButton)
        tap(R.id.popupConnectionToggleButton)
        waitUntil { toast() == str(R.string.error_occurred) }
        synchronized(server) { account.googleEmail = "g-first@example.com" }

        click(R.id.googleToggleButton)
        tap(R.id.popupConnectionToggleButton)
        waitUntil { toast() == str(R.string.account_disconnected) }
        assertNull(account.googleEmail)
        assertEquals(str(R.string.connect), text(R.id.googleToggleButton))

        // a Google account bound to another user is refused; a free one is connected
        for ((g, message) in listOf("g-bound@example.com" to R.string.account_already_bound, "g-new@example.com" to R.string.account_connected)) {
            click(R.id.googleToggleButton)
            // Answers the sign-in activity that the toggle started with the chosen Google address
            // as the result.
            shadowOf(a).receiveResult(shadowOf(a).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("email", g))
            waitUntil { toast() == str(message) }
            // The progress spinner is hidden again after both the refusal and the success.
            assertEquals(View.GONE, a.findViewById<View>(R.id.circularProgress).visibility)
        }
        assertEquals("g-new@example.com", account.googleEmail)
        // The connected-to label is polled rather than read once, as it may change after the
        // toast.
        waitUntil { text(R.id.connectedTo) == str(R.string.connected_to, "g-new@example.com") }
        assertEquals(str(R.string.disconnect), text(R.id.googleToggleButton))
    }

    @Test
    fun authenticatorAppOnWithTheQrSecretThenOffWithACode() {
        val account = twoFactor("app-2fa@example.com")
        val toggle = toggle(R.id.authenticatorToggle)
        toggle.performClick()
        // Turning the switch on opens the QR sheet with a pending secret on the server. The switch
        // stays off until a code confirms it.
        waitUntil { account.pendingAppSecret != null && sheet?.isShowing == true && sheet.findViewById<View>(R.id.copyQRButton) != null }
        assertFalse(toggle.isChecked)
        val secret = account.pendingAppSecret
        assertEquals(secret, inSheet<TextView>(R.id.copyQRButton).text.toString())
        assertNotNull(inSheet<ImageView>(R.id.qrImage).drawable)
        tap(R.id.copyQRButton)
        val clip = (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(secret, clip.getItemAt(0).text.toString())

        tap(R.id.continueTwoFAButton)
        // A code for the wrong value is refused, and the secret is not yet stored as active.
        code(other(ServiceServer.totp(secret)), *code6)
        assertTrue(inSheet<View>(R.id.submitTwoFAButton).isEnabled)
        tap(R.id.submitTwoFAButton)
        warning(str(R.string.incorrect_code_entered))
        assertNull(account.appSecret)
        code(ServiceServer.totp(secret), *code6)
        tap(R.id.submitTwoFAButton)
        waitUntil { !sheet.isShowing }
        assertTrue(toggle.isChecked)
        assertEquals(secret, account.appSecret)

        // Waits for the cached user to show the authenticator as enabled, so the next click takes
        // the turning-off path.
        waitUntil { a.dataRepository.user?.isAppTwoFactor == true }
        toggle.performClick()
        // Turning off asks for a current code in the sheet at once, and accepting the code clears
        // the server's secret.
        assertTrue(sheet.isShowing)
        code(ServiceServer.totp(secret), *code6)
        tap(R.id.submitTwoFAButton)
        waitUntil { !sheet.isShowing }
        assertFalse(toggle.isChecked)
        assertNull(account.appSecret)
    }

    @Test
    fun emailCodesOnAndOffWithMailedCodes() {
        val account = twoFactor("mail-2fa@example.com")
        val toggle = toggle(R.id.emailToggle)
        // The same steps switch mailed codes on, then off. A wrong code keeps the previous state
        // (!on), and only the mailed code applies the new one.
        for (on in listOf(true, false)) {
            val mails = server.outbox().size
            toggle.performClick()
            waitUntil { server.outbox().size == mails + 1 && sheet?.isShowing == true }
            val mailed = server.lastCode(account.email)
            code(other(mailed), *code4)
            tap(R.id.submitTwoFAMailButton)
            warning(str(R.string.incorrect_code_entered))
            assertEquals(!on, account.emailTwoFactor)
            code(mailed, *code4)
            tap(R.id.submitTwoFAMailButton)
            waitUntil { !sheet.isShowing }
            assertEquals(on, account.emailTwoFactor)
            assertEquals(on, toggle.isChecked)
            // Waits until the cached user matches as well, before the next round starts.
            waitUntil { a.dataRepository.user?.isEmailTwoFactor == on }
        }
    }
}
