/*
 * Handles a failed request to switch the authenticator toggle, branching on the Long error code it
 * receives. A rejected code is shown inline: warning text, error borders on all six digit fields,
 * and the toggle reset. Every other outcome shows only a toast. wasEnabled holds the toggle state
 * from before the change was tried.
 */
package com.belnorex.presentation.ui

import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import com.belnorex.R
import com.google.android.material.textfield.TextInputEditText

internal class AuthenticatorToggleFailureCallback(val warningTextApp: TextView, val fragment: TwoFAuthenticationFragment, val field1App: TextInputEditText, val field2App: TextInputEditText, val field3App: TextInputEditText, val field4App: TextInputEditText, val field5App: TextInputEditText, val field6App: TextInputEditText, val wasEnabled: Boolean) : (Long?) -> Unit {

    override fun invoke(error: Long?) {
        // 20001: the entered code was rejected; 0: network failure
        if (error != null && error == 20001L) {
            // The warning string and each border drawable are resolved through the fragment, so it
            // must still be attached, or requireContext throws.
            warningTextApp.setText(fragment.getString(R.string.incorrect_code_entered))
            warningTextApp.setVisibility(View.VISIBLE)
            field1App.setBackground(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error))
            field2App.setBackground(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error))
            field3App.setBackground(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error))
            field4App.setBackground(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error))
            field5App.setBackground(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error))
            field6App.setBackground(AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.border_error))
            // Setting the toggle back to wasEnabled undoes the flip that started the request, so
            // the user can retry with a new code.
            fragment.binding.authenticatorToggle.setChecked(wasEnabled)
            Log.d("SLog", "on failure step 2 is checked == " + fragment.binding.authenticatorToggle.isChecked + ", was enabled = " + wasEnabled)
        } else if (error != null && error == 0L) {
            Toast.makeText(fragment.context, R.string.network_error, Toast.LENGTH_SHORT).show()
        } else {
            // A null code, or any code other than the two handled ones, lands here; for example,
            // 5L shows the generic error_occurred toast.
            Toast.makeText(fragment.context, R.string.error_occurred, Toast.LENGTH_SHORT).show()
        }
    }
}
