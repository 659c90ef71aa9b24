/*
 * Forwards clicks in the authenticator-app dialog flow to a static handler on
 * TwoFAuthenticationFragment, handing it both bottom-sheet dialogs, their popup views, the submit
 * button, the QR image and its copy button.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog

class AppDialogClickListener(val fragment: TwoFAuthenticationFragment, val twoFaAppDialogOne: BottomSheetDialog?, val twoFaAppDialogTwo: BottomSheetDialog?, val popupTwoFaTwo: View, val submitTwoFaButton: Button, val popupTwoFaOne: View, val qrImage: ImageView, val copyQRButton: Button) : View.OnClickListener {

    override fun onClick(view: View) {
        // Either dialog may be null, and the handler receives it that way.
        TwoFAuthenticationFragment.handleAppDialogClick(fragment, twoFaAppDialogOne, twoFaAppDialogTwo, popupTwoFaTwo, submitTwoFaButton, popupTwoFaOne, qrImage, copyQRButton, view)
    }
}
