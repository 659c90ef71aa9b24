/*
 * Applies a successful account disconnection: reloads connected accounts, clears the fragment's
 * Google flag and connected-to label, relabels the toggle to connect, and confirms with a toast.
 */
package com.belnorex.presentation.ui

import android.widget.Toast
import com.belnorex.R

internal class ToggleConnectionSuccessAction(private val fragment: EditAccountFragment) :
    Function0<Unit>
{
    override fun invoke()
    {
        fragment.editAccountVM.getConnectedAccounts()
        // The flag and label are reset directly, so they read as disconnected right after this
        // call, before the reload finishes.
        fragment.googleConnected = false
        fragment.binding.connectedTo.text = ""
        fragment.binding.googleToggleButton.text = fragment.getString(R.string.connect)
        Toast.makeText(fragment.context, R.string.account_disconnected, Toast.LENGTH_SHORT)
            .show()
    }
}
