/*
 * Counts a send-code button down from 60 to 0 while keeping it disabled and grey, then re-enables
 * it with the normal label and colour.
 */
package com.belnorex.presentation.ui

import android.graphics.Color
import android.widget.Button
import androidx.appcompat.content.res.AppCompatResources
import com.belnorex.R
import kotlinx.coroutines.delay

suspend fun EditAccountFragment.startTimerJob(sendCodeButton: Button) {
    var timer = 60
    while (timer >= 0) {
        sendCodeButton.isEnabled = false
        sendCodeButton.setTextColor(Color.parseColor("#B4B6B3"))
        sendCodeButton.text = String.format(getString(R.string.send_code_sec), timer)
        delay(1000)
        // This check comes after the delay, so the 0 label stays for a full second. The whole wait
        // is 61 seconds.
        if (timer == 0) {
            sendCodeButton.isEnabled = true
            sendCodeButton.text = getString(R.string.send)
            sendCodeButton.setTextColor(AppCompatResources.getColorStateList(requireContext(), R.color.primary_contrast))
        }
        timer--
    }
}
