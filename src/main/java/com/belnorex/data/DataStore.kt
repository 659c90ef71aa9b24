/*
 * Wraps a private SharedPreferences file for app settings and small records. Typed save and load
 * pairs write through apply and read back with fixed defaults. The last connection is stored field
 * by field under its own keys and rebuilt into a ConnectionData on load. A counter of network
 * changes is kept under NET_CHANGE_COUNT, and the companion object names the keys that callers
 * share.
 */
package com.belnorex.data

import android.content.Context
import android.content.SharedPreferences

import com.belnorex.presentation.model.ConnectionData

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class DataStore @Inject constructor(
    @ApplicationContext context: Context
) {
    /**
     * The file is named after the fully qualified class name, so it is separate from TokenStore's
     * file, and clear here never touches the token.
     */
    private val preferences: SharedPreferences = context.getSharedPreferences(
        DataStore::class.java.name, Context.MODE_PRIVATE
    )

    /**
     * apply updates memory at once and writes to disk in the background. A null value removes the
     * key.
     */
    fun save(key: String?, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    fun load(key: String): String? {
        return preferences.getString(key, null)
    }

    fun saveLong(key: String?, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    /**
     * This never returns null: a missing key reads as 0, the same as a stored 0.
     */
    fun loadLong(key: String): Long? {
        return preferences.getLong(key, 0)
    }

    fun saveBoolean(key: String?, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * A missing key reads as false, the same as a stored false.
     */
    fun loadBoolean(key: String): Boolean? {
        return preferences.getBoolean(key, false)
    }

    /**
     * Each non-null field is written in its own edit, and a null field leaves the earlier value in
     * place, so a later load can mix fields from two connections. savedIcon is written whenever
     * data is not null, and a null data writes nothing.
     */
    fun saveLastConnectionData(data: ConnectionData?) {
        data?.id?.let { preferences.edit().putLong(CONNECTION_ID, it).apply() }
        data?.name?.let { preferences.edit().putString(CONNECTION_NAME, it).apply() }
        data?.host?.let { preferences.edit().putString(CONNECTION_HOST, it).apply() }
        data?.icon?.let { preferences.edit().putString(CONNECTION_ICON, it).apply() }
        data?.let { preferences.edit().putInt(CONNECTION_SAVED_ICON, it.savedIcon).apply() }
        data?.alpha3Code?.let { preferences.edit().putString(ALPHA_3_CODE, it).apply() }
    }

    /**
     * Always returns an object. Missing keys give id 0, an empty name, host and alpha3Code, a null
     * icon and savedIcon -1.
     */
    fun loadLastConnectionData(): ConnectionData {
        val id = preferences.getLong(CONNECTION_ID, 0)
        val name = preferences.getString(CONNECTION_NAME, "")
        val host = preferences.getString(CONNECTION_HOST, "")
        val icon = preferences.getString(CONNECTION_ICON, null)
        val savedIcon = preferences.getInt(CONNECTION_SAVED_ICON, -1)
        val alpha3Code = preferences.getString(ALPHA_3_CODE, "")
        return ConnectionData(
            id = id,
            name = name,
            host = host,
            icon = icon,
            savedIcon = savedIcon,
            alpha3Code = alpha3Code
        )
    }

    /**
     * This removes every key in this file, including widgetId, the last connection and the change
     * counter.
     */
    fun clear() {
        preferences.edit().clear().apply()
    }

    /**
     * Reads the count (0 if absent) and stores it plus one, e.g. 4 becomes 5.
     */
    fun updateNetChangesCount() {
        val currentCount = preferences.getInt(NET_CHANGE_COUNT, 0)
        preferences.edit().putInt(NET_CHANGE_COUNT, currentCount + 1).apply()
    }

    fun netChangesCount() = preferences.getInt(NET_CHANGE_COUNT, 0)

    companion object {

        // Some keys are plain vals and others const vals, and callers use both kinds the same way
        // as preference key names.
        val CONNECTION_ID = "connectionId"

        const val LOCALE = "locale"

        const val TIMER_START_TIME = "timer_start_time"

        const val THEME = "current_theme_applied"

        const val COUNTRY_CHOSEN = "country chosen"

        const val THEME_CHANGED = "theme_changed"

        val CONNECTION_NAME = "connectionName"

        val CONNECTION_HOST = "connectionHost"

        val CONNECTION_ICON = "connectionIcon"

        val CONNECTION_SAVED_ICON = "connectionSavedIcon"

        val ALPHA_3_CODE = "alpha3Code"

        val NOTIFICATIONS_PERMISSION_REQUESTED = "notificationPermissionRequestedWithRationale"

        const val INITIAL_TRAFFIC = "initial_traffic"

        const val PINNED_LIST = "pinnedList3"

        const val LOCATION_ID = "locationId"

        const val LOCATION = "location"

        const val RECEIVER_REGISTERED = "receiver_registered"

        const val LATENCY_LIST = "latency_list"

        const val LATENCY_UPDATE_DAY = "latency_update_day"

        const val LATENCY_UPDATE_TIME = "latency_update_time"

        const val PREVIOUS_NETWORK = "previousActiveNetwork"

        const val PREVIOUS_UNDERLYING_NETWORK = "previousUnderlyingNetwork"

        const val ICON = "icon"

        const val NET_CHANGE_COUNT = "networkChangesCount"

        const val AUTOCONNECT_ON = "auto_connect"

        const val TRAFFIC_COUNT_IN_PROGRESS = "traffic_count_in_progress"
    }
}
