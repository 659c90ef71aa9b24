/*
 * Email and password credentials, read and written as JSON by a Moshi-generated adapter.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthData(
    val email: String, val password: String
)
