/*
 * Wraps an optional settings payload with a type code and an error flag. toAppData copies the
 * payload's three strings into AppData, ignoring type and isError, and gives all nulls when
 * content is null.
 */
package com.belnorex.data.models

import com.belnorex.presentation.model.AppData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppSettingsResponse(
    val type: Long,
    val isError: Boolean,
    val content: AppSettings?
){
    fun toAppData(): AppData = AppData(
        pinned = content?.pinned,
        theme = content?.theme,
        lastConnectedRegion = content?.lastConnectedRegion
    )
}
