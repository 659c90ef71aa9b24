/*
 * Holds two nullable boolean flags, and either may be absent in JSON.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsContent(
    val isEmailTwoFactor: Boolean?,
    val isAppTwoFactor: Boolean?
)
