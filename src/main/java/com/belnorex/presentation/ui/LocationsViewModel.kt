/*
 * Loads the list of locations, orders it for display, publishes it through the repository's flow
 * and then pings every location's host to fill in latencies. getLocations fetches the list, moves
 * the entry whose alpha3Code is "ukr" (in any case) to the end and puts pinned entries first. It
 * stores the result both here and in the repository before calling pingHosts, which matches ping
 * results to entries by their position in that list. Pins are kept in DataStore under
 * "pinnedList3" as alpha3 codes joined with "#". pinLocation toggles a pin, saves and uploads the
 * pins, and republishes the list.
 */
package com.belnorex.presentation.ui

import android.content.Context
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belnorex.data.DataRepository
import com.belnorex.data.DataStore
import com.belnorex.domain.usecase.GetAllLocations
import com.belnorex.domain.usecase.UploadAppData
import com.belnorex.presentation.model.AppData
import com.belnorex.presentation.model.LoadingState
import com.belnorex.presentation.model.Location
import com.stealthcopter.networktools.Ping
import com.stealthcopter.networktools.ping.PingResult
import com.stealthcopter.networktools.ping.PingStats
import java.net.UnknownHostException
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class LocationsViewModel @Inject constructor(
    private val dataRepository: DataRepository,
    private val getAllLocations: GetAllLocations,
    private val dataStore: DataStore,
    private val uploadAppData: UploadAppData,
) : ViewModel() {

    /**
     * Error(0) means the host name could not be resolved and Error(-1) means any other failure.
     * getLocations sets Loading before it starts fetching and sets Success once the list is
     * published.
     */
    private val _loadingState = MutableStateFlow<LoadingState<Any?>>(LoadingState.Default())
    val loadingState = _loadingState.asStateFlow()

    /**
     * Counts how many hosts have answered in the current ping round; pingHosts resets it to zero
     * when a round starts.
     */
    val indexedItems = AtomicInteger()

    /**
     * Fetches the locations once only to compare counts. A failure sets the error state, and a
     * success reloads only when the count changed. For example, an empty shown list and 12 remote
     * entries trigger getLocations, which fetches again. A remote list of the same length with
     * other entries leaves the shown list as it is.
     */
    fun checkLocations(context: Context) {
        viewModelScope.launch {
            var remoteLocations = runCatching { getAllLocations() }.onFailure {
                when (it) {
                    is UnknownHostException -> {
                        _loadingState.value = LoadingState.Error(0)
                    }

                    else -> {
                        _loadingState.value = LoadingState.Error(-1)
                    }
                }
            }
            if (remoteLocations.isSuccess) {
                if (remoteLocations.getOrNull()?.size != initialRegionsList.size) {
                    getLocations(context)
                }
            }
        }
    }


    fun getLocations(context: Context) {
        var pinnedList: List<String>?
        _loadingState.value = LoadingState.Loading()

        // A null value means no pins were ever saved, so every entry is treated as unpinned.
        var pinnedListString: String? = dataStore.load("pinnedList3")
        pinnedList = pinnedListString?.split("#")?.toList()

        viewModelScope.launch {
            var pinnedLocations: List<Location> = emptyList()
            var unpinnedLocations: List<Location> = emptyList()
            var locationsResult = runCatching { getAllLocations() }.onFailure {
                when (it) {
                    is UnknownHostException -> {
                        _loadingState.value = LoadingState.Error(0)
                    }

                    else -> {
                        _loadingState.value = LoadingState.Error(-1)
                    }
                }
            }
            if (locationsResult.isSuccess) {
                val remoteLocations = locationsResult.getOrThrow()

                dataRepository.rawRegionsList = remoteLocations

                // Takes the first matching entry, drops every match, then appends that first one:
                // [A, UKR, B] becomes [A, B, UKR].
                val itemToMove = dataRepository.rawRegionsList.firstOrNull {
                    it.alpha3Code?.lowercase() == "ukr"
                }

                dataRepository.rawRegionsList = dataRepository.rawRegionsList.filterNot { it.alpha3Code?.lowercase() == "ukr" }

                if (itemToMove != null) {
                    dataRepository.rawRegionsList = dataRepository.rawRegionsList + itemToMove
                }

                // Both groups keep the remote order rather than the order of the pins. For
                // example, pins "C" on [A, B, C] give [C, A, B], and pins "B#A" give [A, B, C].
                if (pinnedList == null) {
                    unpinnedLocations = dataRepository.rawRegionsList
                } else {
                    pinnedLocations =
                        dataRepository.rawRegionsList.filter { pinnedList?.contains(it.alpha3Code) == true }
                    unpinnedLocations =
                        dataRepository.rawRegionsList.filter { pinnedList?.contains(it.alpha3Code) == false }
                }

                val commonList = pinnedLocations + unpinnedLocations
                // Copies are shown: the latencies pingHosts later sets on these items would make
                // its redraw equal to the shown value, which a StateFlow does not emit again.
                dataRepository._locationsFlow.value = commonList.map { it.copy() }
                // pingHosts indexes its results by position in this list, so it must be set before
                // pinging starts. Search and clearing the search read the repository's copy.
                initialRegionsList = commonList
                dataRepository.initialRegionsList = commonList
                _loadingState.value = LoadingState.Success()
                // Built from the unreordered remote list, and only an exact uppercase "UKR" is
                // left out.
                val locationsIdsList =
                    remoteLocations.filterNot { it.alpha3Code == "UKR" }.map { it.id }
                dataRepository.randomRegionIds = locationsIdsList
                pingHosts(context)
            }
        }
    }

    /**
     * Written only by getLocations, so a later pin does not change the positions that pingHosts
     * uses to match results to entries.
     */
    var initialRegionsList: List<Location> = emptyList()


    /**
     * Toggles one code in the saved pins, saves the joined string and uploads it in the
     * background. It then rebuilds the order from the repository's raw list. The repository's
     * initialRegionsList takes the new order, but this view model's list keeps the load order.
     */
    fun pinLocation(alpha3Code: String) {
        var pinnedList: List<String>?
        val pinnedListString: String? = dataStore.load("pinnedList3")
        pinnedList = pinnedListString?.split("#")?.toList()

        Log.d("Pin", "alpha3Code $alpha3Code, pinnedList $pinnedList}")

        // Unpinning removes every occurrence: pins "A#B" with A toggled become "B".
        if (pinnedList?.contains(alpha3Code) == true) {
            pinnedList = pinnedList.filterNot { it == alpha3Code }
            dataStore.save("pinnedList3", pinnedList?.joinToString("#"))
            uploadSavedAppData(AppData(pinnedList?.joinToString("#"), null, null))
            Log.d("Pin", "was pinned, new list to save $pinnedList")
        } else {
            // A new pin goes at the end of the saved string, but it does not affect display order,
            // which follows the raw list.
            pinnedList = if (pinnedList == null) {
                listOf(alpha3Code)
            } else {
                pinnedList + alpha3Code
            }
            Log.d(
                "Pin",
                "was not pinned, new pinnedList ${pinnedList}, joined string ${pinnedList?.joinToString("#")}"
            )
            dataStore.save("pinnedList3", pinnedList?.joinToString("#"))
            uploadSavedAppData(AppData(pinnedList.joinToString("#"), null, null))
            // Read back only so it can be logged.
            val newsaved = dataStore.load("pinnedList3")?.split("#")?.toList()
            Log.d("Pin", "new saved list ${newsaved}")
        }

        Log.d("Pin", "raw regions list ${dataRepository}.rawRegionsList}")

        val pinnedLocations =
            dataRepository.rawRegionsList.filter { pinnedList?.contains(it.alpha3Code) == true }
        val unpinnedLocations =
            dataRepository.rawRegionsList.filter { pinnedList?.contains(it.alpha3Code) == false }
        val commonList = pinnedLocations + unpinnedLocations
        Log.d(
            "Pin",
            "pinned regions ${pinnedLocations.map { it.alpha3Code }}, unpinned ${unpinnedLocations.map { it.alpha3Code }}"
        )
        Log.d("Pin", "commonlist ${commonList.map { it.alpha3Code }}")
        // Copies, as on loading, so a ping round that ends later still redraws the list.
        dataRepository._locationsFlow.value = commonList.map { it.copy() }

        dataRepository.initialRegionsList = commonList
    }

    // Each host answers on its own thread, so the results and the counter are thread-safe.
    val pingList: MutableMap<Int, String?> = ConcurrentHashMap()
    /**
     * Starts one ping per entry with a one-second timeout, and each result is stored under the
     * entry's index. A result such as 23.5 is stored as "23". A null result is stored as the text
     * "null", because toString is called on the null value. With an empty list, no ping starts and
     * no redraw happens.
     */
    fun pingHosts(context: Context) {
        indexedItems.set(0)
        initialRegionsList.map { it.cdnPingDomain }.forEachIndexed { index, item ->
            Ping.onAddress(item.toString())
                .setTimeOutMillis(1000)
                .doPing(object : Ping.PingListener {
                    override fun onResult(pingResult: PingResult?) {
                        pingList[index] =
                            pingResult?.result.toString().substringBefore(".")
                        // Only the callback that brings the count to the list size applies the
                        // round. It writes each stored latency onto the entry at the same index.
                        // The repository's list holds these same objects in the current order, so
                        // it now differs from the shown copies and the flow emits it.
                        if (indexedItems.incrementAndGet() == initialRegionsList.size) {
                            Log.d("789789", "ping latency saving list")
                            initialRegionsList.forEach { location: Location ->
                                val index = initialRegionsList.indexOf(location)
                                initialRegionsList[index].latency = pingList[index]
                                // Saved again for every entry with the same instant, as a short
                                // time and a medium date in the device's first locale.
                                val now = Date()
                                val timeFormat =
                                    DateFormat.getTimeInstance(
                                        DateFormat.SHORT,
                                        context.resources.configuration.locales.get(0)
                                    )
                                dataStore.save("latency_update_time", timeFormat.format(now))
                                val dayFormat =
                                    DateFormat.getDateInstance(
                                        DateFormat.MEDIUM,
                                        context.resources.configuration.locales.get(0)
                                    )
                                dataStore.save("latency_update_day", dayFormat.format(now))
                            }
                            // redraw the ui, in the order last shown (a pin may have reordered it)
                            dataRepository._locationsFlow.value = dataRepository.initialRegionsList
                        }
                    }

                    // Completion is counted in onResult and onError, so nothing is needed here.
                    override fun onFinished(pingStats: PingStats?) {
                    }

                    override fun onError(e: Exception?) {
                        // An error counts as a finished host with no latency, as a null result
                        // does, so the last host to report completes the round either way.
                        onResult(null)
                        Log.d(
                            "789789",
                            "ping onError on index $index, with error ${e?.localizedMessage}"
                        )
                    }
                })
        }
    }


    /**
     * Failures are only logged, and they neither retry nor change the loading state.
     */
    fun uploadSavedAppData(
        appData: AppData
    ) {
        viewModelScope.launch {
            runCatching {
                uploadAppData(appData)
            }.onSuccess {
                Log.d("Slog", "upload app data success")
            }.onFailure {
                Log.d("Slog", "upload app data failure " + it)
            }
        }
    }

    /**
     * Coroutines started in viewModelScope are cancelled after this, but any ping callbacks
     * already pending are not cancelled by this method.
     */
    override fun onCleared() {
        Log.d("locations vm", "cleared")
        super.onCleared()
    }
}
