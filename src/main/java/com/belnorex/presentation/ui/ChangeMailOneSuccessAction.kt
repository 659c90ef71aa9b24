/*
 * Runs after the first change-mail step succeeds. It closes the first sheet and loads the
 * code-entry layout into the second. It then starts the fragment's timer on the send-code button
 * and shows which address the code was sent to. Finally it sets the second sheet's state and shows
 * it.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.belnorex.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText

internal class ChangeMailOneSuccessAction(
    private val changeMailDialogOne: BottomSheetDialog?,
    private val changeMailDialogTwo: BottomSheetDialog?,
    private val popupChangeMailTwo: View,
    private val fragment: EditAccountFragment,
    private val sendCodeButtonChMail: Button,
    private val sentToEmail: TextView,
    private val emailTextChMail: TextInputEditText
) :
    Function0<Unit> {
    override fun invoke() {
        changeMailDialogOne?.dismiss()
        changeMailDialogTwo?.setContentView(popupChangeMailTwo)
        fragment.startTimer(sendCodeButtonChMail)
        sentToEmail.text = String.format(
            fragment.getString(R.string.we_ve_sent_code_to),
            emailTextChMail.text
        )
        // The sheet frame is found by the Material library's own view id; if the second dialog is
        // null or lacks that view, the !! on the next line throws.
        val bottomSheet : FrameLayout? = changeMailDialogTwo?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
        val mBehavior = BottomSheetBehavior.from<FrameLayout?>(bottomSheet!!)

        // A sheet that is not expanded is expanded to full height; one that is already expanded is
        // collapsed.
        if (mBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        changeMailDialogTwo?.show()
    }
}
