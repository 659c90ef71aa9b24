/*
 * Process-wide singleton holding one access token, null until assigned.
 */
package com.belnorex.data.models

object TokenStorage {
    var accessToken: String? = null
}
