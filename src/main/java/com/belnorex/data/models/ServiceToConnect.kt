/*
 * Service entry whose four fields may each be absent or null.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceToConnect(
    val id: Long?,
    val name: String?,
    val icon: String?,
    val isActive: Boolean?
)
