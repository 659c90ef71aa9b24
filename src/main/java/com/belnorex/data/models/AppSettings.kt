/*
 * Settings record of three optional strings with a generated Moshi adapter.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppSettings(
    val pinned: String?,
    val theme: String?,
    val lastConnectedRegion: String?
)
