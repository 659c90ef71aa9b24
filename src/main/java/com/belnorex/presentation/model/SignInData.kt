/*
 * Mutable sign-in values: email, password and two nullable on/off flags, reassignable in place.
 */
package com.belnorex.presentation.model

data class SignInData(
    var email: String?,
    var password: String?,
    var appOn: Boolean?,
    var emailOn: Boolean?
)
