package com.belnorex.presentation.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.google.android.material.textfield.TextInputEditText

/**
 * Custom TextWatcher for handling input to two-factor email code fields.
 *
 * This watcher manages focus movement between four EditText fields for the email
 * verification code. It also enables the submit button once the full code is entered.
 *
 * @constructor
 * @param field4Mail TextInputEditText for the 4th digit.
 * @param field3Mail TextInputEditText for the 3rd digit.
 * @param field2Mail TextInputEditText for the 2nd digit.
 * @param field1Mail TextInputEditText for the 1st digit.
 * @param submitMailButton Button to validate the email code.
 * @param sendCodeMailButton Button that receives focus once the full code is entered.
 */
class MailCodeTextWatcher(
    private val field4Mail: TextInputEditText,
    private val field3Mail: TextInputEditText,
    private val field2Mail: TextInputEditText,
    private val field1Mail: TextInputEditText,
    private val submitMailButton: Button,
    private val sendCodeMailButton: Button
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * s is only tested for emptiness. Focus is decided from the four fields' contents.
     */
    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // These checks are not exclusive, and the last one that fires wins. Focus ends one field
        // before the lowest empty one. With only field 1 filled, focus goes to 3, then 2, then 1.
        if (s.isEmpty()) {
            if (field4Mail.text?.isEmpty() == true) {
                field3Mail.requestFocus()
            }
            if (field3Mail.text?.isEmpty() == true) {
                field2Mail.requestFocus()
            }
            if (field2Mail.text?.isEmpty() == true) {
                field1Mail.requestFocus()
            }
        } else {
            // On input, focus goes to the first empty field in order 1 to 4.
            if (field1Mail.text?.isEmpty() == true) {
                field1Mail.requestFocus()
            } else if (field2Mail.text?.isEmpty() == true) {
                field2Mail.requestFocus()
            } else if (field3Mail.text?.isEmpty() == true) {
                field3Mail.requestFocus()
            } else if (field4Mail.text?.isEmpty() == true) {
                field4Mail.requestFocus()
            } else {
                field1Mail.clearFocus()
                field2Mail.clearFocus()
                field3Mail.clearFocus()
                field4Mail.clearFocus()
                // Submit is enabled, but focus is handed to the send-code button rather than to
                // submit.
                submitMailButton.isEnabled = true
                sendCodeMailButton.requestFocus()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
