/*
 * Holds a required numeric type, a required error flag and an optional SettingsContent.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsResponse(
    val type: Long,
    val isError: Boolean,
    val settings: SettingsContent?
)
