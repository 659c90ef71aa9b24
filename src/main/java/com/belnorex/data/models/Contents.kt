/*
 * Model with an optional QR code string and an optional secret.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Contents(
    val qrCode: String?,
    val secret: String?,
)
