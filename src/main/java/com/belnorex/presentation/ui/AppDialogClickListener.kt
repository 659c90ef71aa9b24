package com.belnorex.presentation.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Forwards clicks to TwoFAuthenticationFragment.handleAppDialogClick with every captured view.
 * Either dialog may be null, and the clicked view goes last.
 */
class AppDialogClickListener(val fragment: TwoFAuthenticationFragment, val twoFaAppDialog: BottomSheetDialog?, val twoFaAppDialogTwo: BottomSheetDialog?, val popupTwoFaApp: View, val firstButton: Button, val popupTwoFaAppTwo: View, val imageView: ImageView, val secondButton: Button) : View.OnClickListener {

    override fun onClick(view: View) {
        TwoFAuthenticationFragment.handleAppDialogClick(fragment, twoFaAppDialog, twoFaAppDialogTwo, popupTwoFaApp, firstButton, popupTwoFaAppTwo, imageView, secondButton, view)
    }
}
