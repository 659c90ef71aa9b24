/*
 * Forwards a click on the authenticator-app code submit button to a static handler on
 * TwoFAuthenticationFragment, along with the six digit fields, the second app dialog and its
 * warning text captured when the listener was built.
 */
package com.belnorex.presentation.ui

import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText

class AppCodeSubmitClickListener(val field1App: TextInputEditText, val fragment: TwoFAuthenticationFragment, val field2App: TextInputEditText, val field3App: TextInputEditText, val field4App: TextInputEditText, val field5App: TextInputEditText, val field6App: TextInputEditText, val twoFaAppDialogTwo: BottomSheetDialog?, val warningTextApp: TextView) : View.OnClickListener {

    override fun onClick(view: View) {
        // The clicked view goes last, after every captured value, to match the handler's parameter
        // order.
        TwoFAuthenticationFragment.handleAppCodeSubmit(field1App, fragment, field2App, field3App, field4App, field5App, field6App, twoFaAppDialogTwo, warningTextApp, view)
    }
}
