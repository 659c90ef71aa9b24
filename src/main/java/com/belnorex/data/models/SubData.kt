/*
 * Moshi model with one nullable sub_name string, read and written by SubDataJsonAdapter.
 */
package com.belnorex.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubData(
    val sub_name: String?
)
