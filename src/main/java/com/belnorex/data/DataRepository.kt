/*
 * Holds in-memory session state shared by the app: the current user, app data, cached service and
 * region lists, and the last connection data. The user, locations and connected accounts live in
 * private-by-convention MutableStateFlows, and read-only StateFlow views of them are exposed for
 * collectors. clear resets this state for a new session and leaves notificationsOn and androidId
 * unchanged. Nothing here is persisted.
 */
package com.belnorex.data

import com.belnorex.presentation.model.AppData
import com.belnorex.presentation.model.ConnectionData
import com.belnorex.presentation.model.Location
import com.belnorex.presentation.model.Service
import com.belnorex.presentation.model.UserData

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class DataRepository {

    var user: UserData? = null

    var appData: AppData? = null

    var _userFlow: MutableStateFlow<UserData?> = MutableStateFlow(null)
    /**
     * This view is bound once, at construction, to the current _userFlow object, so assigning a
     * new flow to _userFlow later would not move it.
     */
    var userFlow: StateFlow<UserData?> = _userFlow.asStateFlow()

    var _locationsFlow: MutableStateFlow<List<Location>> = MutableStateFlow(emptyList())
    var locationsFlow: StateFlow<List<Location>> = _locationsFlow.asStateFlow()

    var _connectedAccountsFlow: MutableStateFlow<List<Service>> =
        MutableStateFlow(emptyList())
    var connectedAccountsFlow: StateFlow<List<Service>> = _connectedAccountsFlow.asStateFlow()

    var servicesList: List<Service>? = null

    var servicesSet = false

    /**
     * Because replay is 2, a new collector first receives up to the last two emitted values.
     */
    val notificationsOn = MutableSharedFlow<Boolean>(replay = 2)

    var randomRegionIds: List<Long?>? = null

    var initialRegionsList: List<Location> = emptyList()

    var initialRegionsSet = false

    var rawRegionsList: List<Location> = emptyList()

    var isRecreating: Boolean = false

    var connectionData: ConnectionData? = null

    var androidId: String = ""

    /**
     * clear does not reset androidId or the notificationsOn replay buffer, so both carry over into
     * the next session.
     */
    fun clear() {
        user = null
        appData = null
        // The flows keep their objects (only their values are reset), so the public views and
        // their collectors stay joined to the flows the next session writes to.
        _connectedAccountsFlow.value = emptyList()
        _userFlow.value = null
        _locationsFlow.value = emptyList()
        initialRegionsList = listOf()
        connectionData = null
        isRecreating = false
        servicesList = null
        servicesSet = false
        randomRegionIds = null
        initialRegionsSet = false
        rawRegionsList = emptyList()
    }

}
