/*
 * After a verification code is sent, tells the user which email it went to and starts the
 * fragment's timer on the send-code button.
 */
package com.belnorex.presentation.ui

import android.widget.Button
import android.widget.TextView
import com.belnorex.R

internal class ChangePassTwoSentCodeAction(
    private val infoText: TextView,
    private val fragment: EditAccountFragment,
    private val sendCodeButtonChPass: Button
) : Function0<Unit>
{
    override fun invoke()
    {
        // The string resource serves as the format pattern, with the current user's email as its
        // only argument.
        infoText.text =
            String.format(
                fragment.getString(R.string.we_ve_sent_code_to),
                fragment.dataRepository.user?.email
            )
        fragment.startTimer(sendCodeButtonChPass)
    }
}
