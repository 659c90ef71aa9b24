package com.belnorex.presentation.ui

import android.content.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

/**
 * Custom TextWatcher for handling input from the clipboard for two-factor email code fields.
 *
 * This watcher detects 4-digit clipboard content and populates the remaining fields
 * if the first digit matches the one already entered in the first field.
 *
 * @constructor
 * @param clipboard System ClipboardManager to read copied text.
 * @param field1Mail TextInputEditText for the 1st digit.
 * @param field2Mail TextInputEditText for the 2nd digit.
 * @param field3Mail TextInputEditText for the 3rd digit.
 * @param field4Mail TextInputEditText for the 4th digit.
 */
class MailClipboardTextWatcher(
    private val clipboard: ClipboardManager,
    private val field1Mail: TextInputEditText?,
    private val field2Mail: TextInputEditText?,
    private val field3Mail: TextInputEditText?,
    private val field4Mail: TextInputEditText?
) : TextWatcher {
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
        if (!s.isNullOrEmpty()) {
            // Only the first clip item is read. With no clip or a non-text item this is null, and
            // the length test fails.
            val clipBoardText = clipboard.primaryClip?.getItemAt(0)?.text
            // Acts only on exactly four characters whose first matches field 1's first. For
            // example, clipboard "7305" with field 1 holding "7" sets fields 2-4 to 3, 0, 5.
            if (clipBoardText?.length == 4 && clipBoardText[0] == field1Mail?.text?.get(0)) {
                val digit2 = clipBoardText[1].toString()
                val digit3 = clipBoardText[2].toString()
                val digit4 = clipBoardText[3].toString()

                // Field 1 is left as typed. Each setText fires that field's own watchers.
                field2Mail?.setText(digit2)
                field3Mail?.setText(digit3)
                field4Mail?.setText(digit4)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
