/*
 * Hosts the app's single-activity navigation. It applies the saved theme and locale, then waits
 * under the splash screen until the device is online and the view model reports whether the user
 * is signed in, and picks main or login as the nav graph's start destination. Flows from the
 * authorization interceptor reset the user to login and stop a connected tunnel when authorization
 * is lost. While the activity is resumed, the repository's notificationsOn flow opens or closes a
 * websocket whose payload messages become system notifications; a 50-second ping loop keeps it
 * alive and a 20-second timer reconnects it after a failure. The navGraphSet flag guards
 * navigation calls that can arrive before any graph has been set.
 */
package com.belnorex.presentation.ui

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.belnorex.App
import com.belnorex.R
import com.belnorex.data.DataRepository
import com.belnorex.data.DataStore
import com.belnorex.data.TokenStore
import com.belnorex.data.models.PushNotification
import com.belnorex.data.remote.UnauthorizedInterceptor
import com.belnorex.data.vpn_service.VpnStarter
import com.belnorex.data.vpn_service.VpnTunnelService
import com.belnorex.databinding.ActivityMainBinding
import com.belnorex.domain.utils.Utils
import com.belnorex.presentation.model.ConnectionStatus
import com.belnorex.presentation.model.Theme
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import java.util.logging.Logger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

@AndroidEntryPoint
class MainActivity: Hilt_MainActivity() {

    /**
     * Assigned in onCreate right after super.onCreate; every view access in this class goes
     * through it.
     */
    internal lateinit var binding: ActivityMainBinding

    // view model instantiation
    internal val mainVM: MainViewModel by viewModels()

    @Inject lateinit var dataRepository: DataRepository

    @Inject lateinit var authInterceptor: UnauthorizedInterceptor

    @Inject lateinit var tokenStore: TokenStore

    /**
     * Not injected but built at the top of onCreate, so the saved theme can be read before
     * super.onCreate; the permission callback also relies on it being set by then.
     */
    lateinit var dataStore: DataStore

    /**
     * The ping loop runs in its own IO scope rather than lifecycleScope, so it outlives the
     * activity unless cancelled here, by a socket failure, by a false notificationsOn value or by
     * the next startPingTimer call.
     */
    internal var timerJob: Job? = null

    /** The pending reconnect after a socket failure; a new failure or onDestroy cancels it. */
    private var reconnectTimer: Timer? = null

    /**
     * Holds the most recently opened socket; each successful pass through getNotifications
     * replaces it.
     */
    internal var webSocket: WebSocket? = null

    /**
     * The last notification built from a payload message; it stays null until the first one
     * arrives and is what getNotifications returns.
     */
    private var notification: Notification? = null

    /**
     * Limits the offline toast to once per activity instance, even though the offline check
     * repeats every 2.5 seconds.
     */
    private var networkErrorShown = false

    /**
     * Set once setGraph has run, either in instantiateNavigation or on the theme-recreate path in
     * onCreate.
     */
    internal var navGraphSet = false
    
    // navigation controller: used for navigation between views in nav_graph
    internal lateinit var navController: NavController

    /**
     * Result of the last user load; onResume uses it to pick main or login when a graph already
     * exists.
     */
    internal var userIsAuthorized = false

