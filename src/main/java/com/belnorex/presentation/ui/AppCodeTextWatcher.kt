package com.belnorex.presentation.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.google.android.material.textfield.TextInputEditText

/**
 * Custom TextWatcher for handling input to the 6-digit two-factor authentication code.
 *
 * This watcher manages focus and enables the submit button when all six digits are entered.
 * It also supports backward navigation by moving focus to the previous field when a digit is deleted.
 *
 * @constructor
 * @param field6App TextInputEditText for the 6th digit input.
 * @param field5App TextInputEditText for the 5th digit input.
 * @param field4App TextInputEditText for the 4th digit input.
 * @param field3App TextInputEditText for the 3rd digit input.
 * @param field2App TextInputEditText for the 2nd digit input.
 * @param field1App TextInputEditText for the 1st digit input.
 * @param submitTwoFaButton Button to be enabled when the full code is entered.
 */
class AppCodeTextWatcher(
    private val field6App: TextInputEditText,
    private val field5App: TextInputEditText,
    private val field4App: TextInputEditText,
    private val field3App: TextInputEditText,
    private val field2App: TextInputEditText,
    private val field1App: TextInputEditText,
    private val submitTwoFaButton: Button
) : TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    /**
     * s is only tested for emptiness. Focus is decided from the contents of all six fields, not
     * from which field changed.
     */
    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // These checks are not exclusive, and the last one that fires wins. Focus therefore ends
        // one field before the lowest empty one. With fields 1-3 filled, focus moves to 5, then 4,
        // then 3. A deleted digit disables the submit button again.
        if (s.isEmpty()) {
            submitTwoFaButton.isEnabled = false
            if (field6App.text?.isEmpty() == true) {
                field5App.requestFocus()
            }
            if (field5App.text?.isEmpty() == true) {
                field4App.requestFocus()
            }
            if (field4App.text?.isEmpty() == true) {
                field3App.requestFocus()
            }
            if (field3App.text?.isEmpty() == true) {
                field2App.requestFocus()
            }
            if (field2App.text?.isEmpty() == true) {
                field1App.requestFocus()
            }
        } else {
            // On input, focus goes to the first empty field in order 1 to 6. A gap left earlier is
            // filled before later fields.
            if (field1App.text?.isEmpty() == true) {
                field1App.requestFocus()
            } else if (field2App.text?.isEmpty() == true) {
                field2App.requestFocus()
            } else if (field3App.text?.isEmpty() == true) {
                field3App.requestFocus()
            } else if (field4App.text?.isEmpty() == true) {
                field4App.requestFocus()
            } else if (field5App.text?.isEmpty() == true) {
                field5App.requestFocus()
            } else if (field6App.text?.isEmpty() == true) {
                field6App.requestFocus()
            } else {
                field1App.clearFocus()
                field2App.clearFocus()
                field3App.clearFocus()
                field4App.clearFocus()
                field5App.clearFocus()
                field6App.clearFocus()
                submitTwoFaButton.isEnabled = true
                submitTwoFaButton.requestFocus()
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
