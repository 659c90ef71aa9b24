/*
 * Moshi model: type and isError are required, content may be null.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwoFAResponse(
    val type: Long,
    val isError: Boolean,
    val content: Contents?
)
