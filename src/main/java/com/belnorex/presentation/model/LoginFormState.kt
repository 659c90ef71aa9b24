/*
 * Login form validation result: optional Int errors for each field and an overall validity flag.
 */
package com.belnorex.presentation.model

data class LoginFormState (

    val usernameError: Int? = null,
    val passwordError: Int? = null,
    val isDataValid: Boolean = false
)
