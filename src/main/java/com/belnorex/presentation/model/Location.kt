/*
 * Describes a location with an alpha-3 code, a ping domain and a mutable latency string.
 */
package com.belnorex.presentation.model

data class Location(
    val id: Long?,
    val name: String?,
    val icon: String?,
    val alpha3Code: String?,
    val cdnPingDomain: String?,
    var latency: String?
)