    /**
     * Registered as a property initializer because a result launcher must be registered before the
     * activity starts. The callback records that the prompt was shown and pushes the answer into
     * notificationsOn, which opens or closes the socket.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(), // request permission contract
        ) { isGranted: Boolean ->
            dataStore.saveBoolean(
                key = DataStore.NOTIFICATIONS_PERMISSION_REQUESTED,
                value = true
            )
            Log.d("notif", "requestPermissionLauncher isGranted " + isGranted)
            dataRepository.notificationsOn.tryEmit(isGranted)
        }

    internal lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Theme and analytics setup come before super.onCreate, so AppCompat applies the chosen night
     * mode to the first inflation instead of recreating afterwards.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        dataStore = DataStore(this)
        // analytical service
        firebaseAnalytics = Firebase.analytics

        // theme setting on system theme onCreate
        try {
            // A missing or unrecognized value matches none of the three branches and leaves the
            // current night mode unchanged.
            val themeName = dataStore.load("current_theme_applied")
            if (themeName == Theme.SYSTEM.value)  {
                // set system theme mode
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            } else if (themeName == Theme.LIGHT.value) {
                // set light theme mode
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            } else if (themeName == Theme.DARK.value) {
                // set dark theme mode
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }
        } catch (e: Throwable){
            // A failure here is only recorded, and startup continues with the default mode.
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        super.onCreate(savedInstanceState)

        val splashScreen = installSplashScreen()
        // The splash stays up for as long as the view model has not marked the app as loaded.
        splashScreen.setKeepOnScreenCondition { !mainVM.isAppLoaded}

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // set navigator - main navigation instrument in the app, containing all nav_graph views
        navController = findNavController(R.id.nav_host_fragment_content_main)


        // Launched without repeatOnLifecycle, so it keeps collecting while the activity is
        // stopped, until it is destroyed.
        lifecycleScope.launch {
            authInterceptor.isAuthorized.collect{
                // check if navigator is set to avoid dealing with it if it hasn't been instantiated yet
                if (!it && navGraphSet) {
                    // user is not Authorized anymore, consider token expired, referring to login view
                    dataRepository.clear()
                    // Navigating before a graph exists would throw, which is why the navGraphSet
                    // check comes first.
                    navController.navigate(R.id.loginFragment)
                    // turn off the service if it is launched
                    stopLaunchedService()
                }
            }
        }

        lifecycleScope.launch {
            authInterceptor.serviceUnavailable.collect{
                if (it){
                    Toast.makeText(
                        applicationContext,
                        R.string.service_unavailable,
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }

        // Stored on the repository on every creation so other code can read the device ID from
        // there.
        dataRepository.androidId = Settings.Secure.getString(this.contentResolver,
            Settings.Secure.ANDROID_ID)

        // set nav graph manually after turn theme from system to another if necessary
        if (dataRepository.isRecreating && !navGraphSet) {
            // After a theme recreate, the graph is set at once with nav_graph's own start
            // destination instead of waiting for the online check and the user load. Clearing
            // isRecreating makes later creations take the normal path.
            val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
            navController.setGraph(navGraph, null)
            Log.d("NavLog", "6-2")
            binding.navView.setupWithNavController(navController)
            Log.d("NavLog", "7-2")
            navGraphSet = true
            Log.d("NavLog", "7-3")
            dataRepository.isRecreating = false
            Log.d("NavLog", "7-4")
        }

        dataStore.loadBoolean(DataStore.NOTIFICATIONS_PERMISSION_REQUESTED)


        // Collection runs only while the activity is RESUMED. collectLatest cancels the previous
        // block when a new value arrives, and leaving the resumed state stops collection without
        // closing the socket.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Trigger the flow and start listening for values.
                dataRepository.notificationsOn.collectLatest {
                    Log.d("notif","collectLatest " + it)
                    if (it == true) {
                        // Safe to call on every resume: getNotifications returns early while
                        // webSocketConnected is true, so no second socket is opened.
                        getNotifications()
                    } else {
                        LOG.severe(
                            "webSocket " + webSocket + " close = " + it
                        )
                        webSocket?.close(NORMAL_CLOSURE_STATUS, "Normal closure")
                        timerJob?.cancel()
                    }
                }
            }
        }

        // fragments with bottom menu view
        val fragmentsWithBottomMenu = intArrayOf(R.id.mainFragment, R.id.locationsFragment, R.id.profileFragment)

        // disable default reselect behaviour
        binding.navView.setOnItemReselectedListener {}

        // Runs on every destination change. The bottom bar is visible only on the three tab
        // fragments, and reaching mainFragment marks the splash flow as done in the view model.
        navController.addOnDestinationChangedListener { _, destination, _ ->

            if (fragmentsWithBottomMenu.contains(destination.id)) {
                // show bottom menu on specified fragments
                binding.navView.visibility = View.VISIBLE
            } else {
                binding.navView.visibility = View.GONE
            }

            if (destination.id == R.id.mainFragment){
                mainVM.splashShown = true
            }
        }

        // Disables the NavController's own back handling, so system back falls through to the
        // activity's default behaviour.
        navController.enableOnBackPressed(false)

    }



    /** Inflates the nav graph and, once the device is online, loads the user
     * to choose the start destination (main view or login)
     */
    private fun instantiateNavigation(navController: NavController) {
        // Inflated once here; the start destination is decided later, inside the success callback.
        val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)

