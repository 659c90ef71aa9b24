/*
 * JSON model with six nullable fields, so each property may hold null.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentClass(
    val id: Long?,
    val name: String?,
    val icon: String?,
    val alpha3code: String?,
    val isAvailableForFree: Boolean?,
    val cdnPingDomain: String?
)
