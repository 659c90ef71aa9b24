/*
 * Handles a successful first-step password change by closing the first sheet and showing a short
 * password-changed toast.
 */
package com.belnorex.presentation.ui

import android.widget.Toast
import com.belnorex.R
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ChangePassOneSuccessAction(
    private val changePassDialogOne: BottomSheetDialog?,
    private val fragment: EditAccountFragment
) : Function0<Unit>
{
    override fun invoke()
    {
        // The safe call skips a null dialog; the toast is shown either way.
        changePassDialogOne?.dismiss()
        Toast.makeText(
            fragment.context, fragment.getString(R.string.password_changed),
            Toast.LENGTH_SHORT
        ).show()
    }
}
