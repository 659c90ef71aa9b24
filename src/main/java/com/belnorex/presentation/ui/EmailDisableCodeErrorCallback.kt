/*
 * Turns a Long error code into a short toast using the fragment's strings: 10007 gives
 * error_try_later, 0 gives network_error and -1 gives error_occurred.
 */
package com.belnorex.presentation.ui

import android.widget.Toast
import com.belnorex.R

internal class EmailDisableCodeErrorCallback(val fragment: TwoFAuthenticationFragment) : (Long?) -> Unit {

    override fun invoke(errorCode: Long?) {
        val err: String?
        if (errorCode != null && errorCode == 10007L) {
            err = fragment.getString(R.string.error_try_later)
        } else if (errorCode != null && errorCode == 0L) {
            err = fragment.getString(R.string.network_error)
        } else if (errorCode != null && errorCode == -1L) {
            err = fragment.getString(R.string.error_occurred)
        } else {
            // Any other code, null included, leaves err as null, and the toast below is still
            // shown with that value.
            err = null
        }
        Toast.makeText(fragment.context, err, Toast.LENGTH_SHORT).show()
    }
}
