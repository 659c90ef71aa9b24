/*
 * Turns an error code from the first change-password check into a localized message and shows it
 * in that sheet's warning text; it is passed around as a callback that takes a nullable code.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.TextView
import com.belnorex.R

internal class ChangePassOneCheckErrorHandler(
    private val fragment: EditAccountFragment,
    private val warningTextChPassOne: TextView
) : Function1<Long?, Unit>
{
    override fun invoke(errorCode: Long?)
    {
        // Codes 20001, 0 and -1 each pick a message; null or any other code gives null, so the
        // warning still becomes visible but has no text.
        val errText = when (errorCode) {
            20001L -> fragment.getString(R.string.incorrect_password)
            0L -> fragment.getString(R.string.network_error)
            -1L -> fragment.getString(R.string.error_occurred)
            else -> null
        }
        warningTextChPassOne.visibility = View.VISIBLE
        warningTextChPassOne.text = errText
    }
}
