/*
 * Holds the current and new password, plus an optional verification type and code.
 */
package com.belnorex.presentation.model

data class NewPasswordData(
    val oldPassword: String,
    val newPassword: String,
    val verify_type: String?,
    val code: String?
)
