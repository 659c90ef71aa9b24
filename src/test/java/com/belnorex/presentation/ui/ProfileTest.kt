/*
 * Drives the signed-in profile tab of MainActivity under Robolectric against the test server, and
 * checks what its screens show and which intents they start. ProfileScreens holds the activity
 * controller and small helpers. Each view helper reads the current activity through `a`, and each
 * click or tap runs the main looper afterwards so posted work settles before the next assertion. A
 * test first calls profile, which changes the server account under the server's lock, launches the
 * app and moves to the profile tab; `app` and the helpers can be used only after that. Later
 * server-side changes are made under the same lock and reach the app through pulls, toggles or new
 * sign-ins.
 */
package com.belnorex.presentation.ui

import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.belnorex.R
import com.belnorex.TestServer.launch
import com.belnorex.TestServer.screen
import com.belnorex.TestServer.server
import com.belnorex.TestServer.signInOnScreen
import com.belnorex.TestServer.signedIn
import com.belnorex.TestServer.waitUntil
import com.belnorex.data.TokenStore
import com.belnorex.data.vpn_service.VpnStarter
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.util.Date
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.Account

/** Screens of a signed-in account reached from the profile tab; the server's account is set by the test. */
abstract class ProfileScreens {
    /**
     * Set only by profile; reading it before profile has run throws, since it is lateinit.
     */
    protected lateinit var app: ActivityController<MainActivity>
    /** The activity shown (a new one after the recreate that follows a sign-in). */
    protected val a get() = app.get()

    /**
     * Runs every task queued on the main looper; Robolectric's paused looper runs posted work only
     * when told to.
     */
    protected fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Waits for the navigation destination, then idles so the new fragment's views and posted
     * updates are in place before they are read.
     */
    protected fun at(id: Int) { waitUntil { screen(a) == id }; idle() }
    /**
     * Looks the view up in the activity shown now, so after a recreate it reaches the new
     * activity's view rather than a stale one.
     */
    protected fun click(id: Int) { a.findViewById<View>(id).performClick(); idle() }
    protected fun text(id: Int) = a.findViewById<TextView>(id).text.toString()
    protected fun str(id: Int, vararg args: Any) = a.getString(id, *args)
    protected fun toggle(id: Int) = a.findViewById<CompoundButton>(id)
    /**
     * Null when no toast has been shown since the last reset; the text is compared as a String.
     */
    protected fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** The bottom sheet shown last and its views. */
    protected val sheet get() = ShadowDialog.getLatestDialog()
    /**
     * Reads from the latest dialog only, so a sheet opened earlier is no longer found once another
     * dialog has been shown.
     */
    protected fun <T : View> inSheet(id: Int): T = sheet.findViewById(id)
    protected fun tap(id: Int) { inSheet<View>(id).performClick(); idle() }
    /**
     * Each pair fills one text field of the sheet, and all of them are filled before a single
     * idle.
     */
    protected fun type(vararg pairs: Pair<Int, String>) { pairs.forEach { (id, s) -> inSheet<TextView>(id).text = s }; idle() }
    /**
     * Puts one digit in each field: digits[i] goes to ids[i]. For example, code("417", x, y, z)
     * types 4 into x, 1 into y and 7 into z. digits must be at least as long as ids.
     */
    protected fun code(digits: String, vararg ids: Int) = type(*ids.mapIndexed { i, id -> id to digits[i].toString() }.toTypedArray())
    /**
     * Adds one to each digit with wraparound, which gives a code of the same length that differs
     * at every place: "095" becomes "106". It expects only digits.
     */
    protected fun other(code: String) = code.map { ('0' + (it - '0' + 1) % 10) }.joinToString("")

    /** Signs the account in (the test may then change it on the server) and opens the profile tab. */
    protected fun profile(email: String, setUp: Account.() -> Unit = {}): Account {
        // Signed in before launch, so the start reaches the main screen, which is awaited next.
        signedIn(email)
        // setUp runs under the server's lock, so the server never answers from a half-changed
        // account. The same Account object is returned so the test can change it later.
        val account = synchronized(server) { server.account(email).apply(setUp) }
        app = launch(); at(R.id.mainFragment)
        click(R.id.profileFragment); at(R.id.profileFragment)
        return account
    }
}

@RunWith(RobolectricTestRunner::class)
class ProfileTest : ProfileScreens() {

