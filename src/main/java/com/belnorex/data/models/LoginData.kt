/*
 * Nullable login fields with a Moshi-generated adapter; JSON keys match the property names, such
 * as verify_type.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginData(
    val email: String?,
    val password: String?,
    val verify_type: String?,
    val code: String?,
    val long_life: Boolean?
)
