package com.belnorex.presentation.ui

import android.util.Log
import android.widget.Button
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 *
 * This class handles the success scenario when the two-factor authentication process is initiated.
 * It sets the QR code bitmap and the secret in the UI, and shows the dialog prompting
 * the user to scan the QR code with their authenticator app.
 *
 * @param qrImage The ImageView to display the QR code.
 * @param fragment The TwoFAuthenticationFragment instance for accessing the ViewModel and UI elements.
 * @param copyQRButton The Button showing the secret code.
 * @param twoFaAppDialogOne The BottomSheetDialog instance for the first step of the two-factor authentication process.
 */
internal class StartTwoFaDialogSuccess(
    private val qrImage: ImageView,
    private val fragment: TwoFAuthenticationFragment,
    private val copyQRButton: Button,
    private val twoFaAppDialogOne: BottomSheetDialog?
) : () -> Unit {
    /**
     * The QR bitmap and secret both come from twoFAData. If that is null, the image is cleared and
     * the button shows empty text.
     */
    override fun invoke() {
        val bitmap = fragment.twoFAVM.twoFAData?.qrCode
        qrImage.setImageBitmap(bitmap)
        copyQRButton.text = fragment.twoFAVM.twoFAData?.secret
        // A null dialog means nothing is shown, though the image and secret are still set.
        twoFaAppDialogOne?.show()
        Log.d(
            "SLog",
            "on success step 1 toggle is checked = ${fragment.binding.authenticatorToggle.isChecked}"
        )
    }
}
