/*
 * Moshi model where value is required, while verify_type and the mutable code may be null.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwoFAData(
    val value: Boolean,
    val verify_type: String?,
    var code: String?
)
