/*
 * Robolectric tests that drive the main screen's power button, the renew dialog and the
 * home-screen widget. Each test signs in on the shared test server first and only then launches
 * the activity. Connecting asks for VPN consent, answers that request, then builds the tunnel
 * service from the intent the app started. The same service controller later receives the stop
 * intent. Server accounts, DataStore values and shadow state all carry over between steps.
 */
package com.belnorex.presentation.ui

import android.app.Activity
import android.app.Dialog
import android.app.Notification
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.drawable.BitmapDrawable
import android.net.VpnService
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import com.belnorex.AppWidget
import com.belnorex.R
import com.belnorex.TestServer.SystemVpn
import com.belnorex.TestServer.launch
import com.belnorex.TestServer.screen
import com.belnorex.TestServer.server
import com.belnorex.TestServer.signedIn
import com.belnorex.TestServer.waitUntil
import com.belnorex.data.DataStore
import com.belnorex.data.vpn_service.VpnStarter
import com.belnorex.data.vpn_service.VpnTunnelService
import java.time.Duration
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAppWidgetManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowTrafficStats
import org.robolectric.shadows.ShadowVpnService

/**
 * Both shadows apply to every test here: SystemVpn stands in for the platform VPN parts, and
 * Launcher makes widget updates reach views the test can inspect.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SystemVpn::class, ConnectTest.Launcher::class])
class ConnectTest {

    /** The home screen applies a widget's partial update onto the views it shows. */
    @Implements(AppWidgetManager::class)
    class Launcher : ShadowAppWidgetManager() {
        /**
         * Without this override a partial update would not reach the views that getViewFor
         * returns, and the widget assertions would keep seeing the first layout.
         */
        @Implementation
        fun partiallyUpdateAppWidget(ids: IntArray, views: RemoteViews) {
            // The same RemoteViews are reapplied to each listed widget's view, so every widget in
            // the update shows the change; an empty array changes nothing.
            ids.forEach { views.reapply(RuntimeEnvironment.getApplication(), getViewFor(it)) }
        }
    }

    /**
     * This is a getter, so every use reads the current test's application rather than one captured
     * once.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Polls get through waitUntil and keeps the last value it returned. The value returned is the
     * one from the pass where the condition first held. If waitUntil ever returned before that,
     * v!! would throw.
     */
    private fun <T> waitFor(get: () -> T?): T {
        var v: T? = null
        waitUntil { get().also { v = it } != null }
        return v!!
    }

    /**
     * A missing id or a view that is not a TextView fails here with an exception, not with an
     * assertion message.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * signedIn has to run before launch so the app starts signed in. A paid account gets an expiry
     * 30 days ahead; otherwise the server's default applies. The method returns only once
     * navigation has reached mainFragment.
     */
    private fun mainScreen(email: String, paid: Boolean = true): MainActivity {
        signedIn(email)
        if (paid) server.account(email).subscriptionExpiresAt = Instant.now().plus(Duration.ofDays(30))
        val activity = launch().get()
        waitUntil { screen(activity) == R.id.mainFragment }
        return activity
    }

    /** Taps the power button, grants the VPN permission as the user does, and runs the service it starts. */
    private fun connect(activity: MainActivity): ServiceController<VpnTunnelService> {
        activity.findViewById<View>(R.id.powerButton).performClick()
        // The status changes to "connecting" during the click itself, before any consent or
        // service work runs.
        assertEquals(activity.getString(R.string.connecting), activity.text(R.id.connectionStatus))
        // The consent request is the activity the app starts for a result after the tap.
        val ask = waitFor { shadowOf(activity).nextStartedActivityForResult }
        // Once prepare reports no further consent needed, the app's check after the result sees
        // the permission as granted.
        ShadowVpnService.setPrepareResult(null) // the system now holds the user's consent
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, null)
        // Robolectric does not run started services itself. The test takes the intent the app
        // started and builds the service from it.
        val start = waitFor { shadowOf(app).nextStartedService }
        // startId is 1 here. Callers later deliver the stop intent to the same controller with
        // startId 2.
        return Robolectric.buildService(VpnTunnelService::class.java, start).create().startCommand(0, 1)
    }

    /**
     * Only notifications currently posted are counted, so a cancelled one drops out of the list.
     */
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun connectToTheChosenLocationShowsTheSessionAndDisconnects() {
        val activity = mainScreen("connect@example.com")
        // "Active" is shown because mainScreen set the subscription 30 days ahead.
        assertEquals("Active", activity.text(R.id.subCardText))
        // France chosen on the locations screen, saved as its list saves a choice
        DataStore(app).saveBoolean(DataStore.COUNTRY_CHOSEN, true)
        // The location id is stored as a string, the form the saved choice takes.
        DataStore(app).save(DataStore.LOCATION_ID, "3")
        // This is the baseline for the traffic counter. Only bytes received after connecting
        // should count.
        ShadowTrafficStats.setTotalRxBytes(1_000_000)
        // the system's VPN consent declined: back to the off state
        activity.findViewById<View>(R.id.powerButton).performClick()
        // A declined consent must leave the app off and start no service.
        shadowOf(activity).receiveResult(waitFor { shadowOf(activity).nextStartedActivityForResult }.intent, Activity.RESULT_CANCELED, null)
        // Idling runs the work the cancelled result posted, so the status is read after it has
        // settled.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(activity.getString(R.string.not_connected), activity.text(R.id.connectionStatus))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.buttonDeactive).visibility)
        val service = connect(activity)
        // The session panel appears only after the service has come up.
        waitUntil { activity.findViewById<View>(R.id.connectionData).visibility == View.VISIBLE }
        assertEquals("France", activity.text(R.id.country))
        assertEquals("IP: 127.0.0.1", activity.text(R.id.ipAddress))
        // single() also checks that exactly one notification is showing while connected.
        val shown = notifications().single()
        assertEquals("France", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(activity.getString(R.string.notification_connected), shown.extras.getString(Notification.EXTRA_TEXT))
        // The total grows by 3 × 1,048,576 = 3,145,728 bytes. (4,145,728 − 1,000,000) / 1,048,576
        // = 3.0 MiB, which should be shown as "3.0".
        ShadowTrafficStats.setTotalRxBytes(1_000_000 + 3 * 1048576)
        // Each pass moves the main clock on by one second, until the session timer leaves zero.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); activity.text(R.id.duration) != "00:00:00" }
        // String.format uses the default locale, so the expected decimal separator matches the one
        // the screen uses.
        assertEquals(String.format("%.1f", 3.0), activity.text(R.id.secureTraffic))

        activity.findViewById<View>(R.id.powerButton).performClick()
        assertEquals(activity.getString(R.string.disconnecting), activity.text(R.id.connectionStatus))
        // The stop intent the app starts goes to the running service with startId 2, not to a new
        // one.
        service.withIntent(waitFor { shadowOf(app).nextStartedService }).startCommand(0, 2)
        waitUntil { activity.text(R.id.connectionStatus) == activity.getString(R.string.not_connected) }
        assertEquals("00:00:00", activity.text(R.id.duration))
        // The service ends itself, and its notification goes with it.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertEquals(0, notifications().size)
    }

    @Test
    fun noSubscriptionOpensTheRenewDialogAndAFailedRegionShowsItsMessage() {
        val email = "unpaid@example.com"
        // Without paid, the account has no future expiry, so the screen shows the subscription as
        // not active.
        val activity = mainScreen(email, paid = false)
        assertEquals("Not active", activity.text(R.id.subCardText))
        fun renew(): Dialog {
            activity.findViewById<View>(R.id.powerButton).performClick()
            // takeIf ignores a dialog that was already dismissed, so the second call waits for the
            // dialog that tap opened.
            return waitFor { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        }
        val dialog = renew()
        assertEquals(activity.getString(R.string.subscription_expired), dialog.findViewById<TextView>(R.id.alert_title).text.toString())
        assertEquals(activity.getString(R.string.want_renew), dialog.findViewById<TextView>(R.id.alert_text).text.toString())
        assertEquals(activity.getString(R.string.renew), dialog.findViewById<TextView>(R.id.positive_button).text.toString())
        dialog.findViewById<View>(R.id.positive_button).performClick()
        // no messenger on the phone: the service's site opens; with it, the bot
        assertEquals("https://vpn-service.example", shadowOf(activity).nextStartedActivity.dataString)
        // Installing the package changes what the next renew tap opens.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "org.telegram.messenger" })
        renew().findViewById<View>(R.id.positive_button).performClick()
        assertEquals("http://telegram.me/vpn_service_bot", shadowOf(activity).nextStartedActivity.dataString)
        // Neither renew tap starts a connection.
        assertEquals(activity.getString(R.string.not_connected), activity.text(R.id.connectionStatus))

        // paid, but the chosen location is no longer on the server
        server.account(email).subscriptionExpiresAt = Instant.now().plus(Duration.ofDays(30))
        DataStore(app).saveBoolean(DataStore.COUNTRY_CHOSEN, true)
        // No region on the test server has the id "99".
        DataStore(app).save(DataStore.LOCATION_ID, "99")
        activity.findViewById<View>(R.id.powerButton).performClick()
        // The app shows the region failure as a toast.
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.connection_to_region_failed) }
        assertEquals(activity.getString(R.string.not_connected), activity.text(R.id.connectionStatus))
        // The failed region must not start the tunnel service.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun theWidgetShowsTheStateAndItsButtonStopsAndStartsTheVpn() {
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Each createWidget gets its own id. Both widgets use the small layout of the AppWidget
        // provider.
        val widgetId = widgets.createWidget(AppWidget::class.java, R.layout.app_widget_small)
        val widget = widgets.getViewFor(widgetId)
        // a second widget on the home screen; each button names its own widget
        val otherId = widgets.createWidget(AppWidget::class.java, R.layout.app_widget_small)
        val other = widgets.getViewFor(otherId)
        // the state as the widget draws it: the button's image and the status text (its bitmap is 30 + 35 per letter wide)
        fun shows(status: Int, button: Int) {
            // Example: a status 13 letters long should give a bitmap 30 + 35 × 13 = 485 wide.
            assertEquals(30 + 35 * app.getString(status).length,
                (widget.findViewById<ImageView>(R.id.widgetConnectionStatus).drawable as BitmapDrawable).bitmap.width)
            // createdFromResId tells which drawable resource the button image came from.
            assertEquals(button, shadowOf(widget.findViewById<ImageView>(R.id.widgetButton).drawable).createdFromResId)
        }
        fun tap(on: View = widget): Intent {
            on.findViewById<View>(R.id.widgetButton).performClick()
            // Every widget tap must start the service with the widget action.
            return waitFor { shadowOf(app).nextStartedService }.also { assertEquals(VpnStarter.ACTION_WIDGET, it.action) }
        }
        // The intent carries the id of the widget that was tapped, so two widgets never share one
        // intent.
        assertEquals(otherId, tap(other).getIntExtra("widgetId", -1))
        assertEquals(widgetId, tap().getIntExtra("widgetId", -1))
        // With no connection made yet, the widget shows the off state.
        shows(R.string.not_connected, R.drawable.widget_button_off)

        // a first connection from the app, to the server's pick, saves the tunnel the widget starts
        val activity = mainScreen("widget@example.com")
        val first = connect(activity)
        waitUntil { activity.findViewById<View>(R.id.connectionData).visibility == View.VISIBLE }
        // The country is read from the screen because the server picks the location.
        val location = activity.text(R.id.country)
        shows(R.string.connected, R.drawable.widget_button_on)

        // the widget's button stops the running VPN ...
        first.withIntent(tap()).startCommand(0, 2)
        waitUntil { activity.text(R.id.connectionStatus) == activity.getString(R.string.not_connected) }
        shows(R.string.not_connected, R.drawable.widget_button_off)
        // The first service is destroyed before a second one is built, so two instances never run
        // at once.
        first.destroy()

        // ... and starts the saved one again in a new service
        Robolectric.buildService(VpnTunnelService::class.java, tap()).create().startCommand(0, 1)
        waitUntil { activity.findViewById<View>(R.id.connectionData).visibility == View.VISIBLE }
        shows(R.string.connected, R.drawable.widget_button_on)
        // The new session must reach the same location the first connection chose.
        assertEquals(location, notifications().single().extras.getString(Notification.EXTRA_TITLE))
    }
}
