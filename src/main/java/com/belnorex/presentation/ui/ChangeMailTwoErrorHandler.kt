/*
 * Maps an error code to one of four string resources and shows the result in the given warning
 * view; 20001 gives the wrong-password text and 10005 the already-registered text.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.TextView
import com.belnorex.R

internal class ChangeMailTwoErrorHandler(
    private val fragment: EditAccountFragment,
    private val warningTextChMailOne: TextView
) : Function1<Long?, Unit> {
    override fun invoke(
        error: Long?
    ) {
        // As the other handlers: 0 gives the network error and -1 the generic error.
        val errorMessage = when (error) {
            20001L -> fragment.getString(R.string.incorrect_password)
            10005L -> fragment.getString(R.string.email_already_registered)
            0L -> fragment.getString(R.string.network_error)
            -1L -> fragment.getString(R.string.error_occurred)
            else -> null
        }

        // The view is made visible before its text is set, so null and unmapped codes show an
        // empty warning.
        warningTextChMailOne.visibility = View.VISIBLE
        warningTextChMailOne.text = errorMessage
    }
}
