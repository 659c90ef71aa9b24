/*
 * On success, this closes the email dialog if there is one, shows the email_disabled toast and
 * sets the email toggle to unchecked.
 */
package com.belnorex.presentation.ui

import android.util.Log
import android.widget.Toast
import com.belnorex.R
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class EmailDisabledCallback(val twoFaMailDialog: BottomSheetDialog?, val fragment: TwoFAuthenticationFragment) : () -> Unit {

    override fun invoke() {
        Log.d("SLog", "switchEmail2FaStepTwo on Success")
        twoFaMailDialog?.dismiss()
        Toast.makeText(fragment.context, R.string.email_disabled, Toast.LENGTH_SHORT).show()
        fragment.binding.emailToggle.setChecked(false)
    }
}
