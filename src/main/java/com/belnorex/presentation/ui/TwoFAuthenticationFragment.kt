/*
 * Lets the user turn two-factor sign-in on or off, both by authenticator app and by emailed code,
 * through bottom-sheet dialogs built once in onViewCreated. Each flow has two view-model steps:
 * step one asks to start the change, and for the app it also fills the QR image and secret. Step
 * two sends the code the user types into single-character fields. Each switch click first resets
 * the switch to the flag stored on dataRepository.user, so the tap alone does not change it;
 * success callbacks and dismiss listeners set it later. Some click and dismiss handlers live in
 * the companion object and reach the fragment's members through with(fragment), and a coroutine
 * tied to the view drives the resend countdown.
 */
package com.belnorex.presentation.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.data.DataRepository
import com.belnorex.data.DataStore
import com.belnorex.databinding.FragmentTwoFAuthenticationBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Hilt injects dataStore and dataRepository when the fragment attaches, so they are ready before
 * onViewCreated reads the user's flags.
 */
@AndroidEntryPoint
class TwoFAuthenticationFragment : Hilt_TwoFAuthenticationFragment() {
    @Inject
    lateinit var dataStore: DataStore
    @Inject
    lateinit var dataRepository: DataRepository
    /**
     * Scoped to this fragment by viewModels(), so it survives view recreation but not the
     * fragment; it runs every server step and holds twoFAData, which the copy button reads.
     */
    internal val twoFAVM: TwoFAViewModel by viewModels()

    private var _binding: FragmentTwoFAuthenticationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any read outside that window throws
     * because of the !!, and this applies to the companion handlers and callbacks that touch
     * binding too.
     */
    internal val binding get() = _binding!!

    /** The resend countdown shown on the mail dialog's send button. */
    private var countdown: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        _binding = FragmentTwoFAuthenticationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Update switch positions
        binding.authenticatorToggle.isChecked = dataRepository.user?.isAppTwoFactor == true
        binding.emailToggle.isChecked = dataRepository.user?.isEmailTwoFactor == true

        // 2FA App dialog 1
        val popupTwoFaOne = layoutInflater.inflate(
            R.layout.popup_2fa_app_one,
            null)
        // Each popup is inflated with no parent and its views are looked up once; the same popup
        // instance is passed to setContentView each time its dialog opens, so the listeners set
        // below stay bound to it.
        val copyQRButton : Button = popupTwoFaOne.findViewById(R.id.copyQRButton)
        val qrImage : ImageView = popupTwoFaOne.findViewById(R.id.qrImage)
        // Both icons are loaded once: the copy button switches to the check icon after copying and
        // back to the copy icon when this dialog is dismissed.
        val checkIcon: Drawable? = AppCompatResources.getDrawable(requireContext(), R.drawable.check_mark)
        val copyIcon: Drawable? = AppCompatResources.getDrawable(requireContext(), R.drawable.copy_icon)
        val continueTwoFaButton: Button = popupTwoFaOne.findViewById(R.id.continueTwoFAButton)
        // Null only when the fragment has no context; most later calls on it go through ?.
        val twoFaAppDialogOne = context?.let{
            BottomSheetDialog(it)
        }
        twoFaAppDialogOne?.apply {
            // Window features must be requested before content is added, which is why this comes
            // before any setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Closing the QR dialog by any route, the continue button included, resets the switch
            // to the stored flag and wipes the QR image, the button label and the check icon. A
            // reopened dialog therefore stays blank until step one fills it again.
            setOnDismissListener {
                binding.authenticatorToggle.isChecked = dataRepository.user?.isAppTwoFactor ==true
                qrImage.setImageBitmap(null)
                copyQRButton.text=""
                copyQRButton.setCompoundDrawablesWithIntrinsicBounds(null, null, copyIcon, null)
            }
        }

