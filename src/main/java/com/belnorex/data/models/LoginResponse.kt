/*
 * Login reply with a required type and error flag and an optional content.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResponse(
    val type: Long,
    val isError: Boolean,
    val content: Content?
)
