package com.belnorex

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.VpnService
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.belnorex.data.TokenStore
import com.belnorex.presentation.ui.MainActivity
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import stubs.server.ServiceServer

/**
 * The server's replacement, started once for all tests on a free port of this machine; the
 * `belnorex.server` setting points the app's REST client and push socket at it. Helpers start the
 * app as a phone does and wait for answers that arrive on other threads.
 */
object TestServer {
    val server: ServiceServer by lazy {
        ServiceServer.start(0).also { System.setProperty("belnorex.server", it.url()) }
    }

    /** Runs the main looper until [done] holds; network answers arrive on other threads. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!done()) {
            check(System.currentTimeMillis() < end) { "condition not met in $timeoutMs ms" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Sets the phone online (Wi-Fi) or offline. */
    fun online(on: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** An account on the server, signed in: its token is stored as the app stores it. */
    fun signedIn(email: String, password: String = "Secret123"): String {
        server.account(email) ?: server.addAccount(email, password)
        val body = """{"email":"$email","password":"$password","long_life":true}""".toRequestBody("application/json".toMediaType())
        val answer = OkHttpClient().newCall(Request.Builder().url(server.url() + "/auth/login").post(body).build())
            .execute().use { it.body!!.string() }
        val token = JsonParser.parseString(answer).asJsonObject["content"].asJsonObject["accessToken"].asString
        TokenStore(RuntimeEnvironment.getApplication()).save(token)
        return token
    }

    /** Signs the account (made here) in from the login screen, as the user does. */
    fun signInOnScreen(controller: ActivityController<MainActivity>, email: String) {
        server.account(email) ?: server.addAccount(email, "Secret123")
        shadowOf(Looper.getMainLooper()).idle()
        controller.get().findViewById<View>(R.id.signInButton).performClick()
        waitUntil { screen(controller.get()) == R.id.signInFragment }
        shadowOf(Looper.getMainLooper()).idle()
        controller.get().findViewById<TextView>(R.id.email).text = email
        controller.get().findViewById<TextView>(R.id.password).text = "Secret123"
        controller.get().findViewById<View>(R.id.continueButton).performClick()
        waitUntil { screen(controller.get()) == R.id.mainFragment && controller.get().dataRepository.user?.email == email }
    }

    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Starts MainActivity from the launcher, online, with a device id, against the server. The
     * activities of earlier tests are ended first: a live one would be recreated by a theme change.
     */
    fun launch(): ActivityController<MainActivity> {
        launched.forEach { runCatching { it.pause().stop().destroy() } }
        launched.clear()
        server
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
        online(true)
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }
    }

    /** The id of the screen shown, or null before the nav graph is set. */
    fun screen(activity: MainActivity): Int? =
        runCatching { activity.findNavController(R.id.nav_host_fragment_content_main).currentDestination?.id }.getOrNull()

    /** The system's side of VpnService.Builder: a prepared device hands the app an interface. */
    @Implements(VpnService.Builder::class)
    class SystemVpn {
        @Implementation
        fun establish(): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE)
    }
}
