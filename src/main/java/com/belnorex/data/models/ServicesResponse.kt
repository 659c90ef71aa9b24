/*
 * Holds a content list, an isError flag and a Long type; none may be null.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServicesResponse(
    val content: List<Any>,
    val isError: Boolean,
    val type: Long
)
