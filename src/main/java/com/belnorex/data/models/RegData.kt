/*
 * Registration payload of four nullable strings, serialized by RegDataJsonAdapter.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RegData(
    val email: String?, val password: String?, val captcha: String?, val code: String?
)
