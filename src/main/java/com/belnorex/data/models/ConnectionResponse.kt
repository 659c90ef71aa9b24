/*
 * Response envelope with a required numeric type and error flag and an optional ContentData
 * payload.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectionResponse(
    val type: Long,
    val isError: Boolean,
    val content: ContentData?
)
