/*
 * Runs the second step of a password reset, where the user enters a four-digit code sent to the
 * email held in the shared LoginViewModel's resetData, one digit per field. A shared text watcher
 * moves focus between the four fields and enables submit only when all four hold text, and a
 * second watcher on the first field fills the rest from a matching clipboard code. Submitting
 * sends the email and code through resetPasswordStepTwo, whose callback navigates to step three,
 * while resetScreenTwoState drives the progress bar, warning text and field borders. A countdown
 * coroutine keeps resend disabled until it finishes, and each resend restarts it.
 */
package com.belnorex.presentation.ui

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
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.data.models.ResetPasswordData
import com.belnorex.databinding.FragmentResetPassStepTwoBinding
import com.belnorex.presentation.model.LoadingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetPassStepTwoFragment : Hilt_ResetPassStepTwoFragment() {

    private var _binding: FragmentResetPassStepTwoBinding? = null
    /**
     * Throws if read while _binding is null, that is, before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the resetData filled in by earlier steps is the same object read
     * and updated here.
     */
    private val loginVM: LoginViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetPassStepTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginVM.resetResetScreenOne()

        val email = loginVM.resetData?.email

        binding.enterCodeInfo.text = (getString(R.string.enter_code_that_we_ve_sent_to, email)).format()

        // Submit stays off until the watcher sees all four fields filled; resend stays off until
        // the timer reaches zero.
        binding.submitButton.isEnabled = false
        binding.resendButton.isEnabled = false
        startTimer()

        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        binding.resendButton.setOnClickListener {
            // Does nothing without resetData; otherwise it restarts the countdown and resends with
            // the stored email and captcha, leaving code and the last field null.
            loginVM.resetData?.let { data ->
                startTimer()
                loginVM.resend(ResetPasswordData(data.email, data.captcha, null, null))
            }
        }

        // Collection runs in the view's lifecycle scope, so it stops along with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            loginVM.resetScreenTwoState.collect { state ->
                when (state) {
                    is LoadingState.Error -> {
                        // Any code not listed, such as a failed resend's, shows the general error
                        // message, with red borders.
                        val errorMessage = when (state.error) {
                            20001L -> getString(R.string.incorrect_code_entered)
                            0L -> getString(R.string.network_error)
                            -1L -> getString(R.string.error_occurred)
                            else -> getString(R.string.error_occurred)
                        }
                        binding.progress.visibility = View.GONE
                        binding.warningText.text = errorMessage
                        binding.warningText.visibility = View.VISIBLE

                        // Red borders mark the whole code as rejected; the Loading branch puts
                        // border_login back on all four fields.
                        binding.field1.background =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.border_red)
                        binding.field2.background =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.border_red)
                        binding.field3.background =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.border_red)
                        binding.field4.background =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.border_red)
                    }
                    is LoadingState.Loading -> {
                        binding.progress.visibility = View.VISIBLE
                        binding.warningText.visibility = View.GONE

                        binding.field1.background =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.border_login)
                        binding.field2.background =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.border_login)
                        binding.field3.background =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.border_login)
                        binding.field4.background =
                            AppCompatResources.getDrawable(requireContext(), R.drawable.border_login)
                    }
                    is LoadingState.Success -> {
                        // Success only clears the progress and warning; moving to step three is
                        // done by the callback given to resetPasswordStepTwo.
                        binding.progress.visibility = View.GONE
                        binding.warningText.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }

        // One watcher serves all four fields, so s is whichever field just changed.
        val codeFieldWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // An emptied field means a digit was deleted, and focus steps back. The checks run
                // field4, field3, field2 and the last request wins: clearing field2 while field3
                // and field4 are empty focuses field3, then field2, then field1.
                if (s.isEmpty()) {
                    Log.d("focus", "1")
                    binding.submitButton.isEnabled = false
                    if (binding.field4.text?.isEmpty() == true) {
                        Log.d("focus", "2")
                        binding.field3.requestFocus()
                    }
                    if (binding.field3.text?.isEmpty() == true) {
                        Log.d("focus", "3")
                        binding.field2.requestFocus()
                    }
                    if (binding.field2.text?.isEmpty() == true) {
                        Log.d("focus", "4")
                        binding.field1.requestFocus()
                    }

                } else {
                    // Focus goes to the first empty field in order; for example, typing into
                    // field2 with field1 filled and field3 empty focuses field3. Only when all
                    // four hold text is submit enabled and focused.
                    Log.d("focus", "0")
                    if (binding.field1.text?.isEmpty() == true)
                        binding.field1.requestFocus()
                    else if (binding.field2.text?.isEmpty() == true)
                        binding.field2.requestFocus()
                    else if (binding.field3.text?.isEmpty() == true)
                        binding.field3.requestFocus()
                    else if (binding.field4.text?.isEmpty() == true)
                        binding.field4.requestFocus()
                    else {
                        binding.submitButton.isEnabled = true
                        binding.submitButton.requestFocus()
                    }
                }
            }
            override fun afterTextChanged(s: Editable) {}
        }

        binding.field1.addTextChangedListener(codeFieldWatcher)
        binding.field2.addTextChangedListener(codeFieldWatcher)
        binding.field3.addTextChangedListener(codeFieldWatcher)
        binding.field4.addTextChangedListener(codeFieldWatcher)

        // Fills the other fields when a 4-digit code from the clipboard is pasted into the first one
        binding.field1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) return

                // A missing clip or a non-text item gives null, and the length check below then
                // returns.
                val clipBoardItem = clipboard.primaryClip?.getItemAt(0)
                val clipBoardText = clipBoardItem?.text

                // Fills only when the clip is exactly four characters and its first matches
                // field1's; with "4821" copied and field1 set to "4", the fields get 8, 2 and 1.
                // Typing that first digit by hand triggers it too.
                if (clipBoardText?.length != 4 || clipBoardText[0] != binding.field1.text?.get(0)) return

                val digit2 = clipBoardText[1].toString()
                val digit3 = clipBoardText[2].toString()
                val digit4 = clipBoardText[3].toString()

                // Each setText fires the shared watcher, so after field4 is set submit becomes
                // enabled.
                binding.field2.setText(digit2)
                binding.field3.setText(digit3)
                binding.field4.setText(digit4)
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // The Done key submits like the button, but only when submit is enabled, and it neither
        // clears the fields nor shows progress. Returning false leaves the action unconsumed, so
        // the keyboard's default handling still runs.
        binding.field4.setOnEditorActionListener { v, actionId, _  ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.submitButton.isEnabled) {
                // The code is the four field texts joined in order 1 to 4.
                val code = "${binding.field1.text}${binding.field2.text}${binding.field3.text}${binding.field4.text}"

                loginVM.resetData?.let {
                    // Stored on the shared resetData before the request is sent.
                    it.code = code
                    Log.d("SLog", "resetData.code step 2 set")
                    // Sends the email and code, with captcha and the last field null; the lambda
                    // runs the navigation to step three.
                    loginVM.resetPasswordStepTwo(ResetPasswordData(it.email, null, it.code, null)){
                        findNavController().navigate(R.id.resetPassStepThreeFragment)
                    }
                }
                hideKeyboard(v)
            }
            false
        }

        binding.submitButton.setOnClickListener {
            binding.progress.visibility = View.VISIBLE

            val code = "${binding.field1.text}${binding.field2.text}${binding.field3.text}${binding.field4.text}"

            loginVM.resetData?.let {
                it.code = code
                Log.d("SLog", "resetData.code step 2 set")
                loginVM.resetPasswordStepTwo(ResetPasswordData(it.email, null, it.code, null)){
                    findNavController().navigate(R.id.resetPassStepThreeFragment)
                }
            }

            // Clearing the fields fires the shared watcher for each, which keeps submit disabled
            // and walks focus back toward field1.
            binding.submitButton.isEnabled = false

            binding.field1.text?.clear()
            binding.field2.text?.clear()
            binding.field3.text?.clear()
            binding.field4.text?.clear()

            hideKeyboard(it)
        }

        binding.backArrow.setOnClickListener {
            // Goes back to step one and then resets this screen's state in the view model.
            findNavController().navigate(R.id.action_resetPassStepTwoFragment_to_resetPassStepOneFragment)
            loginVM.resetResetScreenTwo()
        }
    }

    private fun hideKeyboard(v: View) {
        // The !! throws if the input method service cannot be obtained.
        ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)!!
            .hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * Applies the same first-empty-field focus rule as the watcher, but to given strings instead
     * of the live field texts.
     */
    fun codeFieldsChanged(field1: String, field2: String, field3: String, field4: String) {
        if (field1.isEmpty())
            binding.field1.requestFocus()
        else if (field2.isEmpty())
            binding.field2.requestFocus()
        else if (field3.isEmpty())
            binding.field3.requestFocus()
        else if (field4.isEmpty())
            binding.field4.requestFocus()
        else {
            binding.submitButton.isEnabled = true
            binding.submitButton.requestFocus()
        }
    }

    private fun startTimer() {
        // Counts from 60 down to 0 with a one-second delay after each label, so the button is
        // enabled about 61 seconds after the start, right after the "0" label's delay. It stays
        // grey while counting and turns black when enabled.
        viewLifecycleOwner.lifecycleScope.launch {
            for (secondsLeft in 60 downTo 0) {
                binding.resendButton.isEnabled = false
                binding.resendButton.setTextColor(Color.parseColor("#B4B6B3"))
                binding.resendButton.text = getString(R.string.resend_code_sec).format(secondsLeft)
                delay(1000)
                if (secondsLeft == 0) {
                    binding.resendButton.isEnabled = true
                    binding.resendButton.text = getString(R.string.resend)
                    binding.resendButton.setTextColor(Color.parseColor("#000000"))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no view reference outlives the destroyed view.
        _binding = null
    }
}
