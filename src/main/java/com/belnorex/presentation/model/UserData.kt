/*
 * Carries one user's account, subscription and two-factor settings; every field is nullable, so
 * absent values stay null.
 */
package com.belnorex.presentation.model

data class UserData(
    val userId: String?,
    val email: String?,
    val balance: Double?,

    val isAppTwoFactor: Boolean?,
    val isEmailTwoFactor: Boolean?,
    val isAutoRenewal: Boolean?,

    val picture: String?,

    val subscriptionType: String?,
    val subscriptionEnds: String?,

    val period: Long?,
    val periodType: String?,

    val isTrial: Boolean?,

    val daysLeft: Int?,
)