    /** A completed pull: View animations (which end the real gesture) do not run here, so the listener is called. */
    private fun pullToRefresh() {
        // Reads, by reflection, the private field in which SwipeRefreshLayout keeps its refresh
        // listener, and calls the listener directly as a finished pull would. This depends on the
        // library's field name.
        val field = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (field.get(a.findViewById(R.id.refreshLayout)) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    @Test
    fun profileShowsTheAccountAndAPullReloadsIt() {
        // Thirty days ahead with a one-month plan: the card shows the plain active text, the
        // duration row uses the months plural with 1, renewal reads on and two-factor reads off.
        val account = profile("profile@example.com") {
            subscriptionExpiresAt = Instant.now().plus(Duration.ofDays(30))
            subscriptionTitle = "1 month"; subscriptionPeriod = 1; subscriptionPeriodType = "month"; autoRenewal = true
        }
        assertEquals("profile@example.com", text(R.id.email))
        assertEquals("Active", text(R.id.subCardText))
        assertEquals(a.resources.getQuantityString(R.plurals.months, 1, 1), text(R.id.subDuration))
        assertEquals(str(R.string.on), text(R.id.autoRenewal))
        assertEquals(str(R.string.off), text(R.id.twoFA))

        // These changes stay unseen by the app until it asks the server again, which the pull
        // below does.
        synchronized(server) {
            account.subscriptionExpiresAt = Instant.now().plus(Duration.ofHours(60))
            account.autoRenewal = false; account.emailTwoFactor = true
        }
        pullToRefresh()
        // Waiting on the two-factor row confirms that the reload reached the screen before the
        // other rows are checked.
        waitUntil { text(R.id.twoFA) == str(R.string.on) }
        // Sixty hours give a day count whose exact value depends on the app's rounding. The test
        // therefore takes the count from the repository, bounds it to 1..3 and checks that the
        // card uses the days_left plural with that same number.
        val days = a.dataRepository.user!!.daysLeft!!
        assertTrue(days in 1..3)
        assertEquals(a.resources.getQuantityString(R.plurals.days_left, days, days), text(R.id.subCardText))
        assertEquals(str(R.string.off), text(R.id.autoRenewal))
        // The refresh indicator must be off once the reload has finished.
        assertFalse(a.findViewById<SwipeRefreshLayout>(R.id.refreshLayout).isRefreshing)
    }

    @Test
    fun logoutAsksThenStopsTheVpnClearsTheSessionAndOpensLogin() {
        profile("logout@example.com")
        click(R.id.logoutButton)
        // The same dialog object is kept, so the test can check that it closes both after back and
        // after the final logout.
        val dialog = sheet
        assertTrue(dialog.isShowing)
        // Going back from the sheet closes it and leaves the profile tab in place.
        tap(R.id.backButton)
        assertFalse(dialog.isShowing)
        assertEquals(R.id.profileFragment, screen(a))

        click(R.id.logoutButton)
        tap(R.id.finalLogoutButton)
        at(R.id.loginFragment)
        assertFalse(dialog.isShowing)
        // After logout no token is stored and the repository holds no user. A broadcast to stop
        // the VPN was sent, and the bottom navigation is hidden as on the login screen.
        assertNull(TokenStore(a).load())
        assertNull(a.dataRepository.user)
        assertTrue(shadowOf(a.application).broadcastIntents.any { it.action == VpnStarter.ACTION_STOP_SERVICE })
        assertEquals(View.GONE, a.findViewById<View>(R.id.nav_view).visibility)

        // signing in again in the same run shows the account's data again (here its Google account)
        synchronized(server) { server.account("logout@example.com").apply { googleEmail = "g-logout@example.com"; googleLinkId = 1000 + id } }
        // The linked Google email set just above must show on the edit screen, which shows that
        // this sign-in loads the account from the server again.
        signInOnScreen(app, "logout@example.com"); idle()
        click(R.id.profileFragment); at(R.id.profileFragment)
        // The edit screen is opened only after servicesList has been loaded.
        waitUntil { a.dataRepository.servicesList != null }
        click(R.id.editAccountButton); at(R.id.editAccountFragment)
        waitUntil { text(R.id.connectedTo) == str(R.string.connected_to, "g-logout@example.com") }

        // logging out after that sign-in: the sign-in form waits for input
        click(R.id.backToSettings); at(R.id.profileFragment)
        click(R.id.logoutButton); tap(R.id.finalLogoutButton); at(R.id.loginFragment)
        // Toasts are reset first, so the count below covers only what happens after the sign-in
        // form opens.
        ShadowToast.reset()
        click(R.id.signInButton); at(R.id.signInFragment)
        // Two seconds of looper time pass with no input; the form must stay open and show no
        // toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(R.id.signInFragment, screen(a))
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun unpaidBadgeAndTheGiftAndHelpLinks() {
        // An end date 12 days in the past, and no plan set on the server.
        profile("links@example.com") { subscriptionExpiresAt = Instant.now().minus(Duration.ofDays(12)) }
        // ended 12 days ago, and no plan: the badges read "Not active", the plan rows show no "null"
        assertEquals("Not active", text(R.id.subCardText))
        // The duration is empty, not the text "null", both here and on the subscription screen.
        assertEquals("", text(R.id.subDuration))
        click(R.id.subCard); at(R.id.subscriptionFragment)
        assertEquals("", text(R.id.subDuration))
        click(R.id.backToSettings); at(R.id.profileFragment)
        // Every tab that carries the subscription card shows the same inactive text.
        for (tab in listOf(R.id.mainFragment, R.id.locationsFragment, R.id.profileFragment)) {
            click(tab); at(tab)
            assertEquals("Not active", text(R.id.subCardText))
        }
        click(R.id.giftButton)
        // nextStartedActivity consumes the recorded intent, so each later check sees only what the
        // next click started.
        assertEquals("https://app.example/pricing?type=gift", shadowOf(a).nextStartedActivity.dataString)

        click(R.id.helpCenterButton)
        // Without the messenger package installed, the help button only shows a toast and starts
        // nothing.
        assertEquals(str(R.string.telegram_not_found), toast())
        assertNull(shadowOf(a).nextStartedActivity)

        // installPackage makes the shadow package manager report the messenger as installed, so
        // the next click targets that package.
        shadowOf(a.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
        click(R.id.helpCenterButton)
        val help = shadowOf(a).nextStartedActivity
        assertEquals("org.telegram.messenger", help.`package`)
        assertEquals("http://telegram.me/example_support_bot", help.dataString)
    }

    @Test
    fun autoRenewalSwitchesOnAndOffOnTheServer() {
        // A new account has renewal off, so the toggle starts unchecked.
        val account = profile("renewal@example.com")
        click(R.id.autoRenewalButton); at(R.id.autoRenewalFragment)
        val toggle = toggle(R.id.autoRenewalToggle)
        assertFalse(toggle.isChecked)

        toggle.performClick()
        // The toast follows the server's answer, so by then both the toggle and the server-side
        // account have changed.
        waitUntil { toast() == str(R.string.auto_renewal_changed) }
        assertTrue(toggle.isChecked)
        assertTrue(account.autoRenewal)

        // Waits for the repository to reach the on state before the second click; toasts are reset
        // so the next wait matches only the new toast.
        waitUntil { a.dataRepository.user?.isAutoRenewal == true }
        ShadowToast.reset()
        toggle.performClick()
        waitUntil { toast() == str(R.string.auto_renewal_changed) }
        assertFalse(toggle.isChecked)
        assertFalse(account.autoRenewal)

        waitUntil { a.dataRepository.user?.isAutoRenewal == false }
        // Back on the profile tab, the renewal row shows the repository's off value.
        click(R.id.backToSettings); at(R.id.profileFragment)
        assertEquals(str(R.string.off), text(R.id.autoRenewal))

        // leaving the screen before the server answers: the change is still made, and the late answer crashes nothing
        var crash: Throwable? = null
        // A default uncaught-exception handler records any crash from the late reply; it is
        // cleared before the assertion so later tests get the normal handler.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crash = e }
        click(R.id.autoRenewalButton); at(R.id.autoRenewalFragment)
        toggle(R.id.autoRenewalToggle).performClick()
        // Leaves at once, before the reply can arrive.
        click(R.id.backToSettings); at(R.id.profileFragment)
        waitUntil { a.dataRepository.user?.isAutoRenewal == true }
        Thread.setDefaultUncaughtExceptionHandler(null)
        assertNull(crash)
        assertTrue(account.autoRenewal)
    }

    @Test
    fun subscriptionScreenShowsThePlanAndGoesBackWhereItCameFrom() {
        val expires = Instant.now().plus(Duration.ofDays(40))
        profile("plan@example.com") {
            // Forty days ahead, a three-month plan and a fractional balance.
            subscriptionExpiresAt = expires; balance = 12.5
            subscriptionTitle = "3 months"; subscriptionPeriod = 3; subscriptionPeriodType = "month"
        }
        click(R.id.subCard); at(R.id.subscriptionFragment)
        assertEquals(a.resources.getQuantityString(R.plurals.months, 3, 3), text(R.id.subDuration))
        // The expected date uses the pattern MMM dd, yyyy in UTC with the default locale, so the
        // screen must format the date the same way.
        val date = SimpleDateFormat("MMM dd, yyyy").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date.from(expires))
        assertEquals(date, text(R.id.resetDate))
        // The balance is shown exactly as 12.5.
        assertEquals("12.5", text(R.id.balance))

        click(R.id.openSiteButton)
        assertEquals("https://service.example", shadowOf(a).nextStartedActivity.dataString)
        shadowOf(a.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
        click(R.id.openBotButton)
        val bot = shadowOf(a).nextStartedActivity
        assertEquals("org.telegram.messenger", bot.`package`)
        assertEquals("http://telegram.me/example_service_bot", bot.dataString)

        // Each pair is a row or card to click and the tab it sits on. Back from the subscription
        // screen must return to that same tab.
        click(R.id.backToSettings); at(R.id.profileFragment)
        // opened from the plan row, from the main screen's badge and from the locations screen's badge
        for ((from, tab) in listOf(R.id.subPlanButton to R.id.profileFragment, R.id.subCard to R.id.mainFragment,
                R.id.subCard to R.id.locationsFragment)) {
            click(tab); at(tab)
            click(from); at(R.id.subscriptionFragment)
            click(R.id.backToSettings); at(tab)
        }
    }
}
