/*
 * Plain JSON model whose four fields are all nullable, parsed by ConnectedServiceJsonAdapter.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConnectedService(
    val id: Long?,
    val name: String?,
    val icon: String?,
    val isActive: Boolean?
)
