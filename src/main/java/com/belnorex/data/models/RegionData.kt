/*
 * Region request body; d_t falls back to "android" when it is absent from the JSON.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionData(
    val regionId: Int,
    val d_t: String? = "android",
    val d_id: String?,
)
