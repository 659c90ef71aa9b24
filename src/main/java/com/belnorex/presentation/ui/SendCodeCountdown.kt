/*
 * Suspending extension that steps a button through a one-second countdown, updating its label and
 * text color on each tick.
 */
package com.belnorex.presentation.ui

import android.graphics.Color
import android.widget.Button
import androidx.core.content.ContextCompat
import com.belnorex.R
import kotlinx.coroutines.delay

// Keeps the button disabled for 60 seconds, showing the remaining time, then re-enables it.
suspend fun TwoFAuthenticationFragment.runSendCodeCountdown(button: Button) {
    var timeLeft = 60
    while (timeLeft > 0) {
        // Each pass sets the disabled gray state again, so the label counts down 60, 59 and so on
        // to 1.
        button.isEnabled = false
        button.setTextColor(Color.parseColor("#B4B6B3"))
        button.text = String.format(
            getString(R.string.send_code_sec),
            timeLeft
        )
        delay(1000)

        // After the delay that follows label 1, the button goes back to enabled send text, and
        // decrementing to 0 ends the loop.
        if (timeLeft == 1) {
            button.isEnabled = true
            button.text = getString(R.string.send)
            button.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.primary_contrast
                )
            )
        }
        timeLeft--
    }
}
