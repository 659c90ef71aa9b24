/*
 * Completes a successful Google account link: hides the spinner, confirms with a toast, relabels
 * the toggle button to disconnect, and asks the view model to reload connected accounts.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.Toast
import com.belnorex.R

internal class GoogleLauncherSuccessAction(private val fragment: EditAccountFragment) : Function0<Unit>
{
    override fun invoke()
    {
        fragment.binding.circularProgress.visibility = View.GONE
        Toast.makeText(fragment.context, R.string.account_connected, Toast.LENGTH_SHORT)
            .show()
        fragment.binding.googleToggleButton.text = fragment.getString(R.string.disconnect)
        // The reload runs after the label change, so the label shows disconnect before the
        // refreshed list arrives.
        fragment.editAccountVM.getConnectedAccounts()
    }
}
