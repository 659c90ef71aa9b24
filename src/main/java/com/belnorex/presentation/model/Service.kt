/*
 * Describes one service entry linked by ids, with email, icon and an active flag, all nullable.
 */
package com.belnorex.presentation.model

data class Service(
    val serviceId: Long?,
    val accountId: Long?,
    val service: String?,
    val email: String?,
    val icon: String?,
    val isActive: Boolean?
)
