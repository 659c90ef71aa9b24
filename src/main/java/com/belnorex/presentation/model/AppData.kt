/*
 * Holds the pinned value, theme and last connected region, each nullable.
 */
package com.belnorex.presentation.model

data class AppData(
    val pinned: String?,
    val theme: String?,
    val lastConnectedRegion: String?
)
