/*
 * Response envelope with an untyped content list, an error flag and a numeric type.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegionsResponse(
    val content: List<Any>, val isError: Boolean, val type: Int
)
