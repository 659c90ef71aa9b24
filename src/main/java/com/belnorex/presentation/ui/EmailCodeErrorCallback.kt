/*
 * Handles a failed email code submission, branching on the Long error code. A rejected code shows
 * the warning text, gives all four code fields an error border and switches the email toggle off.
 * A network failure or any other result shows only a short toast.
 */
package com.belnorex.presentation.ui

import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import com.belnorex.R
import com.google.android.material.textfield.TextInputEditText

internal class EmailCodeErrorCallback(val warningTextMail: TextView, val fragment: TwoFAuthenticationFragment, val field1Mail: TextInputEditText, val field2Mail: TextInputEditText, val field3Mail: TextInputEditText, val field4Mail: TextInputEditText) : (Long?) -> Unit {

    override fun invoke(error: Long?) {
        // 20001: the entered code was rejected; 0: network failure
        if (error != null && error == 20001L) {
            Log.d("SLog", "switchEmail2FaStepTwo on Failure")
            // The string is read through the fragment, and so are the drawables below via
            // requireContext, so this must run while the fragment is attached.
            warningTextMail.setText(fragment.getString(R.string.incorrect_code_entered))
            warningTextMail.setVisibility(View.VISIBLE)
            field1Mail.setBackground(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error))
            field2Mail.setBackground(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error))
            field3Mail.setBackground(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error))
            field4Mail.setBackground(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error))
            // The email toggle is forced off here whatever its earlier state was, unlike the
            // authenticator callback, which restores a saved state.
            fragment.binding.emailToggle.setChecked(false)
        } else if (error != null && error == 0L) {
            Toast.makeText(fragment.context, R.string.network_error, Toast.LENGTH_SHORT).show()
        } else {
            // A null code and any code not listed above reach this generic toast; for example, 42L
            // shows error_occurred.
            Toast.makeText(fragment.context, R.string.error_occurred, Toast.LENGTH_SHORT).show()
        }
    }
}
