/*
 * Once a code has been sent, this shows the email code bottom sheet. It installs the popup layout
 * as the dialog content, disables the submit button, changes the sheet's behavior state, shows the
 * dialog and starts the fragment's timer on the send-code button.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class EmailEnableCodeSentCallback(val twoFaMailDialog: BottomSheetDialog?, val popupTwoFaMail: View, val submitMailButton: Button, val fragment: TwoFAuthenticationFragment, val sendCodeMailButton: Button) : () -> Unit {

    override fun invoke() {
        twoFaMailDialog?.setContentView(popupTwoFaMail)
        submitMailButton.setEnabled(false)
        // design_bottom_sheet is the Material library's container id inside BottomSheetDialog,
        // which is why the material R is imported; BottomSheetBehavior.from needs that view.
        // setContentView runs first so the container exists.
        val container = twoFaMailDialog?.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val mBehavior = BottomSheetBehavior.from(container)
        // toggle between expanded and collapsed
        if (mBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        twoFaMailDialog?.show()
        // The timer is started only after the sheet is shown and is tied to the send-code button.
        fragment.startTimer(sendCodeMailButton)
    }
}
