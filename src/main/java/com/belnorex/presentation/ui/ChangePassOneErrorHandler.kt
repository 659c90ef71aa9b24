/*
 * Maps a failed first change-password step's error code to a string resource and reveals it in the
 * first sheet's warning view, acting as a callback with a nullable code.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.TextView
import com.belnorex.R

internal class ChangePassOneErrorHandler(
    private val fragment: EditAccountFragment,
    private val warningTextChPassOne: TextView
) : Function1<Long?, Unit>
{
    override fun invoke(errorCode: Long?)
    {
        // 20001 means a wrong password, 0 a network failure, -1 a generic error; for example 999
        // or null falls to else, leaving the shown warning empty.
        val errText = when (errorCode)
        {
            20001L -> fragment.getString(R.string.incorrect_password)
            0L -> fragment.getString(R.string.network_error)
            -1L -> fragment.getString(R.string.error_occurred)
            else -> null
        }
        warningTextChPassOne.visibility = View.VISIBLE
        warningTextChPassOne.text = errText
    }
}
