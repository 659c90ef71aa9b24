/*
 * Supported UI languages, each with the code that locale languages are compared against.
 */
package com.belnorex.presentation.model

enum class Language(val value: String) {
    ENGLISH("en"),
    RUSSIAN("ru"),
    PERSIAN("fa")
}
