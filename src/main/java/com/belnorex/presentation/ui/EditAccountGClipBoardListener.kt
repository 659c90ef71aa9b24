/*
 * Spreads a six-character clipboard code across six one-character fields. Only onTextChanged does
 * any work. On each non-empty change it reads the first clipboard item. If that text has exactly
 * six characters and starts with field 1's first character, it writes the remaining five
 * characters into fields 2 to 6. The other TextWatcher callbacks are empty.
 */
package com.belnorex.presentation.ui

import android.content.ClipboardManager
import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText

class GClipBoardListener(
    private val clipboard: ClipboardManager,
    private val gField1: TextInputEditText?,
    private val gField2: TextInputEditText?,
    private val gField3: TextInputEditText?,
    private val gField4: TextInputEditText?,
    private val gField5: TextInputEditText?,
    private val gField6: TextInputEditText?,
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s?.isNotEmpty() == true) {
            val clipText = clipboard.primaryClip?.getItemAt(0)?.text
            if (clipText?.length == 6) {
                var startGCode = false
                if (gField1 != null) {
                    // Example: with clipboard 482915 and field 1 holding 4, fields 2 to 6 receive
                    // 8, 2, 9, 1 and 5. A null field 1 leaves the flag false, so nothing is
                    // written.
                    startGCode = gField1.text?.get(0) == clipText[0]
                }
                if (startGCode) {
                    val one = clipText[1].toString()
                    val two = clipText[2].toString()
                    val three = clipText[3].toString()
                    val four = clipText[4].toString()
                    val five = clipText[5].toString()
                    gField2?.setText(one)
                    gField3?.setText(two)
                    gField4?.setText(three)
                    gField5?.setText(four)
                    gField6?.setText(five)
                }
            }
        }
    }
}
