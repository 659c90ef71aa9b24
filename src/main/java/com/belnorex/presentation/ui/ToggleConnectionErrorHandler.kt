/*
 * Shows a toast when a connection toggle fails, choosing between a network message and a generic
 * one from the error code.
 */
package com.belnorex.presentation.ui

import android.widget.Toast
import com.belnorex.R

internal class ToggleConnectionErrorHandler(private val fragment: EditAccountFragment) :
    Function1<Long?, Unit>
{
    override fun invoke(errorCode: Long?)
    {
        // Only code 0 is told apart; null and all other codes, such as 10005, show the generic
        // error toast.
        when (errorCode)
        {
            0L -> Toast.makeText(
                fragment.context,
                R.string.network_error,
                Toast.LENGTH_SHORT
            ).show()

            else -> Toast.makeText(fragment.context, R.string.error_occurred, Toast.LENGTH_SHORT)
                .show()
        }
    }
}