        // 2FA App dialog 2
        val popupTwoFaTwo = layoutInflater.inflate(
            R.layout.popup_2fa_app_two,
            null)
        val submitTwoFaButton: Button = popupTwoFaTwo.findViewById(R.id.submitTwoFAButton)
        val backTwoFaButton: Button = popupTwoFaTwo.findViewById(R.id.backTwoFAButton)
        val field1App: TextInputEditText = popupTwoFaTwo.findViewById(R.id.field1)
        val field2App: TextInputEditText = popupTwoFaTwo.findViewById(R.id.field2)
        val field3App: TextInputEditText = popupTwoFaTwo.findViewById(R.id.field3)
        val field4App: TextInputEditText = popupTwoFaTwo.findViewById(R.id.field4)
        val field5App: TextInputEditText = popupTwoFaTwo.findViewById(R.id.field5)
        val field6App: TextInputEditText = popupTwoFaTwo.findViewById(R.id.field6)
        val warningTextApp: TextView = popupTwoFaTwo.findViewById(R.id.warningText)
        val twoFaAppDialogTwo = context?.let {
            // Unlike the QR dialog, both code dialogs use R.style.DialogStyle.
            BottomSheetDialog(it,
                R.style.DialogStyle)
        }
        twoFaAppDialogTwo?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Every dismissal clears the six digits, their error borders and the warning, so going
            // back or closing starts a fresh entry. Clearing the text also makes the enable
            // watcher turn submit off again.
            setOnDismissListener {
                warningTextApp.visibility = View.GONE
                field1App.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field2App.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field3App.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field4App.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field5App.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field6App.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field1App.text?.clear()
                field2App.text?.clear()
                field3App.text?.clear()
                field4App.text?.clear()
                field5App.text?.clear()
                field6App.text?.clear()
            }
        }



        // 2FA Mail dialog
        val popupTwoFaMail = layoutInflater.inflate(
            R.layout.popup_2fa_email,
            null)
        val sendCodeMailButton : Button = popupTwoFaMail.findViewById(R.id.sendCodeEmailButton)
        val submitMailButton: Button = popupTwoFaMail.findViewById(R.id.submitTwoFAMailButton)
        val field1Mail: TextInputEditText = popupTwoFaMail.findViewById(R.id.field1)
        val field2Mail: TextInputEditText = popupTwoFaMail.findViewById(R.id.field2)
        val field3Mail: TextInputEditText = popupTwoFaMail.findViewById(R.id.field3)
        val field4Mail: TextInputEditText = popupTwoFaMail.findViewById(R.id.field4)
        val warningTextMail: TextView = popupTwoFaMail.findViewById(R.id.warningText)
        val twoFaMailDialog = context?.let {
            BottomSheetDialog(it,
                R.style.DialogStyle)
        }

        twoFaMailDialog?.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The reset on dismissal is done by the companion's resetCodeFieldsOnDismiss, reached
            // through this listener object.
            setOnDismissListener(CodeFieldsResetDismissListener(warningTextMail, field1Mail, this@TwoFAuthenticationFragment, field2Mail, field3Mail, field4Mail))
        }

        // Logic (Emails and App)

        // Start/Finish Mail 2FA process on slider click
        binding.emailToggle.setOnClickListener {
            // The switch has already toggled itself when this runs. Putting it back to the stored
            // flag makes the branch below test the real state, and the switch changes only after
            // the server flow.
            binding.emailToggle.isChecked = dataRepository.user?.isEmailTwoFactor == true

            // Mail 2FA is disabled: the code dialog will be shown
            if (!binding.emailToggle.isChecked){

                // This will send first request to start 2FA process
                twoFAVM.switchOnEmail2FaStepOne(
                    !binding.emailToggle.isChecked,
                    {
                        // The dialog appears only on success, with submit and resend both
                        // disabled; resend is enabled again when startTimer's countdown ends.
                        twoFaMailDialog?.setContentView(popupTwoFaMail)
                        submitMailButton.isEnabled = false
                        sendCodeMailButton.isEnabled = false
                        startTimer(sendCodeMailButton)
                        twoFaMailDialog?.show()
                    },
                    { error ->
                        Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show()
                    },
                )

            }

            // Mail 2FA is enabled: disabling process request is next
            else {
                // The target state passed here is false, because the switch was just reset to
                // true; the dialog setup on success matches the enabling branch.
                twoFAVM.switchOffEmail2FaStepOne(
                    !binding.emailToggle.isChecked,
                    {
                        twoFaMailDialog?.setContentView(popupTwoFaMail)
                        submitMailButton.isEnabled = false
                        sendCodeMailButton.isEnabled = false
                        startTimer(sendCodeMailButton)
                        twoFaMailDialog?.show()
                    },
                    { error ->
                        Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show()
                    },
                )
            }
        }

        // Finish 2FA Mail process by user code input
        submitMailButton.setOnClickListener {
            // Error borders from an earlier failed try are cleared before the new request.
            field1Mail.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
            field2Mail.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
            field3Mail.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
            field4Mail.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
            // The fields are joined in order, e.g. "1", "2", "3", "4" gives "1234"; the enable
            // watcher keeps submit off while any of them is empty.
            val twoFAEmailCode = field1Mail.text.toString() +
                    field2Mail.text.toString() +
                    field3Mail.text.toString() +
                    field4Mail.text.toString()

            // Read from the repository at submit time; its negation is the target state sent to
            // step two, e.g. stored false sends true to switchOnEmail2FaStepTwo.
            val isEnableEmailTwoFactor = dataRepository.user?.isEmailTwoFactor == true
            if (!isEnableEmailTwoFactor){
                twoFAVM.switchOnEmail2FaStepTwo(
                    !isEnableEmailTwoFactor,
                    twoFAEmailCode,
                    EmailEnabledCallback(twoFaMailDialog, this@TwoFAuthenticationFragment),
                    EmailCodeErrorCallback(warningTextMail, this@TwoFAuthenticationFragment, field1Mail, field2Mail, field3Mail, field4Mail),
                )
            }
            else {
                twoFAVM.switchOffEmail2FaStepTwo(
                    !isEnableEmailTwoFactor,
                    twoFAEmailCode,
                    EmailDisabledCallback(twoFaMailDialog, this@TwoFAuthenticationFragment),
                    MailSwitchFailureCallback(warningTextMail, this@TwoFAuthenticationFragment, field1Mail, field2Mail, field3Mail, field4Mail),
                )
            }
            // Runs right after the request starts, without waiting for its callbacks; the clicked
            // button's window token picks the window whose keyboard is hidden.
            hideKeyboard(it)
        }

        // Resend code for 2FA mail process. Start if not started
        sendCodeMailButton.setOnClickListener {
            // send request
            val isEnableEmailTwoFactor = dataRepository.user?.isEmailTwoFactor == true
            // The same step one as the switch: enabling or disabling. A failed resend shows its
            // code as the switch does, and the button waits for the countdown again.
            if (!isEnableEmailTwoFactor) {
                twoFAVM.switchOnEmail2FaStepOne(
                    !isEnableEmailTwoFactor,
                    {},
                    { error -> Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show() },
                )
            } else {
                twoFAVM.switchOffEmail2FaStepOne(
                    !isEnableEmailTwoFactor,
                    {},
                    { error -> Toast.makeText(context, error.toString(), Toast.LENGTH_SHORT).show() },
                )
            }

            // create timer
            sendCodeMailButton.isEnabled = false
            // Restarted whatever the request's outcome, since both success callbacks above are
            // empty; startTimer cancels any countdown still running.
            startTimer(sendCodeMailButton)
        }

        // Logic (App)

        // Finish/Start 2FA App process on slider click
        binding.authenticatorToggle.setOnClickListener(AppDialogClickListener(this, twoFaAppDialogOne, twoFaAppDialogTwo,
            popupTwoFaTwo, submitTwoFaButton, popupTwoFaOne, qrImage, copyQRButton))

        // Switch back to 2FA App menu
        backTwoFaButton.setOnClickListener{
            // generate request for switch to 2FA App
            startTwoFADialog(twoFaAppDialogOne, popupTwoFaOne, qrImage, copyQRButton, dataRepository.user?.isAppTwoFactor != true)
            // Dismissing here fires dialog two's dismiss listener, which clears the typed digits
            // and the warning; the state passed above is true only while the stored app flag is
            // not true.
            twoFaAppDialogTwo?.dismiss()
        }

        // Switch from 2FA App menu to second 2FA App menu
        continueTwoFaButton.setOnClickListener {
            Log.d("RLog", "continue clicked")
            // This fires dialog one's dismiss listener, so the QR image and copy label are cleared
            // as the flow moves on to code entry.
            twoFaAppDialogOne?.dismiss()
            twoFaAppDialogTwo?.setContentView(popupTwoFaTwo)
            // Submit starts disabled; appAfterTextChangedListener enables it once all six fields
            // hold text.
            submitTwoFaButton.isEnabled = false
            // The sheet is looked up after setContentView so that the design_bottom_sheet
            // container exists. Its state is flipped: a sheet that is not expanded is expanded,
            // and an expanded one is collapsed.
            val mBehavior = BottomSheetBehavior.from(
                twoFaAppDialogTwo?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            )
            if (mBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            else {
                mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
            twoFaAppDialogTwo?.show()
        }

        // Finish 2FA App process with user code
        submitTwoFaButton.setOnClickListener(AppCodeSubmitClickListener(field1App, this, field2App, field3App, field4App, field5App, field6App,
            twoFaAppDialogTwo, warningTextApp))

        // Insert secret code in clipboard
        copyQRButton.setOnClickListener {
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The secret comes from twoFAData, which app step one fills; "qr" is only the clip's
            // label.
            val clip = ClipData.newPlainText("qr", twoFAVM.twoFAData?.secret)
            clipboard.setPrimaryClip(clip)
            Toast.makeText(context, getString(R.string.copied), Toast.LENGTH_SHORT).show()
            copyQRButton.setCompoundDrawablesWithIntrinsicBounds(null, null, checkIcon, null)
        }

        // Submit becomes available once every mail code field is filled
        val mailAfterTextChangedListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Rechecked after every edit in any of the four fields, including the clearing on
                // dismiss, so submit turns off as soon as one field is empty.
                submitMailButton.isEnabled = !field4Mail.text.isNullOrEmpty() &&
                        !field3Mail.text.isNullOrEmpty() &&
                        !field2Mail.text.isNullOrEmpty() &&
                        !field1Mail.text.isNullOrEmpty()
            }
        }
        field1Mail.addTextChangedListener(mailAfterTextChangedListener)
        field2Mail.addTextChangedListener(mailAfterTextChangedListener)
        field3Mail.addTextChangedListener(mailAfterTextChangedListener)
        field4Mail.addTextChangedListener(mailAfterTextChangedListener)

        // Fetched once and shared by both paste watchers below.
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // A code pasted into the first field is spread over all mail code fields
        val mailClipboardListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Returns when the first field holds at most one character. This also ends the
                // re-entry: the setText below puts one character into field1 and runs this watcher
                // again.
                if (s == null || s.length <= 1) return
                // The characters come from the clipboard, not from s. E.g. a clip of "987654"
                // fills 9, 8, 7, 6 and ignores the rest, while a clip shorter than four characters
                // spreads nothing.
                val pasted = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: return
                if (pasted.length < 4) return
                field1Mail.setText(pasted.substring(0, 1))
                field2Mail.setText(pasted.substring(1, 2))
                field3Mail.setText(pasted.substring(2, 3))
                // This last setText runs the enable watcher again with every field filled, so a
                // paste leaves submit enabled.
                field4Mail.setText(pasted.substring(3, 4))
            }
        }
        // Added after the enable watcher, so on field1 the enable check runs before the spreading.
        field1Mail.addTextChangedListener(mailClipboardListener)

        // Submit becomes available once every app code field is filled
        val appAfterTextChangedListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Same rule for the six app digits: any empty field keeps submit disabled.
                submitTwoFaButton.isEnabled = !field6App.text.isNullOrEmpty() &&
                        !field5App.text.isNullOrEmpty() &&
                        !field4App.text.isNullOrEmpty() &&
                        !field3App.text.isNullOrEmpty() &&
                        !field2App.text.isNullOrEmpty() &&
                        !field1App.text.isNullOrEmpty()
            }
        }
        field1App.addTextChangedListener(appAfterTextChangedListener)
        field2App.addTextChangedListener(appAfterTextChangedListener)
        field3App.addTextChangedListener(appAfterTextChangedListener)
        field4App.addTextChangedListener(appAfterTextChangedListener)
        field5App.addTextChangedListener(appAfterTextChangedListener)
        field6App.addTextChangedListener(appAfterTextChangedListener)

        // A code pasted into the first field is spread over all app code fields
        val appClipboardListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (s == null || s.length <= 1) return
                val pasted = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: return
                // Six characters are needed here; e.g. "12345678" fills 1 through 6, and "12345"
                // fills nothing.
                if (pasted.length < 6) return
                field1App.setText(pasted.substring(0, 1))
                field2App.setText(pasted.substring(1, 2))
                field3App.setText(pasted.substring(2, 3))
                field4App.setText(pasted.substring(3, 4))
                field5App.setText(pasted.substring(4, 5))
                field6App.setText(pasted.substring(5, 6))
            }
        }
        // Registered after the enable watcher on field1, as with the mail fields.
        field1App.addTextChangedListener(appClipboardListener)
        binding.backToSettings.setOnClickListener {
            findNavController().navigate(
                R.id.profileFragment)
        }
    }

    /**
     * Drives the resend label on the given button. Callers disable the button before calling, and
     * only the end of the countdown enables it again.
     */
    internal fun startTimer(button: Button) {
        // Tied to the view lifecycle, so the countdown stops with the view and never writes to a
        // button of a destroyed view. A new countdown replaces the one still running.
        countdown?.cancel()
        countdown = viewLifecycleOwner.lifecycleScope.launch {
            repeat(61) {
                // it runs from 0 to 60, so the label goes from "61 s" at it = 0 down to "1 s" at
                // it = 60, each shown for one second.
                val secondsLeft = 60 - it + 1
                button.text = "$secondsLeft s"
                delay(1000)
            }
            button.text = "Resend"
            button.isEnabled = true
        }
    }

    // Show the first 2FA App dialog and request a secret
    private fun startTwoFADialog(twoFaAppDialogOne: BottomSheetDialog?, popupTwoFaOne: View, qrImage: ImageView, copyQRButton: Button, state: Boolean) {
        // The QR popup is set as content before the sheet lookup below, which depends on it. The
        // dialog is not shown here; it is handed to the success callback together with the QR view
        // and the copy button.
        twoFaAppDialogOne?.setContentView(popupTwoFaOne)
        val mBehavior = BottomSheetBehavior.from(
            twoFaAppDialogOne?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        )
        // Same expand-or-collapse flip as in the continue handler, applied before step one is
        // requested.
        if (mBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        else {
            mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        // The QR and secret are read from the view model only in the success callback, after
        // step one has filled them. With state true, a failure leaves the switch unchecked.
        twoFAVM.switchApp2FaStepOne(
            state,
            StartTwoFaDialogSuccess(qrImage, this, copyQRButton, twoFaAppDialogOne),
            StartTwoFaDialogFailure(this, state),
        )
    }


    private fun hideKeyboard(view: View) {
        // The !! throws if the input method service is not found; hiding uses the token of the
        // window the given view is attached to.
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)!!
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the view binding, so binding reads after this throw; the countdown job stops with
        // the view lifecycle.
        _binding = null
    }

    /**
     * These handlers take the fragment as a parameter and run inside with(fragment), which gives
     * them its internal members and, from inside the companion, its private startTwoFADialog and
     * hideKeyboard.
     */
    companion object {
        /** Authenticator switch click, reached through AppDialogClickListener. */
        fun handleAppDialogClick(fragment: TwoFAuthenticationFragment, twoFaAppDialogOne: BottomSheetDialog?, twoFaAppDialogTwo: BottomSheetDialog?,
                                 popupTwoFaTwo: View, submitTwoFaButton: Button, popupTwoFaOne: View, qrImage: ImageView, copyQRButton: Button, view: View) {
            with(fragment) {
                // Same reset to the stored flag as the mail switch, so the branch below tests the
                // real state.
                binding.authenticatorToggle.isChecked = dataRepository.user?.isAppTwoFactor == true
                // When app 2FA is on, turning it off needs only a code, so the QR step is skipped
                // and dialog two opens directly.
                if (binding.authenticatorToggle.isChecked){
                    twoFaAppDialogOne?.dismiss()

                    twoFaAppDialogTwo?.setContentView(popupTwoFaTwo)
                    submitTwoFaButton.isEnabled = false
                    // The sheet is found only after setContentView, and it is flipped the same way
                    // as in the continue handler.
                    val mBehavior = BottomSheetBehavior.from(
                        twoFaAppDialogTwo?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                    )
                    if (mBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                        mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                    else {
                        mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    twoFaAppDialogTwo?.show()
                }

                // 2FA App is disabled. Request for a secret will be carried
                else {
                    // When app 2FA is off, true is the target state, and step one requests a new
                    // secret and QR.
                    startTwoFADialog(twoFaAppDialogOne, popupTwoFaOne, qrImage, copyQRButton, true)
                }
            }
        }

        /** App code submit click, reached through AppCodeSubmitClickListener. */
        fun handleAppCodeSubmit(field1App: TextInputEditText, fragment: TwoFAuthenticationFragment, field2App: TextInputEditText, field3App: TextInputEditText,
                                field4App: TextInputEditText, field5App: TextInputEditText, field6App: TextInputEditText,
                                twoFaAppDialogTwo: BottomSheetDialog?, warningTextApp: TextView, view: View) {
            with(fragment) {
                // Earlier error borders are cleared before the new attempt, as in the mail submit.
                field1App.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field2App.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field3App.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field4App.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field5App.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field6App.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                Log.d("SLog", "submitTwoFaButton clicked")
                // The six fields are joined in order, e.g. 4, 0, 2, 9, 1, 7 gives "402917".
                val code = field1App.text.toString() +
                        field2App.text.toString() +
                        field3App.text.toString() +
                        field4App.text.toString() +
                        field5App.text.toString() +
                        field6App.text.toString()

                // Its negation is the target state: e.g. stored true sends false, and on success
                // the switch then shows false. The failure callback receives the same captured
                // value.
                val isEnableAppTwoFactor = dataRepository.user?.isAppTwoFactor == true
                twoFAVM.switchApp2FaStepTwo(
                    !isEnableAppTwoFactor,
                    code,
                    {
                        twoFaAppDialogTwo?.dismiss()
                        // Set from the state captured before the call, not reread from the repository.
                        binding.authenticatorToggle.isChecked = !isEnableAppTwoFactor
                    },
                    AuthenticatorToggleFailureCallback(warningTextApp, fragment, field1App, field2App, field3App, field4App, field5App, field6App, isEnableAppTwoFactor),
                )
                // Called right after the request starts; view is whatever the click listener
                // passed in.
                hideKeyboard(view)
            }
        }

        /** Mail dialog dismiss, reached through CodeFieldsResetDismissListener. */
        fun resetCodeFieldsOnDismiss(warningTextMail: TextView, field1Mail: TextInputEditText, fragment: TwoFAuthenticationFragment,
                                     field2Mail: TextInputEditText, field3Mail: TextInputEditText, field4Mail: TextInputEditText, dialog: DialogInterface) {
            // Mirrors dialog two's inline dismiss listener for the four mail fields; clearing the
            // text also turns submit off through the mail enable watcher.
            with(fragment) {
                warningTextMail.visibility = View.GONE
                field1Mail.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field2Mail.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field3Mail.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field4Mail.setBackground(AppCompatResources.getDrawable(requireContext(), R.drawable.border))
                field1Mail.text?.clear()
                field2Mail.text?.clear()
                field3Mail.text?.clear()
                field4Mail.text?.clear()
            }
        }
    }
}
