/*
 * Moshi-mapped model with a required type string and an optional comment.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteAccData(
    val type: String,
    val comment: String?,
)
