/*
 * Pairs a QR code bitmap with a secret string, both nullable.
 */
package com.belnorex.presentation.model

import android.graphics.Bitmap

data class TwoFaData(
    val qrCode: Bitmap?,
    val secret: String?
)