        // loading non-UI element under splash screen
        lifecycleScope.launch {
            Log.d("NavLog", "1")
            // Polls every 2.5 seconds until online. The loop runs in lifecycleScope, so it ends if
            // the activity is destroyed first.
            while (!Utils.isOnline(applicationContext)) {
                Log.d("NavLog", "2")
                if (!networkErrorShown) {
                    Log.d("NavLog", "3")
                    Toast.makeText(
                        applicationContext,
                        R.string.check_your_internet,
                        Toast.LENGTH_LONG
                    ).show()
                    networkErrorShown = true
                }
                delay(2500)
            }
            Log.d("NavLog", "4")
            // Takes a success callback with the authorization result and an error callback with an
            // optional Long code.
            mainVM.loadUserOnSplashShown({
                userIsAuthorized = it

                if (userIsAuthorized){
                    // A missing user object is reported as trial.
                    val trial = dataRepository.user?.isTrial ?: true
                    firebaseAnalytics.setUserProperty("is_trial", if (trial) "trial" else "non_trial")
                }

                Log.d("NavLog", "check for theme changed")

                if (it == true){
                    // user is Authorized, can navigate to main view
                    if (mainVM.themeChanged){
                        // recreate() only schedules a new instance; this one still goes on to set
                        // its graph below.
                        recreate()
                        Log.d("NavLog", "theme changed recreating")
                    }

                    Log.d("NavLog", "5")
                    navGraph.setStartDestination(R.id.mainFragment)
                    navController.setGraph(navGraph, null)
                    Log.d("NavLog", "6")
                    binding.navView.setupWithNavController(navController)
                    Log.d("NavLog", "7")
                    navGraphSet = true

                } else {
                    Log.d("NavLog", "5-1")
                    // user is not Authorized, referring to Login
                    navGraph.setStartDestination(R.id.loginFragment)
                    navController.setGraph(navGraph, null)
                    Log.d("NavLog", "6-1")
                    binding.navView.setupWithNavController(navController)
                    Log.d("NavLog", "7-1")
                    navGraphSet = true
                }
            }, {
                Log.d("NavLog", "8, error " + it)
                // A null code or any nonzero code shows the generic error; only a code of exactly
                // 0 shows network_error. For example, 401 gives error_occurred and 0 gives
                // network_error.
                if (it == null || it != 0L){
                    Toast.makeText(
                        applicationContext,
                        R.string.error_occurred,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // check if the error is 'network error' caused by launched VPN
                    // show message
                    Log.d("NavLog", "9")
                    Toast.makeText(
                        applicationContext,
                        R.string.network_error,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                Log.d("NavLog", "10")
            })

        }
    }

    /**
     * The connected flag is set before the socket opens, so a second call while the connection is
     * pending returns early. onClosing and onFailure clear it, which lets the reconnect timer
     * build a new socket. The return value is the last notification built, not one tied to this
     * connection.
     */
    internal fun getNotifications(): Notification? {
        if (mainVM.webSocketConnected) { return notification }
        mainVM.webSocketConnected = true
        // OkHttp calls these callbacks on its own background threads, so the notification work in
        // onMessage runs off the main thread.
        val listener: WebSocketListener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                super.onOpen(webSocket, response)
                Log.d("SLog", "websocket on open")
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                super.onMessage(webSocket, text)
                Log.d("SLog", "onMessage text = $text")
                // Text without "payload" is logged and otherwise ignored.
                if (text.contains("payload")) {
                    // building PushNotification object
                    val push = Gson().fromJson(text, PushNotification::class.java)
                    // Any status other than PUSH_SUCCESS, including a missing payload, is shown as
                    // the error text.
                    val status: String = if (push.payload?.status == PUSH_SUCCESS) {
                        getString(R.string.push_success)
                    } else {
                        getString(R.string.push_error)
                    }
                    // Any type other than PUSH_BUY_SUBS is worded as a balance top-up.
                    val type: String = if (push.payload?.type == PUSH_BUY_SUBS) {
                        getString(R.string.push_buy_subs)
                    } else {
                        getString(R.string.push_top_up)
                    }
                    // For example, type BUY_SUBSCRIPTION, status SC and a sub_name that Utils
                    // resolves to a period give push_buy_subs + push_success + push_duration +
                    // period; an unresolved name drops the duration part.
                    val duration = Utils.getLocalizedSubPeriod(push.payload?.data?.sub_name, baseContext)
                    if (duration != null) {
                        createNotificationChannel(type + status + getString(R.string.push_duration) + duration)
                    } else {
                        createNotificationChannel(type + status)
                    }
                }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                super.onClosed(webSocket, code, reason)
                mainVM.webSocketConnected = false
                Log.d("SLog", "websocket onClosed code = " + code
                        + ", reason = " + reason)
            }

            override fun onFailure(
                webSocket: WebSocket,
                t: Throwable,
                response: Response?
            ) {
                super.onFailure(webSocket, t, response)
                Log.d(
                    "SLog", "websocket onFailure response = "
                            + response + ", t.message = " + t.message
                )
                // Each failure cancels the ping loop and schedules one reconnect after 20 s, in
                // place of any still pending. That retry calls getNotifications on a Timer
                // thread, not the main thread.
                mainVM.webSocketConnected = false
                timerJob?.cancel()
                reconnectTimer?.cancel()
                reconnectTimer = Timer()
                reconnectTimer?.schedule(object : TimerTask() {
                    override fun run() {
                        getNotifications()
                    }
                }, 20000)
            }
        }

        // The stored token is sent as a query parameter of the socket URL.
        val token = tokenStore.load()

        val client = OkHttpClient()
        val request = Request.Builder().url((System.getProperty("belnorex.server")?.replaceFirst("http", "ws") ?: "wss://api.service.example") + "/?token=$token").build()

        webSocket = client.newWebSocket(request, listener)

        // Called right after newWebSocket, before onOpen. The flag is already true, so the ping
        // loop starts straight away.
        startPingTimer(webSocket)

        return notification
    }



