/*
 * JSON model pairing a required access URL with an optional region.
 */
package com.belnorex.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentData(
    @Json(name = "access_url")
    val accessUrl: String,
    val region: LocationData?,
)
