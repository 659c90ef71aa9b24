/*
 * Describes a connection entry: id, name, host, icon string, Int icon and alpha-3 code.
 */
package com.belnorex.presentation.model

data class ConnectionData(
    val id: Long?,
    val name: String?,
    val host: String?,
    val icon: String?,
    val savedIcon: Int,
    val alpha3Code: String?
)
