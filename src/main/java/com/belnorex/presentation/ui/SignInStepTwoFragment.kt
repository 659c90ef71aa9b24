/*
 * Runs the second sign-in step, where the user types a verification code that arrives either by
 * email (four boxes, mField1–4) or from an authenticator app (six boxes, gField1–6). On view
 * creation it reads loginVM.signInData to pick which input group is shown and whether a radio
 * group lets the user switch between them. Shared TextWatchers move focus across the digit boxes
 * and enable submit once a group is full, while a second watcher on each first box spreads a
 * matching clipboard code over the remaining boxes. The send button asks for an email code and
 * starts a 60-second cooldown; submit joins the digits, calls the app or email check on loginVM,
 * then loads the user through mainVM and navigates to the main screen.
 */
package com.belnorex.presentation.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.databinding.FragmentSignInStepTwoBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignInStepTwoFragment : Hilt_SignInStepTwoFragment() {

    /**
     * Backing field for the view binding, non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSignInStepTwoBinding? = null
    /**
     * Reading this after onDestroyView has cleared the backing field throws, because of the !!.
     */
    private val binding: FragmentSignInStepTwoBinding get() = _binding!!
    /**
     * Scoped to the activity, so signInData filled in on the earlier sign-in screen is readable
     * here.
     */
    private val loginVM by activityViewModels<LoginViewModel>()
    /**
     * Used only after a successful code check, to load the user before leaving this screen.
     */
    private val mainVM: MainViewModel by activityViewModels<MainViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        _binding = FragmentSignInStepTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loginVM.resetSignInScreenOne()

        // Captured by both paste watchers below; primaryClip is read again on every change to a
        // first box.
        val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // Submit stays off until a focus watcher sees every box of a group filled; nothing in this
        // fragment disables it again afterwards.
        binding.submitButton.isEnabled = false

        // Set initial display depending on which options are enabled
        if (loginVM.signInData?.emailOn == true && loginVM.signInData?.appOn == true) {
            // With both methods on, only the radio group is shown here; the field groups and send
            // button keep their layout state until an option is checked.
            binding.radioGroup.visibility = View.VISIBLE
        } else if (loginVM.signInData?.appOn == true) {
            binding.radioGroup.visibility = View.GONE
            binding.mFields.visibility = View.GONE
            binding.gFields.visibility = View.VISIBLE
            binding.infoText.text = getString(R.string.enter_code_from_app)
            // The app path has no code to request, so send is disabled.
            binding.sendButton.isEnabled = false
        } else {
            // Reached for email-only, and also when signInData is null or neither flag is true, so
            // email entry is the fallback.
            binding.radioGroup.visibility = View.GONE
            binding.gFields.visibility = View.GONE
            binding.mFields.visibility = View.VISIBLE
            loginVM.signInData?.email?.let { email ->
                binding.infoText.text = String.format(getString(R.string.we_ve_sent_code_to), email)
            }
            binding.infoText.text = ""
            binding.sendButton.isEnabled = true
        }

        // Logic for selecting an option
        binding.optionEmail.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Checking the email option shows the four-box group and enables send; infoText
                // changes only when signInData holds an email.
                binding.gFields.visibility = View.GONE
                binding.mFields.visibility = View.VISIBLE
                binding.sendButton.isEnabled = true
                loginVM.signInData?.email?.let { email ->
                    binding.infoText.text = String.format(getString(R.string.we_ve_sent_code_to), email)
                }
            }
        }

        binding.optionGoogle.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // Checking the app option shows the six-box group and disables send, since no
                // email request applies.
                binding.mFields.visibility = View.GONE
                binding.gFields.visibility = View.VISIBLE
                binding.sendButton.isEnabled = false
                binding.infoText.text = getString(R.string.enter_code_from_app)
            }
        }

        // Setting TextWatcher for code fields on mail tab
        val mCodeChangedListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // One instance serves all four email boxes, so s is whichever box changed and the
            // decisions look at every box. On deletion the checks run from the last box back, and
            // the last requestFocus wins: with boxes "1","2","","" after clearing box 3, box 4 is
            // empty so focus goes to 3, box 3 is empty so focus goes to 2, box 2 holds text so
            // focus stays on 2.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                when {
                    s.isEmpty() -> {
                        if (binding.mField4.text?.isEmpty() == true) { binding.mField3.requestFocus() }
                        if (binding.mField3.text?.isEmpty() == true) { binding.mField2.requestFocus() }
                        if (binding.mField2.text?.isEmpty() == true) { binding.mField1.requestFocus() }
                    }
                    // On a non-empty change, focus jumps to the first empty box in order; typing
                    // into box 1 while the others are empty moves focus to box 2.
                    binding.mField1.text?.isEmpty() == true -> binding.mField1.requestFocus()
                    binding.mField2.text?.isEmpty() == true -> binding.mField2.requestFocus()
                    binding.mField3.text?.isEmpty() == true -> binding.mField3.requestFocus()
                    binding.mField4.text?.isEmpty() == true -> binding.mField4.requestFocus()
                    else -> {
                        // Reached only when all four boxes hold text.
                        binding.submitButton.isEnabled = true
                        binding.submitButton.requestFocus()
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {}
        }
        // The same watcher object is attached to each box.
        binding.mField1.addTextChangedListener(mCodeChangedListener)
        binding.mField2.addTextChangedListener(mCodeChangedListener)
        binding.mField3.addTextChangedListener(mCodeChangedListener)
        binding.mField4.addTextChangedListener(mCodeChangedListener)

        // Paste clipboard if it is a four-digit pin code.
        binding.mField1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // On any non-empty change to box 1, a clipboard whose first item is exactly four
            // characters and starts with box 1's character is split into boxes 2–4. Example:
            // clipboard "4821", user enters "4" in box 1, boxes 2–4 become "8","2","1"; each
            // setText fires the focus watcher, and the last one enables submit.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    val pasteData: ClipData? = clipboard.primaryClip
                    // A clip item without text yields null here, so the length check below fails
                    // and nothing is pasted.
                    val clipBoardText: CharSequence? = pasteData?.getItemAt(0)?.text
                    if (clipBoardText?.length == 4) {
                        // Only the first character of box 1 is compared with the clipboard.
                        if (clipBoardText[0] == binding.mField1.text?.get(0)) {
                            val digit2 = clipBoardText[1].toString()
                            val digit3 = clipBoardText[2].toString()
                            val digit4 = clipBoardText[3].toString()
                            binding.mField2.setText(digit2)
                            binding.mField3.setText(digit3)
                            binding.mField4.setText(digit4)
                        }
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })


        // Setting listener for code fields on google tab
        val gCodeChangedListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Same focus rules as the email watcher, stretched over six boxes; clearing box 5 of
            // "1","2","3","4","","" moves focus back to box 4.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                when {
                    s.isEmpty() -> {
                        if (binding.gField6.text?.isEmpty() == true) { binding.gField5.requestFocus() }
                        if (binding.gField5.text?.isEmpty() == true) { binding.gField4.requestFocus() }
                        if (binding.gField4.text?.isEmpty() == true) { binding.gField3.requestFocus() }
                        if (binding.gField3.text?.isEmpty() == true) { binding.gField2.requestFocus() }
                        if (binding.gField2.text?.isEmpty() == true) { binding.gField1.requestFocus() }
                    }
                    binding.gField1.text?.isEmpty() == true -> binding.gField1.requestFocus()
                    binding.gField2.text?.isEmpty() == true -> binding.gField2.requestFocus()
                    binding.gField3.text?.isEmpty() == true -> binding.gField3.requestFocus()
                    binding.gField4.text?.isEmpty() == true -> binding.gField4.requestFocus()
                    binding.gField5.text?.isEmpty() == true -> binding.gField5.requestFocus()
                    binding.gField6.text?.isEmpty() == true -> binding.gField6.requestFocus()
                    else -> {
                        binding.submitButton.isEnabled = true
                        binding.submitButton.requestFocus()
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {}
        }
        binding.gField1.addTextChangedListener(gCodeChangedListener)
        binding.gField2.addTextChangedListener(gCodeChangedListener)
        binding.gField3.addTextChangedListener(gCodeChangedListener)
        binding.gField4.addTextChangedListener(gCodeChangedListener)
        binding.gField5.addTextChangedListener(gCodeChangedListener)
        binding.gField6.addTextChangedListener(gCodeChangedListener)

        // Paste clipboard if it is a six-digit pin code.
        binding.gField1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Six-character version of the paste rule: clipboard "305917" with "3" entered in box
            // 1 fills boxes 2–6 with "0","5","9","1","7".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    val pasteData: ClipData? = clipboard.primaryClip
                    val clipBoardText: CharSequence? = pasteData?.getItemAt(0)?.text
                    if (clipBoardText?.length == 6) {
                        if (clipBoardText[0] == binding.gField1.text?.get(0)) {
                            val digit2 = clipBoardText[1].toString()
                            val digit3 = clipBoardText[2].toString()
                            val digit4 = clipBoardText[3].toString()
                            val digit5 = clipBoardText[4].toString()
                            val digit6 = clipBoardText[5].toString()
                            binding.gField2.setText(digit2)
                            binding.gField3.setText(digit3)
                            binding.gField4.setText(digit4)
                            binding.gField5.setText(digit5)
                            binding.gField6.setText(digit6)
                        }
                    }
                }
            }
            override fun afterTextChanged(s: Editable?) {}
        })

        // Asks for an email code using the stored email and password; on success infoText shows
        // the address and send enters its cooldown.
        binding.sendButton.setOnClickListener { view ->
            loginVM.signInStepTwoMail(
                loginVM.signInData?.email,
                loginVM.signInData?.password,
                onSuccess = {
                    binding.infoText.text = String.format(getString(R.string.we_ve_sent_code_to), loginVM.signInData?.email)
                    startTimer(binding.sendButton)
                },
                onFailure = { errorCode ->
                    val error = when (errorCode) {
                        // Maps failure codes: 20001 to incorrect data, -1 to a generic error, 0 to
                        // a network error. Any other code gives null, so the warning becomes
                        // visible with empty text.
                        20001L -> {
                            getString(R.string.error_incorrect_data)
                        }
                        -1L -> {
                            getString(R.string.error_occurred)
                        }
                        0L -> {
                            getString(R.string.network_error)
                        }
                        else -> { null }
                    }
                    binding.warningText.visibility = View.VISIBLE
                    binding.warningText.text = error
                }
            )

            // Runs right after the request is issued, without waiting for either callback.
            hideKeyboard(view)
        }

        binding.submitButton.setOnClickListener { view ->
            binding.progress.visibility = View.VISIBLE

            // Picks the path: with both methods on, the radio choice decides; app-only always uses
            // the app; every other case uses email. Example: appOn true, emailOn false gives true.
            val proceedWithApp = when {
                (loginVM.signInData?.appOn == true && loginVM.signInData?.emailOn == true) ->
                    binding.optionGoogle.isChecked
                loginVM.signInData?.appOn == true ->
                    true
                else -> false
            }
            Log.d("SLog", "proceedWithApp value = $proceedWithApp")

            if (proceedWithApp) {
                Log.d("SLog", "proceedWithApp")
                // The code is the six boxes joined in order; empty boxes add nothing, so a partly
                // filled group yields a shorter string.
                loginVM.signInStepTwoApp(
                    loginVM.signInData?.email,
                    loginVM.signInData?.password,
                    code = "${binding.gField1.text}${binding.gField2.text}${binding.gField3.text}" +
                        "${binding.gField4.text}${binding.gField5.text}${binding.gField6.text}",
                    onSuccess = {
                        mainVM.loadUserOnLogin {
                            // Both steps run inside the callback handed to loadUserOnLogin, so
                            // they happen only when mainVM invokes it.
                            activity?.recreate()
                            findNavController().navigate(R.id.action_signinStepTwoFragment_to_mainFragment)
                        }
                    },
                    onFailure = { errorCode ->
                        val error = when (errorCode) {
                            // On this path 20001 is shown as an incorrect code rather than
                            // incorrect data.
                            20001L -> {
                                getString(R.string.incorrect_code_entered)
                            }
                            -1L -> {
                                getString(R.string.error_occurred)
                            }
                            0L -> {
                                getString(R.string.network_error)
                            }
                            else -> { null }
                        }
                        binding.warningText.visibility = View.VISIBLE
                        binding.warningText.text = error
                        binding.progress.visibility = View.GONE
                    }
                )
            } else {
                Log.d("SLog", "proceed via Email")
                // Email path: the four boxes joined in order are sent with the stored email and
                // password.
                loginVM.signInStepThreeMail(
                    loginVM.signInData?.email,
                    loginVM.signInData?.password,
                    code = "${binding.mField1.text}${binding.mField2.text}" +
                        "${binding.mField3.text}${binding.mField4.text}",
                    onSuccess = {
                        mainVM.loadUserOnLogin {
                            activity?.recreate()
                            findNavController().navigate(R.id.action_signinStepTwoFragment_to_mainFragment)
                        }
                        binding.progress.visibility = View.GONE
                    },
                    onFailure = { errorCode ->
                        val error = when (errorCode) {
                            // Same code mapping as the app path; here the progress indicator is
                            // hidden before the warning is shown.
                            20001L -> {
                                getString(R.string.incorrect_code_entered)
                            }
                            -1L -> {
                                getString(R.string.error_occurred)
                            }
                            0L -> {
                                getString(R.string.network_error)
                            }
                            else -> { null }
                        }
                        binding.progress.visibility = View.GONE
                        binding.warningText.visibility = View.VISIBLE
                        binding.warningText.text = error
                    }
                )
            }

            // As with send, the keyboard is hidden without waiting for the result.
            hideKeyboard(view)
        }

        binding.backArrow.setOnClickListener {
            // Navigates by destination id back to the first sign-in screen.
            findNavController().navigate(R.id.signInFragment)
        }

    }

    @SuppressLint("SetTextI18n")
    private fun startTimer(button: Button) {
        // Launched in the view's lifecycle scope, so the loop is cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Counts 60 down to 0 inclusive, 61 steps of one second each, so the label shows 60
            // through 0 and the button comes back after about 61 seconds.
            for (timer in 60 downTo 0) {
                button.isEnabled = false
                button.setTextColor(Color.parseColor("#B4B6B3"))
                button.text = String.format(getString(R.string.send_code_sec), timer)
                delay(1000)
                // The final step restores the enabled state, the send label and the text colour.
                if(timer == 0) {
                    button.isEnabled = true
                    button.text = getString(R.string.send)
                    button.setTextColor(Color.parseColor("#000000"))
                }
            }
        }
    }

    private fun hideKeyboard(view: View) {
        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)!!
        // Uses the clicked button's window token to hide the keyboard; flag 0 sets no extra hide
        // options.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment keeps no references to views after its view is gone.
        _binding = null
    }

}
