/*
 * Callback with no arguments that closes the given bottom-sheet dialog and then shows a short
 * toast with the password_changed string, using the fragment's context.
 */
package com.belnorex.presentation.ui

import android.widget.Toast
import com.belnorex.R
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ChangePassTwoMailSuccessAction(
    private val changePassDialogTwo: BottomSheetDialog?,
    private val fragment: EditAccountFragment
) : Function0<Unit>
{
    override fun invoke()
    {
        // Null dialog skips dismissal; the success toast still shows.
        changePassDialogTwo?.dismiss()
        Toast.makeText(
            fragment.context, R.string.password_changed,
            Toast.LENGTH_SHORT
        ).show()
    }
}
