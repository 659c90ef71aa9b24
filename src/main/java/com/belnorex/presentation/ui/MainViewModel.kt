package com.belnorex.presentation.ui

import android.content.Context
import android.content.ServiceConnection
import android.net.TrafficStats
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnorex.IVpnTunnelService
import com.belnorex.data.DataRepository
import com.belnorex.data.DataStore
import com.belnorex.data.vpn_service.VpnTunnelStore
import com.belnorex.domain.usecase.GetAllLocations
import com.belnorex.domain.usecase.GetAppData
import com.belnorex.domain.usecase.GetConnectionById
import com.belnorex.domain.usecase.GetDefaultConnection
import com.belnorex.domain.usecase.GetUserData
import com.belnorex.domain.utils.NetworkConnectivityObserver
import com.belnorex.domain.utils.Utils
import com.belnorex.presentation.model.ConnectionData
import com.belnorex.presentation.model.ConnectionStatus
import com.stealthcopter.networktools.Ping
import com.stealthcopter.networktools.ping.PingResult
import com.stealthcopter.networktools.ping.PingStats
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import java.net.URI
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Shared by MainActivity and the fragments of its graph (activityViewModels), so its flags outlive
 * a fragment's view and an activity recreate.
 */
@HiltViewModel
class MainViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val vpnTunnelStore: VpnTunnelStore,
    private val dataStore: DataStore,
    private val getAllLocations: GetAllLocations,
    private val getDefaultConnection: GetDefaultConnection,
    private val getConnectionById: GetConnectionById,
    private val getUserData: GetUserData,
    private val getAppData: GetAppData,
    private val connectivityObserver: NetworkConnectivityObserver
) : ViewModel() {

    /**
     * Set by the first screen shown (main or login); the splash stays until then. The JVM setter is
     * renamed so that setAppLoaded below can exist beside it.
     */
    @set:JvmName("assignAppLoaded")
    var appLoaded = false
    val isAppLoaded: Boolean get() = appLoaded
    fun setAppLoaded(loaded: Boolean) { appLoaded = loaded }

    var splashShown = false

    /** True when the last load brought a theme other than the stored one (now stored). */
    var themeChanged = false

    var webSocketConnected = false

    /** The tunnel's state, shared with VpnTunnelService through the singleton VpnTunnelStore. */
    val connectionStatus: MutableStateFlow<ConnectionStatus> = vpnTunnelStore.status

    val mBound = MutableStateFlow(false)
    var binder: IVpnTunnelService.Stub? = null
    var connection: ServiceConnection? = null

    // The baseline of a running session is persisted, so a session outlives the process.
    var trafficCountInProgress = dataStore.loadBoolean(DataStore.TRAFFIC_COUNT_IN_PROGRESS) == true
    var initialTraffic = dataStore.loadLong(DataStore.INITIAL_TRAFFIC) ?: 0L
    var timerStartTime = dataStore.loadLong(DataStore.TIMER_START_TIME) ?: 0L

    /** Set once a connection is granted; MainFragment then starts the service and resets it. */
    val readyToStart = MutableStateFlow(false)

    var connectedAnimationPlayed = false

    private var connected = false
    private var trafficOn = false

    fun setConnected(connected: Boolean) { this.connected = connected }

    fun setTrafficOn(on: Boolean) { trafficOn = on }

    /** Megabytes received since initialTraffic, each second; 0 when no session is counted. */
    val trafficFlow: Flow<Double> = flow {
        while (true) {
            emit(if (trafficOn && trafficCountInProgress)
                ((TrafficStats.getTotalRxBytes() - initialTraffic) / 1048576.0).coerceAtLeast(0.0) else 0.0)
            delay(1000)
        }
    }

    /** The session's duration as HH:mm:ss, each second; "00:00:00" when not connected. */
    val counterFlow: Flow<String> = flow {
        while (true) {
            val seconds = if (connected && trafficCountInProgress)
                ((System.currentTimeMillis() - timerStartTime) / 1000).coerceAtLeast(0) else 0
            emit(String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60))
            delay(1000)
        }
    }

    /**
     * Loads the user and the app settings into DataRepository (theme and pins also into DataStore).
     * Returns null when loaded, else the server's error type.
     */
    private suspend fun loadUser(): Long? {
        val userResponse = getUserData()
        if (userResponse.isError) return userResponse.type
        dataRepository.user = userResponse.toUserData()
        dataRepository._userFlow.value = dataRepository.user
        val settings = getAppData()
        if (!settings.isError) {
            val appData = settings.toAppData()
            dataRepository.appData = appData
            themeChanged = appData.theme != null && appData.theme != dataStore.load(DataStore.THEME)
            if (themeChanged) dataStore.save(DataStore.THEME, appData.theme)
            appData.pinned?.let { dataStore.save(DataStore.PINNED_LIST, it) }
        }
        return null
    }

    /**
     * onResult(true) when the stored token loads the user, onResult(false) when the server refuses
     * it (30000, also with no token). onError gets 0 when the request found no network, the server's
     * type for any other error answer, and null for any other failure.
     */
    fun loadUserOnSplashShown(onResult: (Boolean) -> Unit, onError: (Long?) -> Unit) {
        viewModelScope.launch {
            runCatching { loadUser() }.onSuccess {
                when (it) {
                    null -> onResult(true)
                    UNAUTHORIZED -> onResult(false)
                    else -> onError(it)
                }
            }.onFailure {
                Log.d("MainVM", "loadUserOnSplashShown failure $it")
                onError(if (it is IOException) 0L else null)
            }
        }
    }

    /** After a sign-in: onSuccess once the user is loaded; a failure is only logged. */
    fun loadUserOnLogin(onSuccess: () -> Unit) {
        viewModelScope.launch {
            runCatching { loadUser() }.onSuccess {
                if (it == null) onSuccess() else Log.d("MainVM", "loadUserOnLogin error $it")
            }.onFailure {
                Log.d("MainVM", "loadUserOnLogin failure $it")
            }
        }
    }

    /**
     * Asks the server for a connection (POST /connections): to the chosen location, else to a random
     * one of the listed regions, else to the server's pick. On success the access URL goes to
     * VpnTunnelStore for the service, the region to DataRepository/DataStore for the main screen,
     * and readyToStart is set. On failure the status goes back to Disconnected and onError gets the
     * server's type (30008 no subscription, 10002 region failed), 0 with no network, else -1.
     */
    fun getConnected(onError: (Long) -> Unit) {
        viewModelScope.launch {
            runCatching {
                val androidId = dataRepository.androidId
                // The locations list's "auto" entry (id 555) asks for a random location.
                val locationId = dataStore.load(DataStore.LOCATION_ID)?.toIntOrNull()?.takeIf { it != 555 }
                val randomId = dataRepository.randomRegionIds?.randomOrNull()
                when {
                    dataStore.loadBoolean(DataStore.COUNTRY_CHOSEN) == true && locationId != null ->
                        getConnectionById(locationId, androidId)
                    randomId != null -> getConnectionById(randomId.toInt(), androidId)
                    else -> getDefaultConnection(androidId)
                }
            }.onSuccess {
                val content = it.content
                if (it.isError || content == null) {
                    connectionStatus.value = ConnectionStatus.Disconnected
                    onError(it.type)
                } else {
                    vpnTunnelStore.save(content.accessUrl, content.region?.name)
                    val region = content.region
                    val data = ConnectionData(
                        id = region?.id,
                        name = region?.name,
                        host = runCatching { URI(content.accessUrl).host }.getOrNull(),
                        icon = region?.icon,
                        savedIcon = Utils.getFlag(region?.name),
                        alpha3Code = region?.alpha3code
                    )
                    dataRepository.connectionData = data
                    dataStore.saveLastConnectionData(data)
                    readyToStart.value = true
                }
            }.onFailure {
                Log.d("MainVM", "getConnected failure $it")
                connectionStatus.value = ConnectionStatus.Disconnected
                onError(if (it is IOException) 0L else -1L)
            }
        }
    }

    /**
     * Measures again the latency of each location of the locations list (after a disconnect the
     * numbers change); the values land on the list's items and the update time in DataStore.
     */
    fun pingHosts(context: Context) {
        val locations = dataRepository.locationsFlow.value
        val latencies = arrayOfNulls<String>(locations.size)
        val done = AtomicInteger()
        locations.forEachIndexed { index, location ->
            Ping.onAddress(location.cdnPingDomain.toString()).setTimeOutMillis(1000)
                .doPing(object : Ping.PingListener {
                    override fun onResult(pingResult: PingResult?) {
                        latencies[index] = pingResult?.result.toString().substringBefore(".")
                        if (done.incrementAndGet() == locations.size) publish()
                    }

                    override fun onFinished(pingStats: PingStats?) {
                    }

                    override fun onError(e: Exception?) {
                        if (done.incrementAndGet() == locations.size) publish()
                    }

                    private fun publish() {
                        locations.forEachIndexed { i, it -> it.latency = latencies[i] }
                        val locale = context.resources.configuration.locales.get(0)
                        val now = Date()
                        dataStore.save(DataStore.LATENCY_UPDATE_TIME, DateFormat.getTimeInstance(DateFormat.SHORT, locale).format(now))
                        dataStore.save(DataStore.LATENCY_UPDATE_DAY, DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(now))
                    }
                })
        }
    }

    companion object {
        /** The server's answer for a missing, unknown or revoked token. */
        private const val UNAUTHORIZED = 30000L
    }
}
