/*
 * Holds a response made of an untyped content list, an error flag and a numeric type.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectedAccsResponse(
    val content: List<Any>,
    val isError: Boolean,
    val type: Long
)
