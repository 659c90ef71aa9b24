/*
 * Spreads a four-character clipboard code across four one-character fields, the same way
 * GClipBoardListener handles six. On each non-empty change it reads the first clipboard item. If
 * that text has exactly four characters and starts with field 1's first character, it copies the
 * last three characters into fields 2 to 4.
 */
package com.belnorex.presentation.ui

import android.content.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class MClipBoardListener(
    private val clipboard: ClipboardManager,
    private val mField1: TextInputEditText?,
    private val mField2: TextInputEditText,
    private val mField3: TextInputEditText,
    private val mField4: TextInputEditText
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Методов не надо <(￣︶￣)>
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.isNotEmpty() == true) {
            val clipText = clipboard.primaryClip?.getItemAt(0)?.text
            if (clipText?.length == 4) {
                var startMCode = false
                if (mField1 != null) {
                    // Example: with clipboard 7310 and field 1 holding 7, fields 2 to 4 become 3,
                    // 1 and 0. A null field 1 keeps the flag false, so nothing is copied.
                    startMCode = mField1.text?.get(0) == clipText[0]
                }
                if (startMCode) {
                    val one = clipText[1].toString()
                    val two = clipText[2].toString()
                    val three = clipText[3].toString()
                    mField2.setText(one)
                    mField3.setText(two)
                    mField4.setText(three)
                }
            }
        }
    }

    override fun afterTextChanged(s: Editable?) {
        // Методов не надо <(￣︶￣)>
    }
}
