/*
 * Turns an error number from the first change-mail step into a message and shows it in the warning
 * view.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.TextView
import com.belnorex.R

internal class ChangeMailOneErrorHandler(
    private val fragment: EditAccountFragment,
    private val warningTextChMailOne: TextView
) :
    Function1<Long?, Unit> {
    override fun invoke(
        error: Long?
    ) {
        // Only 20001, 10005, 0 and -1 have messages; any other number, or null, still makes the
        // warning visible but with no text.
        val errorMessage = when (error) {
            20001L -> fragment.getString(R.string.incorrect_password)
            10005L -> fragment.getString(R.string.email_already_registered)
            0L -> fragment.getString(R.string.network_error)
            -1L -> fragment.getString(R.string.error_occurred)
            else -> null
        }

        warningTextChMailOne.visibility = View.VISIBLE
        warningTextChMailOne.text = errorMessage
    }
}
