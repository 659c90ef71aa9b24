/*
 * Moshi model whose nine fields are all nullable, so SubscriptionJsonAdapter leaves null for any
 * missing or null JSON key.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscription(
    val id: Long?,
    val title: String?,
    val description: String?,
    val pricePerType: Long?,
    val period: Long?,
    val periodType: String?,
    val moneyBackDays: Long?,
    val discount: Long?,
    val isTrial: Boolean?
)
