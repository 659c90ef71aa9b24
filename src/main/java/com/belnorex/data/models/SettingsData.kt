/*
 * Holds a single required boolean called value.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SettingsData(
    val value: Boolean
)
