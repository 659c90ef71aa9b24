/*
 * Handles a failed code check in the second change-password step: it picks a message for the error
 * code, marks all six code-entry fields with the error border, and shows the message in the
 * warning view. It is used as a callback that receives a nullable error code.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.belnorex.R
import com.google.android.material.textfield.TextInputEditText

internal class ChangePassTwoCodeErrorHandler(
    private val fragment: EditAccountFragment,
    private val gField1: TextInputEditText,
    private val gField2: TextInputEditText,
    private val gField3: TextInputEditText,
    private val gField4: TextInputEditText,
    private val gField5: TextInputEditText,
    private val gField6: TextInputEditText,
    private val warningTextChPassTwo: TextView
) : Function1<Long?, Unit>
{
    override fun invoke(errorCode: Long?)
    {
        // Here 20001 means the entered code was wrong, not the password; codes other than 20001, 0
        // and -1 yield no text.
        val errText = when (errorCode) {
            20001L -> fragment.getString(R.string.incorrect_code_entered)
            0L -> fragment.getString(R.string.network_error)
            -1L -> fragment.getString(R.string.error_occurred)
            else -> null
        }
        // A null code skips the error borders but the warning view is still made visible, with
        // empty text.
        if (errorCode != null) {
            // requireContext throws IllegalStateException when the fragment is not attached, so
            // this handler must run while the fragment is attached.
            gField1.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error)
            gField2.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error)
            gField3.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error)
            gField4.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error)
            gField5.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error)
            gField6.background = AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error)
        }
        // Shown for every call, so an unlisted non-null code gives red borders with an empty
        // warning.
        warningTextChPassTwo.visibility = View.VISIBLE
        warningTextChPassTwo.text = errText
    }
}
