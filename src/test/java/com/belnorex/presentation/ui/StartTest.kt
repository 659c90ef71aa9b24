/*
 * Starts MainActivity under Robolectric from different stored states and checks which screen the
 * start reaches. It also checks what happens when a session ends, when the network or a gateway
 * fails, and when a push arrives. Tests set up state before launch: a stored token through
 * signedIn, theme and language through DataStore, or the server account under its lock. They then
 * wait for the destination screen. show walks the visible views of the fragment on screen and
 * prints the destination name and its texts. Process-wide state that a test changes, such as night
 * mode, the default locale or ProxySelector, is restored in finally blocks.
 */
package com.belnorex.presentation.ui

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.res.Configuration
import android.net.VpnService
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import com.belnorex.R
import com.belnorex.TestServer.SystemVpn
import com.belnorex.TestServer.launch
import com.belnorex.TestServer.online
import com.belnorex.TestServer.screen
import com.belnorex.TestServer.server
import com.belnorex.TestServer.signInOnScreen
import com.belnorex.TestServer.signedIn
import com.belnorex.TestServer.waitUntil
import com.belnorex.data.DataStore
import com.belnorex.data.TokenStore
import com.belnorex.data.vpn_service.VpnStarter
import com.belnorex.data.vpn_service.VpnTunnelService
import com.belnorex.presentation.model.ConnectionStatus
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI
import java.time.Duration
import java.time.Instant
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

