/*
 * Two optional strings; d_t is "android" when a caller omits it.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RandomRegionData(
    val d_t: String? = "android",
    val d_id: String?
)
