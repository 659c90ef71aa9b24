/*
 * Shows an error from the emailed-code step of a password change. The error number picks the
 * message for the warning view, and all four code fields get an error border.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.belnorex.R
import com.google.android.material.textfield.TextInputEditText

internal class ChangePassTwoMailCodeErrorHandler(
    private val fragment: EditAccountFragment,
    private val mField1: TextInputEditText,
    private val mField2: TextInputEditText,
    private val mField3: TextInputEditText,
    private val mField4: TextInputEditText,
    private val warningTextChPassTwo: TextView
) :
    Function1<Long?, Unit> {
    override fun invoke(
        error: Long?
    ) {
        // Uses the same number-to-message mapping as the change-mail code handler: 20001, 0 and -1
        // are known, and anything else or null gives an empty warning.
        val errorMessage = when (error) {
            20001L -> fragment.getString(R.string.incorrect_code_entered)
            0L -> fragment.getString(R.string.network_error)
            -1L -> fragment.getString(R.string.error_occurred)
            else -> null
        }
        // A null error skips only the borders; the warning is still made visible.
        if(error != null) {
            mField1.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error)
            mField2.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error)
            mField3.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error)
            mField4.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error)
        }
        warningTextChPassTwo.visibility = View.VISIBLE
        warningTextChPassTwo.text = errorMessage
    }
}
