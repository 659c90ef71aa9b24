package com.belnorex.presentation.ui

import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import com.google.android.material.textfield.TextInputEditText

/**
 * Fields are passed fourth first, the reverse of their on-screen order.
 */
class MCodeChangedListener(
    private val mField4: TextInputEditText,
    private val mField3: TextInputEditText,
    private val mField2: TextInputEditText,
    private val mField1: TextInputEditText,
    private val submitButtonChPass: Button
) : TextWatcher {

    /**
     * Метод вызывается перед изменением данных
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    /**
     * Метод вызывается после onTextChanged.
     * При удалении символа фокус уходит на предыдущее поле,
     * при вводе - на первое пустое поле; когда все поля заполнены,
     * включается кнопка подтверждения
     */
    override fun afterTextChanged(s: Editable) {
        // Later requests win here too, so focus lands before the lowest empty field among 2 to 4.
        // With fields 2 and 4 empty, it ends on field 1. Submit is disabled until all four hold
        // text again.
        if (s.isEmpty()) {
            submitButtonChPass.isEnabled = false
            if (mField4.text?.isEmpty() == true) mField3.requestFocus()
            if (mField3.text?.isEmpty() == true) mField2.requestFocus()
            if (mField2.text?.isEmpty() == true) mField1.requestFocus()
        } else {
            // Input focuses the first empty field. The button is enabled only once all four fields
            // hold text.
            if (mField1.text?.isEmpty() == true) mField1.requestFocus()
            else if (mField2.text?.isEmpty() == true) mField2.requestFocus()
            else if (mField3.text?.isEmpty() == true) mField3.requestFocus()
            else if (mField4.text?.isEmpty() == true) mField4.requestFocus()
            else {
                submitButtonChPass.isEnabled = true
                submitButtonChPass.requestFocus()
            }
        }
    }
}