    /**
     * Cancelling first keeps at most one loop per activity. Each loop waits 50 seconds before
     * every "ping", so the first ping goes out 50 seconds after the connection starts.
     */
    private fun startPingTimer(webSocket: WebSocket?) {
        Log.d("SLog", "websocket startPingTimer")
        timerJob?.cancel()
        if (mainVM.webSocketConnected) {
            timerJob = CoroutineScope(Dispatchers.IO).launch {
                while (isActive) {
                    delay(50000L)
                    Log.d("SLog", "websocket ping")
                    webSocket?.send("ping")
                }
            }
        }
    }

    /**
     * Despite the name, this also builds and posts the notification. Creating a channel that
     * already exists with the same ID only updates its name and description, so each message also
     * replaces the channel description.
     */
    fun createNotificationChannel(message: String?){

        val intent = Intent(this, MainActivity::class.java)
        // SINGLE_TOP makes a tap deliver to onNewIntent when this activity is on top, and the path
        // extra chooses the profile screen there. Request code 0 and an equal intent each time
        // mean the same PendingIntent is reused.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
        intent.putExtra("path", "profileFragment")
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            val name = getString(R.string.belnorex)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = message
            }

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_small)
            .setContentTitle(getString(R.string.belnorex))
            .setContentText(message)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .build()

        val notificationManager = NotificationManagerCompat.from(this)
        // A random ID in the range 0 to Int.MAX_VALUE - 1 makes each push a separate notification
        // instead of replacing the previous one.
        val id = (Math.random() * Int.MAX_VALUE).toInt()

        notification?.let {
            notificationManager.notify(id, it)
        }

    }

    /**
     * Acts only when the tunnel is Connected. It first broadcasts STOP_SERVICE to VpnStarter, then
     * also stops VpnTunnelService directly when the view model does not report it as bound.
     */
    internal fun stopLaunchedService() {
        if (mainVM.connectionStatus.value == ConnectionStatus.Connected) {
            // getting tunnel service intent, set STOP_SERVICE action, send to intent receiver
            val stopIntent = Intent(App.appContext, VpnStarter::class.java)
            stopIntent.action = "com.action.STOP_SERVICE"
            val stopPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getBroadcast(
                    App.appContext,
                    0,
                    stopIntent,
                    PendingIntent.FLAG_IMMUTABLE
                )
            } else {
                PendingIntent.getBroadcast(
                    App.appContext,
                    0,
                    stopIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            stopPendingIntent.send()
            if (mainVM.mBound.value != true) stopService(
                Intent(
                    this,
                    VpnTunnelService::class.java
                )
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        // The "path" extra of a tapped notification names the screen to open.
        intent.getStringExtra("path")?.let { if (navGraphSet) navController.navigate(resources.getIdentifier(it, "id", packageName)) }
    }

    /**
     * Before the app is loaded, an existing graph is re-navigated to match userIsAuthorized, and
     * otherwise the startup flow begins. After loading, the graph is built if it is still missing,
     * and the bottom bar visibility is synced with the current destination.
     */
    override fun onResume() {
        super.onResume()
        if (!mainVM.isAppLoaded) {
            if (navGraphSet) {
                if (userIsAuthorized) {
                    // user is Authorized, can navigate to main view
                    navController.navigate(R.id.mainFragment)
                } else {
                    // user is not Authorized, referring to Login
                    navController.navigate(R.id.loginFragment)
                }
            } else {
                // up on app is launched
                instantiateNavigation(navController)
            }
        } else {
            if (!navGraphSet) {
                // problem case
                instantiateNavigation(navController)
            }

            // fragments with bottom menu view
            val fragmentsWithBottomMenu = arrayOf(R.id.mainFragment, R.id.locationsFragment, R.id.profileFragment)

            // bottom menu visibility management
            if (fragmentsWithBottomMenu.contains(navController.currentDestination?.id)) {
                // show bottom menu on specified fragments
                binding.navView.visibility = View.VISIBLE
            } else {
                binding.navView.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("VPNStarter", "on activity destroy")
        // During a recreate the ping loop is kept, because the new instance sees
        // webSocketConnected still true and will not start another one. A pending reconnect
        // is dropped (a new instance reconnects when it resumes), and a finished activity closes
        // its socket.
        reconnectTimer?.cancel()
        if (isFinishing) webSocket?.close(NORMAL_CLOSURE_STATUS, "Normal closure")
        if (!dataRepository.isRecreating) {
            // stop pinging unless the activity is being recreated
            timerJob?.cancel()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Persists the view model's traffic-count flag so a later instance can read it back from
     * DataStore.
     */
    override fun onStop() {
        super.onStop()

        dataStore.saveBoolean(
            key = "traffic_count_in_progress",
            value = mainVM.trafficCountInProgress
        )
    }

    // localization settings
    override fun attachBaseContext(newBase: Context?) {
        // attachBaseContext runs before onCreate, so it builds its own DataStore from the incoming
        // context. With no saved locale, the base context is passed through unchanged.
        val dataStore = newBase?.let { DataStore(it) }
        val lang = dataStore?.load("locale")
        lang?.let {
            newBase?.let { base ->
                val context = Utils.changeLang(
                    base,
                    it
                )
                super.attachBaseContext(context)
            }
        } ?: run {
            super.attachBaseContext(newBase)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Log.d("VPN2", "low memory")

    }

    /**
     * Returns false when app notifications are off. On O and later it also returns false if any
     * channel has IMPORTANCE_NONE: with two channels, one blocked, the result is false.
     */
    fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean {
        val areNotificationsEnabled = notificationManager.areNotificationsEnabled()
        return if (!areNotificationsEnabled) false
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannels = notificationManager.notificationChannels
            val channel = notificationChannels.firstOrNull { channel ->
                channel.importance == NotificationManager.IMPORTANCE_NONE
            }
            channel == null
        } else {
            true
        }
    }

    companion object {
        const val CHANNEL_ID = "ChannelId"
        const val NOTIFICATION_REQUEST_CODE = 100
        const val PUSH_SUCCESS = "SC"
        const val PUSH_ERROR = "ERR"
        private val LOG: Logger = Logger.getLogger(
            MainActivity::class.java
                .name
        )
        const val NORMAL_CLOSURE_STATUS = 4999
        const val PUSH_BUY_SUBS = "BUY_SUBSCRIPTION"
        const val PUSH_TOP_UP = "TOP_UP_BALANCE"

    }
}
