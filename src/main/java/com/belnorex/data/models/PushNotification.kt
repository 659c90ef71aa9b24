/*
 * Push message with an optional type and optional nested Payload.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PushNotification(
    val type: String?,
    val payload: Payload?
)
