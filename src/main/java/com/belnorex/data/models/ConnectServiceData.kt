/*
 * Holds a service connection request with an optional token and service id.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectServiceData(
    val token: String?,
    val serviceId: Long?
)
