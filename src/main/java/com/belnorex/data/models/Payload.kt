/*
 * Push payload holding optional type, status and nested data.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Payload(
    val type: String?,
    val status: String?,
    val data: SubData?
)
