package com.belnorex.data.models

import com.squareup.moshi.JsonClass

/**
 * The region a connection was opened for; the same keys as a region of the regions list.
 */
@JsonClass(generateAdapter = true)
data class LocationData(
    val id: Long?,
    val name: String?,
    val icon: String?,
    val alpha3code: String?
)
