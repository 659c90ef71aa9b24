/*
 * After an account deletion succeeds, navigates to the login screen, logs the deletion type and
 * comment and shows a confirmation toast. It then clears the fragment's token store and data
 * repository.
 */
package com.belnorex.presentation.ui

import android.util.Log
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.belnorex.R

internal class DeleteAccountSuccessAction(
    private val fragment: EditAccountFragment,
    private val type: String,
    private val comment: String?
) :
    Function0<Unit> {
    override fun invoke() {
        fragment.findNavController()
            .navigate(R.id.action_editAccountFragment_to_loginFragment)
        Log.d("456789", "type = $type, comment = $comment")
        Toast.makeText(
            fragment.context,
            fragment.getString(R.string.account_deleted),
            Toast.LENGTH_SHORT
        ).show()
        // Both stores are cleared only after navigation and the toast have been started.
        fragment.tokenStore.clear()
        fragment.dataRepository.clear()
    }
}
