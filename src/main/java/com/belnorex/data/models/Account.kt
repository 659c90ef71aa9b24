/*
 * Account record whose service is required while id, email and locale may be null.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Account(
    val id: Long?,
    val email: String?,
    val locale: String?,
    val service: ConnectedService
)
