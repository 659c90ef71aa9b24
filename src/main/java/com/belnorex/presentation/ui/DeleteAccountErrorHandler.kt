/*
 * Shows a network-error toast when the error number is 0, and a generic error toast for any other
 * number, null included.
 */
package com.belnorex.presentation.ui

import android.widget.Toast
import com.belnorex.R

internal class DeleteAccountErrorHandler(
    private val fragment: EditAccountFragment
) : Function1<Long?, Unit> {
    override fun invoke(
        error: Long?
    ) {
        if (error == 0L) {
            Toast.makeText(fragment.context, R.string.network_error, Toast.LENGTH_SHORT)
                .show()
        } else {
            Toast.makeText(fragment.context, R.string.error_occurred, Toast.LENGTH_SHORT)
                .show()
        }
    }
}
