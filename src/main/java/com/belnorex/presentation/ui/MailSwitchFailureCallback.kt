package com.belnorex.presentation.ui

import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import com.belnorex.R
import com.google.android.material.textfield.TextInputEditText

/**
 *
 * This class handles the failure scenario when the user attempts to switch their email
 * for two-factor authentication. It displays appropriate error messages based on the failure reason
 * and updates the UI accordingly.
 *
 * @param warningTextMail The TextView to display the warning message for incorrect code.
 * @param fragment The TwoFAuthenticationFragment instance for accessing the context and resources.
 * @param field1Mail The TextInputEditText for the first email code digit.
 * @param field2Mail The TextInputEditText for the second email code digit.
 * @param field3Mail The TextInputEditText for the third email code digit.
 * @param field4Mail The TextInputEditText for the fourth email code digit.
 */
internal class MailSwitchFailureCallback(
    private val warningTextMail: TextView,
    private val fragment: TwoFAuthenticationFragment,
    private val field1Mail: TextInputEditText,
    private val field2Mail: TextInputEditText,
    private val field3Mail: TextInputEditText,
    private val field4Mail: TextInputEditText
) : (Long?) -> Unit {
    override fun invoke(errorCode: Long?) {
        Log.d("SLog", "switchEmail2FaStepTwo on Failure")
        // 20001 marks a wrong code and 0 a network failure. Any other value, null included, gets
        // the generic error toast.
        when (errorCode) {
            20001L -> {
                warningTextMail.text = fragment.getString(R.string.incorrect_code_entered)
                warningTextMail.visibility = View.VISIBLE
                // requireContext() throws if the fragment is no longer attached, so this branch
                // needs a live fragment. All four digit fields are outlined in red, so the whole
                // entered code reads as rejected.
                field1Mail.background = AppCompatResources.getDrawable(
                    fragment.requireContext(),
                    R.drawable.border_red
                )
                field2Mail.background = AppCompatResources.getDrawable(
                    fragment.requireContext(),
                    R.drawable.border_red
                )
                field3Mail.background = AppCompatResources.getDrawable(
                    fragment.requireContext(),
                    R.drawable.border_red
                )
                field4Mail.background = AppCompatResources.getDrawable(
                    fragment.requireContext(),
                    R.drawable.border_red
                )
                // After a wrong code the email toggle is set back on, so the switch is not shown
                // as undone.
                fragment.binding.emailToggle.isChecked = true
            }

            // A network failure only shows a toast. The fields and the toggle keep their current
            // state.
            0L -> Toast.makeText(fragment.context, R.string.network_error, Toast.LENGTH_SHORT)
                .show()

            else -> Toast.makeText(fragment.context, R.string.error_occurred, Toast.LENGTH_SHORT)
                .show()
        }
    }
}
