package com.belnorex.presentation.ui

import android.content.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

/**
 * Custom TextWatcher for handling clipboard input for the 6-digit two-factor authentication code.
 *
 * If a valid 6-digit code is detected in the clipboard and its first digit matches the first screen field,
 * the rest of the code is automatically populated into the respective input fields.
 *
 * @constructor
 * @param clipboard System ClipboardManager to read copied text.
 * @param field1App TextInputEditText for the 1st digit.
 * @param field2App TextInputEditText for the 2nd digit.
 * @param field3App TextInputEditText for the 3rd digit.
 * @param field4App TextInputEditText for the 4th digit.
 * @param field5App TextInputEditText for the 5th digit.
 * @param field6App TextInputEditText for the 6th digit.
 */
class AppClipboardTextWatcher(
    private val clipboard: ClipboardManager,
    private val field1App: TextInputEditText?,
    private val field2App: TextInputEditText?,
    private val field3App: TextInputEditText?,
    private val field4App: TextInputEditText?,
    private val field5App: TextInputEditText?,
    private val field6App: TextInputEditText?
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * Runs on any non-empty change, but only acts when the clipboard holds exactly six characters.
     */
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
            // Field 1's first character must equal the clipboard's first. For example, clipboard
            // "482913" with field 1 holding "4" fills fields 2-6 with 8, 2, 9, 1, 3. The
            // characters are not checked to be digits.
            if (clipBoardText?.length == 6 && clipBoardText[0] == field1App?.text?.get(0)) {
                val digit2 = clipBoardText[1].toString()
                val digit3 = clipBoardText[2].toString()
                val digit4 = clipBoardText[3].toString()
                val digit5 = clipBoardText[4].toString()
                val digit6 = clipBoardText[5].toString()

                // Each setText fires the watchers attached to that field, so their focus handling
                // runs once per digit.
                field2App?.setText(digit2)
                field3App?.setText(digit3)
                field4App?.setText(digit4)
                field5App?.setText(digit5)
                field6App?.setText(digit6)
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
