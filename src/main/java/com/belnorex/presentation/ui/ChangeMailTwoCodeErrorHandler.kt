/*
 * Shows an error from the code-entry step of the email change. The error number picks the text for
 * the warning view, and the four code fields are given an error border.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.belnorex.R
import com.google.android.material.textfield.TextInputEditText

internal class ChangeMailTwoCodeErrorHandler(
    private val fragment: EditAccountFragment,
    private val field1ChMail: TextInputEditText,
    private val field2ChMail: TextInputEditText,
    private val field3ChMail: TextInputEditText,
    private val field4ChMail: TextInputEditText,
    private val warningTextChMailTwo: TextView
) :
    Function1<Long?, Unit> {
    override fun invoke(
        error: Long?
    ) {
        // 20001, 0 and -1 map to messages; any other number or null gives no text.
        val errorMessage = when (error) {
            20001L -> fragment.getString(R.string.incorrect_code_entered)
            0L -> fragment.getString(R.string.network_error)
            -1L -> fragment.getString(R.string.error_occurred)
            else -> null
        }

        // Borders change for every non-null number, even one with no message; a null error leaves
        // the borders alone but still shows the empty warning.
        if(error != null) {
            field1ChMail.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error)
            field2ChMail.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error)
            field3ChMail.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error)
            field4ChMail.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error)
        }
        warningTextChMailTwo.visibility = View.VISIBLE
        warningTextChMailTwo.text = errorMessage
    }
}
