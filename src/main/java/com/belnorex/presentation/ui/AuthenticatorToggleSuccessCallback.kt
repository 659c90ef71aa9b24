/*
 * Runs after the authenticator toggle request succeeds: it closes the code dialog if there is one,
 * shows an enabled or disabled toast, and sets the toggle to the opposite of wasEnabled.
 */
package com.belnorex.presentation.ui

import android.util.Log
import android.widget.Toast
import com.belnorex.R
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class AuthenticatorToggleSuccessCallback(val twoFaAppDialogTwo: BottomSheetDialog?, val wasEnabled: Boolean, val fragment: TwoFAuthenticationFragment) : () -> Unit {

    override fun invoke() {
        twoFaAppDialogTwo?.dismiss()
        // wasEnabled is the state before the change, so false means the authenticator was just
        // turned on and selects authenticator_enabled.
        val message = if (!wasEnabled) fragment.getString(R.string.authenticator_enabled) else fragment.getString(R.string.authenticator_disabled)
        Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show()
        fragment.binding.authenticatorToggle.setChecked(!wasEnabled)
        Log.d("SLog", "onsuccess step 2 is checked == " + fragment.binding.authenticatorToggle.isChecked + ", was enabled = " + wasEnabled)
    }
}
