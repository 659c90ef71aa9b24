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
    private val firstTextView: TextView,
    private val fragment: EditAccountFragment,
    private val firstInput: TextInputEditText,
    private val secondInput: TextInputEditText,
    private val firstDialog: BottomSheetDialog?,
    private val secondDialog: BottomSheetDialog?,
    private val anchorView: View,
    private val button: Button,
    private val secondTextView: TextView
) : View.OnClickListener {
    override fun onClick(v: View) {
        EditAccountFragment.handleClick(
            firstTextView,
            fragment,
            firstInput,
            secondInput,
            firstDialog,
            secondDialog,
            anchorView,
            button,
            secondTextView,
            v
        )
    }
}
