/*
 * Lists the three theme choices, each paired with the lowercase string held in value.
 */
package com.belnorex.presentation.model

enum class Theme(val value: String) {
    SYSTEM("system"),
    LIGHT("light"),
    DARK("dark")
}
