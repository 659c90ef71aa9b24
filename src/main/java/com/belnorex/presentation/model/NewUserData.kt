/*
 * Holds nullable email, password and token values for a new user.
 */
package com.belnorex.presentation.model

data class NewUserData(
    val email: String?,
    val password: String?,
    val token: String?
)
