/*
 * Reports a failed Google account link by hiding the progress spinner and toasting a message
 * chosen from the error code.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.Toast
import com.belnorex.R

internal class GoogleLauncherErrorHandler(private val fragment: EditAccountFragment) :
    Function1<Long?, Unit>
{
    override fun invoke(errorCode: Long?)
    {
        val errorMessage =
            when (errorCode)
            {
                // 10005 means already bound and 0 a network error; every other code, null
                // included, uses the generic message, so the toast always has text.
                10005L -> fragment.getString(R.string.account_already_bound)
                0L -> fragment.getString(R.string.network_error)
                else -> fragment.getString(R.string.error_occurred)
            }

        fragment.binding.circularProgress.visibility = View.GONE
        Toast.makeText(fragment.context, errorMessage, Toast.LENGTH_SHORT).show()
    }
}
