package com.belnorex.data.models

import com.squareup.moshi.JsonClass

/**
 * code stays null in the first step of the e-mail change.
 */
@JsonClass(generateAdapter = true)
data class EmailData(
    val email: String?, val password: String?, val code: String?
)
