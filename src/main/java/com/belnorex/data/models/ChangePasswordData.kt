/*
 * Holds a password-change request whose four string fields may each be null.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChangePasswordData(
    val old_password: String?,
    val new_password: String?,
    val verify_type: String?,
    val code: String?
)
