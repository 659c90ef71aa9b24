/*
 * On a successful code check, shows a toast that the email changed, copies the view model's stored
 * email into the account screen's email text and closes the code dialog.
 */
package com.belnorex.presentation.ui

import android.widget.Toast
import com.belnorex.R
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ChangeMailTwoSuccessAction(
    private val fragment: EditAccountFragment,
    private val changeMailDialogTwo: BottomSheetDialog?
) :
    Function0<Unit> {
    override fun invoke() {
        Toast.makeText(
            fragment.context,
            R.string.email_changed,
            Toast.LENGTH_SHORT
        ).show()
        fragment.binding.email.text = fragment.editAccountVM.emailData?.email
        changeMailDialogTwo?.dismiss()
    }
}
