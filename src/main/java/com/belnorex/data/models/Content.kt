/*
 * Nullable JSON model holding an access token and two two-factor flags.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Content(
    val accessToken: String?,
    val isEmailTwoFactor: Boolean?,
    val isAppTwoFactor: Boolean?
)
