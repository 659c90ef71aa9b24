/*
 * One nullable token string, with a Moshi-generated JSON adapter.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GoogleLoginData(
    val token: String?
)
