/*
 * Shows a message in the second change-password sheet's warning view when a step there fails,
 * mapping the numeric error code to a string resource.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.TextView
import com.belnorex.R

internal class ChangePassTwoErrorHandler(
    private val fragment: EditAccountFragment,
    private val warningTextChPassTwo: TextView
) : Function1<Long?, Unit>
{
    override fun invoke(errorCode: Long?)
    {
        // 20001 maps to the incorrect-password message; null or an unlisted code such as 5 leaves
        // the revealed warning blank.
        val errText = when (errorCode) {
            20001L -> fragment.getString(R.string.incorrect_password)
            0L -> fragment.getString(R.string.network_error)
            -1L -> fragment.getString(R.string.error_occurred)
            else -> null
        }
        warningTextChPassTwo.visibility = View.VISIBLE
        warningTextChPassTwo.text = errText
    }
}
