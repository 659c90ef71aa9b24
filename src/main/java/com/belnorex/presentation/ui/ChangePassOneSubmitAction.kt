/*
 * Moves the change-password flow from the first bottom sheet to the second, shaping the second
 * sheet to the user's two-factor setup before showing it. It reads the two-factor flags of the
 * user held in the fragment's repository and switches which input group, selector and send-code
 * button state the second sheet shows.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import com.belnorex.R
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ChangePassOneSubmitAction(
    private val changePassDialogOne: BottomSheetDialog?,
    private val submitButtonChPass: Button,
    private val fragment: EditAccountFragment,
    private val toggleGroup: RadioGroup,
    private val mFields: LinearLayout,
    private val gFields: LinearLayout,
    private val infoTitle: TextView,
    private val infoText: TextView,
    private val sendCodeButtonChPass: Button,
    private val changePassDialogTwo: BottomSheetDialog?
) : Function0<Unit>
{
    override fun invoke()
    {
        // The first sheet closes and its submit button is disabled before the second sheet is
        // prepared.
        changePassDialogOne?.dismiss()
        submitButtonChPass.isEnabled = false
        // Branch order matters: a user with both email and app two-factor matches here first, so
        // the app-only branch runs only when email two-factor is off.
        when
        {
            (fragment.dataRepository.user?.isEmailTwoFactor == true
                    && fragment.dataRepository.user?.isAppTwoFactor == true) ->
            {
                // Only the selector is made visible; the two field groups keep whatever visibility
                // they already had.
                toggleGroup.visibility = View.VISIBLE
            }

            // App-only users see the authenticator-code fields with texts asking for the app code,
            // and the send-code button is disabled.
            fragment.dataRepository.user?.isAppTwoFactor == true ->
            {
                toggleGroup.visibility = View.GONE
                mFields.visibility = View.GONE
                gFields.visibility = View.VISIBLE
                infoTitle.text = fragment.getString(R.string.enter_code_by_app)
                infoText.text = fragment.getString(R.string.enter_code_from_app)
                sendCodeButtonChPass.isEnabled = false
            }

            else ->
            {
                // Also reached when the user is null, because null == true is false for both
                // flags, so the email-code fields show with sending enabled.
                toggleGroup.visibility = View.GONE
                gFields.visibility = View.GONE
                mFields.visibility = View.VISIBLE
                sendCodeButtonChPass.isEnabled = true
            }
        }
        // With a null second sheet the safe call skips showing it, and only the view changes take
        // effect.
        changePassDialogTwo?.show()
    }
}
