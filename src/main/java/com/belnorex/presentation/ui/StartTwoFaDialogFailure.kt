package com.belnorex.presentation.ui

import android.util.Log
import android.widget.Toast
import com.belnorex.R

/**
 *
 * This class handles the failure scenario when the two-factor authentication process fails.
 * It displays a toast message with an appropriate error message based on the error code and
 * updates the UI to reflect the failure state by toggling the authenticator toggle button.
 *
 * @param fragment The TwoFAuthenticationFragment instance for accessing the context and UI elements.
 * @param state The current state of the authenticator toggle button before the attempt.
 */
internal class StartTwoFaDialogFailure(
    private val fragment: TwoFAuthenticationFragment,
    private val state: Boolean
) : (Long?) -> Unit {
    override fun invoke(error: Long?) {
        // Only 0 and -1 raise a toast. Any other code, null included, shows nothing.
        when (error) {
            0L -> Toast.makeText(fragment.context, R.string.network_error, Toast.LENGTH_SHORT)
                .show()

            -1L -> Toast.makeText(fragment.context, R.string.error_occurred, Toast.LENGTH_SHORT)
                .show()
        }
        // Runs for every error value, toast or not, and sets the toggle to the inverse of state.
        fragment.binding.authenticatorToggle.isChecked = !state
        Log.d(
            "SLog",
            "on failure step 1 toggle is checked = ${fragment.binding.authenticatorToggle.isChecked}"
        )
    }
}
