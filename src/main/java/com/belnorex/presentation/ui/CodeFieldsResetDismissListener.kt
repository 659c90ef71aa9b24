/*
 * When the email code dialog is dismissed, this passes its warning text, the four email code
 * fields and the dismissed dialog to a static reset handler on TwoFAuthenticationFragment.
 */
package com.belnorex.presentation.ui

import android.content.DialogInterface
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText

class CodeFieldsResetDismissListener(val warningTextMail: TextView, val field1Mail: TextInputEditText, val fragment: TwoFAuthenticationFragment, val field2Mail: TextInputEditText, val field3Mail: TextInputEditText, val field4Mail: TextInputEditText) : DialogInterface.OnDismissListener {

    override fun onDismiss(dialogInterface: DialogInterface) {
        // The dialog interface comes last to match the handler's parameter order.
        TwoFAuthenticationFragment.resetCodeFieldsOnDismiss(warningTextMail, field1Mail, fragment, field2Mail, field3Mail, field4Mail, dialogInterface)
    }
}
