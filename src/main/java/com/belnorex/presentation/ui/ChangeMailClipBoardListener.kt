/*
 * Fills in the last three code fields from the clipboard when text is typed into the field this
 * watcher is attached to. A four-character clip whose first character matches field 1's first
 * character is spread one character per field into fields 2 to 4; the before and after hooks do
 * nothing.
 */
package com.belnorex.presentation.ui

import android.content.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class ChangeMailClipBoardListener(
    private val clipboard: ClipboardManager,
    private val field1ChMail: TextInputEditText,
    private val field2ChMail: TextInputEditText,
    private val field3ChMail: TextInputEditText,
    private val field4ChMail: TextInputEditText
) :
    TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        if (s!=null) {
            if (s.isNotEmpty()) {
                // Only the clipboard's first item is read; no clip or a clip item without text
                // gives null, and nothing changes.
                val clipText: CharSequence? = clipboard.primaryClip?.getItemAt(0)?.text
                if (clipText != null) {
                    if (clipText.length == 4) {
                        if (field1ChMail.text != null ) {
                            // Example: field 1 holds "7" and the clipboard holds "7351", so fields
                            // 2 to 4 are set to "3", "5" and "1", and field 1 keeps its own text.
                            if (clipText[0] == field1ChMail.text!![0]) {
                                val number2 = clipText[1].toString()
                                val number3 = clipText[2].toString()
                                val number4 = clipText[3].toString()

                                field2ChMail.setText(number2)
                                field3ChMail.setText(number3)
                                field4ChMail.setText(number4)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
