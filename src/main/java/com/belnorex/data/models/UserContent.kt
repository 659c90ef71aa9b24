/*
 * Holds a user's profile, balance, two-factor flags and subscription, with every property nullable
 * so JSON carrying any subset of keys can fill it.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserContent(
    val id: String?,
    val email: String?,
    val balance: Double?,
    val havePassword: Boolean?,
    val isAppTwoFactor: Boolean?,
    val isEmailTwoFactor: Boolean?,
    val isAutoRenewal: Boolean?,
    val isBanned: Boolean?,
    val picture: String?,
    val subscriptionExpiresAt: String?,
    val role: String?,
    val subscription: Subscription?
)
