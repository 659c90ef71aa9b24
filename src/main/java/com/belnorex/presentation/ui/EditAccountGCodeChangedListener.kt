package com.belnorex.presentation.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.google.android.material.textfield.TextInputEditText

/**
 * Fields are passed sixth first, the reverse of their on-screen order.
 */
class GCodeChangedListener(
    private val gField6: TextInputEditText,
    private val gField5: TextInputEditText,
    private val gField4: TextInputEditText,
    private val gField3: TextInputEditText,
    private val gField2: TextInputEditText,
    private val gField1: TextInputEditText,
    private val submitButtonChPass: Button,
) : TextWatcher {

    /**
     * Метод вызывается перед изменением данных
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    /**
     * При удалении символа фокус уходит на предыдущее поле,
     * при вводе - на первое пустое поле; когда все поля заполнены,
     * включается кнопка подтверждения
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // On deletion, later requests override earlier ones, so focus ends just before the lowest
        // empty field among 2 to 6. With fields 3 and 6 empty, focus lands on field 2. Submit is
        // disabled until all six hold text again.
        if (s.isEmpty()) {
            submitButtonChPass.isEnabled = false
            if (gField6.text?.isEmpty() == true) gField5.requestFocus()
            if (gField5.text?.isEmpty() == true) gField4.requestFocus()
            if (gField4.text?.isEmpty() == true) gField3.requestFocus()
            if (gField3.text?.isEmpty() == true) gField2.requestFocus()
            if (gField2.text?.isEmpty() == true) gField1.requestFocus()
        } else {
            // On input, focus moves to the first empty field counting from 1. Only when all six
            // hold text is the button enabled and focused.
            if (gField1.text?.isEmpty() == true) gField1.requestFocus()
            else if (gField2.text?.isEmpty() == true) gField2.requestFocus()
            else if (gField3.text?.isEmpty() == true) gField3.requestFocus()
            else if (gField4.text?.isEmpty() == true) gField4.requestFocus()
            else if (gField5.text?.isEmpty() == true) gField5.requestFocus()
            else if (gField6.text?.isEmpty() == true) gField6.requestFocus()
            else {
                submitButtonChPass.isEnabled = true
                submitButtonChPass.requestFocus()
            }
        }
    }

    /**
     * Метод вызывается после onTextChanged
     */
    override fun afterTextChanged(s: Editable) {}
}
