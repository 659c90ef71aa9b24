/*
 * Registration form state whose defaults read as no errors and not valid.
 */
package com.belnorex.presentation.model

data class RegFormState(
    val usernameError: Int? = null,
    val passwordError: Int? = null,
    val repeatPasswordError: Int? = null,
    val isDataValid: Boolean = false
)
