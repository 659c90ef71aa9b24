/*
 * Moves focus among four one-character code fields and turns the submit button on or off as their
 * text changes. Each event checks all four fields, not only the one that changed. Emptying a field
 * disables submit and steps focus back. Filling one sends focus to the first empty field, or
 * enables and focuses submit once all four hold text.
 */
package com.belnorex.presentation.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.google.android.material.textfield.TextInputEditText

/**
 * The fields are taken in reverse order, field 4 first, so callers must pass them in that order.
 */
class ChangeMailCodeChangedListener(
    private val field4ChMail: TextInputEditText,
    private val field3ChMail: TextInputEditText,
    private val field2ChMail: TextInputEditText,
    private val field1ChMail: TextInputEditText,
    private val submitButtonChMail: Button
) :
    TextWatcher {
    override fun beforeTextChanged(
        s: CharSequence,
        start: Int,
        count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence,
        start: Int,
        before: Int,
        count: Int
    ) {
        // On deletion focus steps back and submit is disabled. The three checks run in order, so
        // if fields 2–4 are all empty, focus ends on field 1.
        if (s.isEmpty()) {
            // Submit is disabled on any deletion, even while other fields still hold text.
            submitButtonChMail.isEnabled = false
            if (field4ChMail.text?.isEmpty() == true) {
                field3ChMail.requestFocus()
            }
            if (field3ChMail.text?.isEmpty() == true) {
                field2ChMail.requestFocus()
            }
            if (field2ChMail.text?.isEmpty() == true) {
                field1ChMail.requestFocus()
            }
        } else {
            // On input focus goes to the first empty field, from 1 to 4.
            if (field1ChMail.text?.isEmpty() == true) {
                field1ChMail.requestFocus()
            } else {
                if (field2ChMail.text?.isEmpty() == true) {
                    field2ChMail.requestFocus()
                } else {
                    if (field3ChMail.text?.isEmpty() == true) {
                        field3ChMail.requestFocus()
                    } else {
                        if (field4ChMail.text?.isEmpty() == true) {
                            field4ChMail.requestFocus()
                        } else {
                            // Reached only when no field reports empty text; a field whose text is
                            // null also passes, because `== true` is false for null.
                            submitButtonChMail.isEnabled = true
                            submitButtonChMail.requestFocus()
                        }
                    }
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable) {
    }
}
