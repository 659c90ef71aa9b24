/*
 * Keeps no state beyond its constructor arguments and changes none of them; onClick is a pure
 * hand-off to EditAccountFragment.handleClick, which is called through the type name rather than
 * on the fragment field.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText

/**
 * Bundles the views and dialogs captured at construction so every click forwards the same set to
 * EditAccountFragment.handleClick, with the clicked view passed last.
 */
class ChangeMailOneClickListener(
    private val warningTextChMailOne: TextView,
    private val fragment: EditAccountFragment,
    private val emailTextChMail: TextInputEditText,
    private val passwordTextChMail: TextInputEditText,
    private val changeMailDialogOne: BottomSheetDialog?,
    private val changeMailDialogTwo: BottomSheetDialog?,
    private val popupChangeMailTwo: View,
    private val sendCodeButtonChMail: Button,
    private val sentToEmail: TextView
) : View.OnClickListener {
    /**
     * The fragment is therefore passed as an ordinary argument, and the two nullable dialogs are
     * forwarded as they are, null included, leaving any null handling to handleClick.
     */
    override fun onClick(v: View) {
        EditAccountFragment.handleClick(
            warningTextChMailOne,
            fragment,
            emailTextChMail,
            passwordTextChMail,
            changeMailDialogOne,
            changeMailDialogTwo,
            popupChangeMailTwo,
            sendCodeButtonChMail,
            sentToEmail,
            v
        )
    }
}