/**
 * The app start (App, then MainActivity from the manifest) against the server's replacement, the
 * end of a session, service errors and push notifications. `mvn -B test -Dtest=StartTest` prints
 * each screen the start reaches.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * The application Robolectric created for the test, used for strings, settings and the shadows
     * of started services and activities.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun withoutATokenTheAppOpensTheLoginScreen() {
        // With no token stored, the start goes to login, where the bottom navigation is hidden.
        val activity = launch().get()
        waitUntil { screen(activity) == R.id.loginFragment }
        assertEquals(View.GONE, activity.findViewById<View>(R.id.nav_view).visibility)
        show(activity)
    }

    @Test
    fun aStoredTokenLoadsTheUserAndOpensTheMainScreen() {
        signedIn("start@example.com")
        val activity = launch().get()
        waitUntil { screen(activity) == R.id.mainFragment }
        assertEquals("start@example.com", activity.dataRepository.user?.email)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.nav_view).visibility)
        show(activity)
    }

    @Test
    fun offlineAtStartTheAppAsksForTheInternetAndRetries() {
        signedIn("offline@example.com")
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        online(false)
        // Built directly with Robolectric and taken through setup, while the network is reported
        // offline.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil { ShadowToast.getTextOfLatestToast() == app.getString(R.string.check_your_internet) }
        // No destination is shown while the start waits for the network.
        assertNull(screen(activity))
        assertFalse(activity.mainVM.isAppLoaded) // the splash stays
        online(true)
        // Advances the main looper by 2.5 seconds, now online, and then waits for the main screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        waitUntil { screen(activity) == R.id.mainFragment }
        // Only one toast appears across the offline start and the retry.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun theSavedThemeAndLanguageApplyAtStart() {
        // The default locale is saved for restoring, since the stored language changes it for the
        // whole process.
        val locale = Locale.getDefault()
        try {
            // Values are saved before launch, with no token, so the start stops at login.
            DataStore(app).save(DataStore.THEME, "dark")
            DataStore(app).save(DataStore.LOCALE, "ru")
            val activity = launch().get()
            waitUntil { screen(activity) == R.id.loginFragment }
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            val config = activity.resources.configuration
            assertEquals(Configuration.UI_MODE_NIGHT_YES, config.uiMode and Configuration.UI_MODE_NIGHT_MASK)
            assertEquals("ru", config.locales[0].language)
        } finally {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            Locale.setDefault(locale)
        }
    }

    @Test
    @Config(shadows = [SystemVpn::class])
    fun anEndedSessionOpensLoginAndStopsTheRunningVpn() {
        val email = "ended@example.com"
        signedIn(email)
        synchronized(server) {
            // Thirty days of subscription and a linked Google account, so the profile has linked
            // accounts to load.
            server.account(email).apply { subscriptionExpiresAt = Instant.now().plus(Duration.ofDays(30)); googleEmail = "g-ended@example.com"; googleLinkId = 1000 + id }
        }
        // A null prepare result tells the shadow that no consent is needed, so the power button
        // can start the tunnel service.
        ShadowVpnService.setPrepareResult(null) // the user accepted this app as the VPN earlier
        val controller = launch()
        val activity = controller.get()
        waitUntil { screen(activity) == R.id.mainFragment }
        activity.findViewById<View>(R.id.powerButton).performClick()
        waitUntil { shadowOf(app).peekNextStartedService() != null }
        // Builds VpnTunnelService from the recorded start intent and delivers the start command
        // with startId 1.
        val service = Robolectric.buildService(VpnTunnelService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        waitUntil { activity.mainVM.connectionStatus.value == ConnectionStatus.Connected }
        activity.findViewById<View>(R.id.profileFragment).performClick() // A's linked accounts load
        waitUntil { activity.dataRepository.connectedAccountsFlow.value.isNotEmpty() }

        // The account is deleted elsewhere: the server no longer knows the token.
        fun deletedElsewhere() {
            val body = """{"type":"other"}""".toRequestBody("application/json".toMediaType())
            OkHttpClient().newCall(Request.Builder().url(server.url() + "/account/delete-account")
                .header("Authorization", "Bearer ${TokenStore(app).load()}").post(body).build()).execute().close()
            controller.get().findViewById<View>(R.id.locationsFragment).performClick() // the regions load
        }
        deletedElsewhere()
        // The app must both open login and start the service again with a stop request.
        waitUntil { screen(activity) == R.id.loginFragment && shadowOf(app).peekNextStartedService() != null }
        val stop = shadowOf(app).nextStartedService
        assertTrue(stop.getBooleanExtra(VpnStarter.ACTION_STOP_SERVICE, false))
        // The stop intent goes to the same service as startId 2, after which the connection status
        // reads Disconnected.
        service.withIntent(stop).startCommand(0, 2)
        assertEquals(ConnectionStatus.Disconnected, activity.mainVM.connectionStatus.value)

        // the next account, signed in in the same run, sees its own linked accounts (none), and its session end opens login again
        signInOnScreen(controller, "ended-b@example.com")
        val b = controller.get()
        b.findViewById<View>(R.id.profileFragment).performClick()
        waitUntil { screen(b) == R.id.profileFragment && b.dataRepository.servicesList != null }
        assertTrue(b.dataRepository.connectedAccountsFlow.value.isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        b.findViewById<View>(R.id.editAccountButton).performClick()
        waitUntil { screen(b) == R.id.editAccountFragment }
        shadowOf(Looper.getMainLooper()).idle()
        // The edit screen shows the Google section as not connected, with a connect button.
        assertEquals(View.VISIBLE, b.findViewById<View>(R.id.googleTable).visibility)
        assertEquals(app.getString(R.string.not_connected), b.findViewById<TextView>(R.id.connectedTo).text)
        assertEquals(app.getString(R.string.connect), b.findViewById<TextView>(R.id.googleToggleButton).text)
        // Deleting the second account as well must lead to login again.
        deletedElsewhere()
        waitUntil { screen(controller.get()) == R.id.loginFragment }
    }

    @Test
    fun aGatewayErrorShowsServiceUnavailable() {
        signedIn("gateway@example.com")
        val activity = launch().get()
        waitUntil { screen(activity) == R.id.mainFragment }
        // A gateway in front of the server answers 502 to every request made from now on.
        val gateway = MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(502)
            }
            start()
        }
        val system = ProxySelector.getDefault()
        // The default ProxySelector sends every URI through the gateway, so the app's requests
        // reach it instead of the test server; the old selector is put back in finally.
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI?) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress(gateway.hostName, gateway.port)))
            override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: java.io.IOException?) {}
        })
        try {
            activity.findViewById<View>(R.id.profileFragment).performClick()
            // Opening the profile makes requests, and a 502 must show up as the
            // service-unavailable toast.
            waitUntil { ShadowToast.showedToast(app.getString(R.string.service_unavailable)) }
        } finally {
            ProxySelector.setDefault(system)
            gateway.shutdown()
        }
    }

    @Test
    fun aPushedMessageBecomesANotificationThatOpensTheApp() {
        val email = "push@example.com"
        signedIn(email)
        val controller = launch()
        val activity = controller.get()
        waitUntil { screen(activity) == R.id.mainFragment }
        // Notifications are on (the default): the main screen opens the push socket.
        waitUntil { server.push(email, "BUY_SUBSCRIPTION", "SC", "1 month") == 1 }
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil { notifications.allNotifications.isNotEmpty() }
        // Exactly one notification, whose text is built from the pushed period.
        val notification = notifications.allNotifications.single()
        assertEquals("Subscription purchase successful. Period: 1 month",
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Sending the content intent stands in for the tap; the started intent targets
        // MainActivity with the path extra profileFragment.
        notification.contentIntent.send() // the tap
        val tap = shadowOf(app).nextStartedActivity
        assertEquals(ComponentName(app, MainActivity::class.java), tap.component)
        assertEquals("profileFragment", tap.getStringExtra("path"))
        // Delivering that intent as a new intent to the running activity takes it to the profile
        // tab.
        controller.newIntent(tap)
        waitUntil { screen(activity) == R.id.profileFragment }
        shadowOf(Looper.getMainLooper()).idle()

        // after a logout, the next account's main screen gets that account's pushes, each its own notification
        activity.findViewById<View>(R.id.logoutButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.finalLogoutButton).performClick()
        waitUntil { screen(activity) == R.id.loginFragment }
        signInOnScreen(controller, "push-b@example.com")
        // After the second account signs in, its push reports 1, while a push to the first account
        // now returns 0.
        waitUntil { server.push("push-b@example.com", "TOP_UP_BALANCE", "SC", "1 month") == 1 }
        assertEquals(0, server.push(email, "BUY_SUBSCRIPTION", "SC", "1 month"))
        assertEquals(1, server.push("push-b@example.com", "TOP_UP_BALANCE", "SC", "1 month"))
        // Three notifications in total: the first account's one and two top-up ones, each kept as
        // its own entry.
        waitUntil { notifications.allNotifications.size == 3 }
        assertEquals(2, notifications.allNotifications.count {
            it.extras.getCharSequence(Notification.EXTRA_TEXT).toString().startsWith(app.getString(R.string.push_top_up)) })
    }

    /** Prints the screen reached: its destination and the texts shown on it. */
    private fun show(activity: MainActivity) {
        // The primary navigation fragment of the host is the one on screen; its views are walked
        // depth-first.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_content_main)!!
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            // A view that is not visible skips its whole subtree.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) texts += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        host.childFragmentManager.primaryNavigationFragment?.view?.let(::walk)
        // Prints the resource entry name of the destination, then one indented line for each
        // non-blank text.
        println("Screen: " + activity.resources.getResourceEntryName(screen(activity)!!) +
            texts.joinToString("") { "\n  | $it" })
    }
}
