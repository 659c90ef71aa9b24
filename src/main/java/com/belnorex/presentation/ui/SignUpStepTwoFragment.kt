/*
 * Runs the second sign-up step, where the user types a four-digit code into four one-character
 * fields and submits it. The fragment reads the pending user from the activity-scoped
 * LoginViewModel, sends email, password and code through signUpStTwo, and then asks MainViewModel
 * to load the user before navigating to the main screen. Progress, errors and success arrive
 * through signUpScreenTwoState, which is collected for the view's lifetime. Two text watchers move
 * focus between the fields and spread a pasted code. A coroutine countdown keeps the resend button
 * disabled for about a minute after each send.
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
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.databinding.FragmentSignUpStepTwoBinding
import com.belnorex.presentation.model.LoadingState
import com.google.android.material.bottomnavigation.BottomNavigationView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Marked for Hilt so that the view models delegated below can be created with injected
 * dependencies.
 */
@AndroidEntryPoint
class SignUpStepTwoFragment : Hilt_SignUpStepTwoFragment() {

    //_binding property is only valid between onCreateView and onDestroyView
    private var _binding: FragmentSignUpStepTwoBinding? = null
    /**
     * Throws if read outside the view's lifetime, so any code that runs after onDestroyView must
     * not touch it.
     */
    private val binding get() = _binding!!

    /**
     * Shared with the activity, so the newUser set on the first sign-up step is still present
     * here.
     */
    private val loginVM: LoginViewModel by activityViewModels()
    /** Loads the new account's user for the main screen, as the sign-in screens do. */
    private val mainVM: MainViewModel by activityViewModels()

    //inflate the layout with binding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSignUpStepTwoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //reset the state of the first sign-up screen
        loginVM.resetSignUpScreenOne()
        // Hides the activity's bottom navigation during sign-up, and nothing in this fragment
        // shows it again.
        val navBar = activity?.findViewById<BottomNavigationView>(R.id.nav_view)
        navBar?.visibility = View.GONE

        // Fetched once and captured by the paste watcher below.
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        //initial status of submit button and resend button
        binding.submitButton.isEnabled = false
        // Submit stays off until all four fields hold a character, and resend stays off until the
        // countdown reaches zero.
        binding.resendButton.isEnabled = false

        //start timer 60 secs when resend is disabled
        startTimer()

        //only when resend button is active, resend code
        binding.resendButton.setOnClickListener {
            Log.d("Slog", "resendButton clicked")

            // resend code only when the new user's data is present
            loginVM.newUser?.let { user ->
                startTimer()
                // Repeats the first sign-up request with the stored email, password and token, and
                // its completion callback does nothing here. The countdown is restarted just
                // before the request is sent.
                loginVM.signUpStOne(user.email, user.password, user.token) {

                }
            }
        }


        // If newUser is null, the email argument is null and the formatted text shows the word
        // null.
        binding.enterCodeInfo.text = String.format(
            getString(
                R.string.enter_code_that_we_ve_sent_to,
                loginVM.newUser?.email
            )
        )

        // Collected in the view lifecycle scope so that collection stops with the view, before
        // _binding is cleared.
        viewLifecycleOwner.lifecycleScope.launch {
            loginVM.signUpScreenTwoState.collect {
                when (it) {
                    is LoadingState.Error -> {
                        // Maps the numeric error from the view model to a message; for example,
                        // 20001 shows the incorrect-code text. Any other value gives null, which
                        // empties the warning text while the warning view is still made visible.
                        val errorMsg = when (it.error) {
                            20001L -> getString(R.string.incorrect_code_entered)
                            0L -> getString(R.string.network_error)
                            -1L -> getString(R.string.error_occurred)
                            else -> null
                        }
                        binding.progress.visibility = View.GONE
                        binding.warningText.text = errorMsg
                        binding.warningText.visibility = View.VISIBLE
                        // All four fields get the red border on error, and the Loading branch puts
                        // the normal border back.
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
                        // A new attempt hides the previous warning and resets the borders.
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
                        // This branch only shows feedback, because navigation after success is
                        // started from the submit callbacks.
                        binding.progress.visibility = View.GONE
                        Toast.makeText(context, R.string.sign_up_successful, Toast.LENGTH_SHORT)
                            .show()
                        binding.warningText.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }

        //For navigating the numbers on the fields
        val afterTextChangedListener = object : TextWatcher {

            override fun beforeTextChanged(
                s: CharSequence, start: Int,
                count: Int, after: Int
            ) {
                // ignore
            }

            // One watcher is shared by all four fields, so it cannot tell which field changed and
            // decides focus from the contents of every field.
            override fun onTextChanged(
                s: CharSequence, start: Int,
                before: Int, count: Int
            ) {
                // check if any of the fields are vacant
                // and if they are vacant jump to them
                if (s.isEmpty()) {
                    // On a deletion, the checks run from field4 downward, so the last requestFocus
                    // wins. For example, if field1 and field2 are filled and field3 is cleared,
                    // field4 is empty so focus goes to field3, then field3 is empty so focus moves
                    // to field2, and it stays there.
                    binding.submitButton.isEnabled = false
                    if (binding.field4.text.isNullOrEmpty()) {
                        binding.field3.requestFocus()
                    }
                    if (binding.field3.text.isNullOrEmpty()) {
                        binding.field2.requestFocus()
                    }
                    if (binding.field2.text.isNullOrEmpty()) {
                        binding.field1.requestFocus()
                    }
                } else {

                    // On input, focus moves to the first empty field in order. Only when all four
                    // fields hold text is submit enabled and focused.
                    if (binding.field1.text.isNullOrEmpty()) {
                        binding.field1.requestFocus()
                    } else if (binding.field2.text.isNullOrEmpty()) {
                        binding.field2.requestFocus()
                    } else if (binding.field3.text.isNullOrEmpty()) {
                        binding.field3.requestFocus()
                    } else if (binding.field4.text.isNullOrEmpty()) {
                        binding.field4.requestFocus()
                    } else {

                        binding.submitButton.isEnabled = true
                        binding.submitButton.requestFocus()
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        }

        // Attaching the same watcher instance to each field keeps the focus rules identical.
        binding.field1.addTextChangedListener(afterTextChangedListener)
        binding.field2.addTextChangedListener(afterTextChangedListener)
        binding.field3.addTextChangedListener(afterTextChangedListener)
        binding.field4.addTextChangedListener(afterTextChangedListener)


        //For copy paste in the fields
        val mClipBoardListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Runs on every non-empty change to field1, not only on a paste, and reads the
            // clipboard each time.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (!s.isNullOrEmpty()) {
                    val clipboardData = clipboard.getPrimaryClip()
                    val item = clipboardData?.getItemAt(0)
                    val clipBoardText = item?.getText()
                    // Only a clip of exactly four characters is used, and anything else is
                    // ignored.
                    if ((clipBoardText?.length) == 4) {
                        //a 4-digit code pasted into the first field fills the remaining fields
                        if (clipBoardText[0] == binding.field1.text?.get(0)) {
                            // The clip's first character matches what field1 now starts with, so
                            // clip characters 1 to 3 go to fields 2 to 4. Each setText fires the
                            // focus watcher, which enables submit after the last one. For example,
                            // the clip 4821 with field1 showing 4 fills in 8, 2 and 1.
                            val char1 = clipBoardText[1].toString()
                            val char2 = clipBoardText[2].toString()
                            val char3 = clipBoardText[3].toString()

                            binding.field2.setText(char1)
                            binding.field3.setText(char2)
                            binding.field4.setText(char3)
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        }
        // Added after the focus watcher, so field1's focus rules run before the paste check.
        binding.field1.addTextChangedListener(mClipBoardListener)


        //submit the code when the user presses done on the last field
        binding.field4.setOnEditorActionListener { tv, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.submitButton.isEnabled) {
                // Built from the four fields in order. The isEnabled guard means the focus watcher
                // last saw all four fields filled.
                val verificationCode: String =
                    binding.field1.text.toString() +
                            binding.field2.text.toString() +
                            binding.field3.text.toString() +
                            binding.field4.text.toString()

                val email = loginVM.newUser?.email
                val password = loginVM.newUser?.password
                // The callback loads the user into MainViewModel, then navigates to the main
                // screen once that load calls back.
                loginVM.signUpStTwo(email, password, verificationCode) {
                    mainVM.loadUserOnLogin { findNavController().navigate(R.id.action_signUpStepTwoFragment_to_mainFragment) }
                }

                hideKeyboard(tv)
            }
            // Returning false lets the keyboard's default handling of the action run as well.
            false
        }

        //Submit button
        binding.submitButton.setOnClickListener {
            // Shows progress immediately, before the Loading state arrives from the view model.
            binding.progress.visibility = View.VISIBLE

            val verificationCode =
                binding.field1.text.toString() +
                        binding.field2.text.toString() +
                        binding.field3.text.toString() +
                        binding.field4.text.toString()

            val email = loginVM.newUser?.email
            val password = loginVM.newUser?.password
            // Sends the same request as the done action on field4, so the two paths must stay in
            // step.
            loginVM.signUpStTwo(email, password, verificationCode) {
                mainVM.loadUserOnLogin { findNavController().navigate(R.id.action_signUpStepTwoFragment_to_mainFragment) }
            }

            // The code string is already built before the fields are cleared. Each clear fires the
            // focus watcher again, which keeps submit disabled and moves focus back toward the
            // first field.
            binding.submitButton.isEnabled = false
            binding.field1.text?.clear()
            binding.field2.text?.clear()
            binding.field3.text?.clear()
            binding.field4.text?.clear()

            //after submitting the code close keyboard
            hideKeyboard(it)
        }

        binding.backArrow.setOnClickListener {
            // Resets the step-two state after navigating, so the next visit to this screen does
            // not start from the previous result.
            findNavController().navigate(R.id.signUpStepOneFragment)
            loginVM.resetSignUpScreenTwo()
        }
    }

    /**
     * Hides the soft keyboard for the window that holds the given view. The non-null assertion
     * throws if the input method service is not available.
     */
    private fun hideKeyboard(view: View) {
        val imm =
            ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        imm!!.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Applies the same forward focus rule as the text watcher, but to string values supplied by
     * the caller. It can only enable submit and never disables it.
     */
    fun codeFieldsChanged(
        field1: String, field2: String,
        field3: String, field4: String
    ) {
        if (field1.isEmpty()) {
            binding.field1.requestFocus()
        } else if (field2.isEmpty()) {
            binding.field2.requestFocus()
        } else if (field3.isEmpty()) {
            binding.field3.requestFocus()
        } else if (field4.isEmpty()) {
            binding.field4.requestFocus()
        } else {
            binding.submitButton.isEnabled = true
            binding.submitButton.requestFocus()
        }
    }

    /**
     * Each call launches a separate countdown, so calling it again while one is running leaves
     * both coroutines updating the button.
     */
    private fun startTimer() {
        viewLifecycleOwner.lifecycleScope.launch {
            // count down from 60 seconds, then enable the resend button
            for (i in 60 downTo 0) {
                // The button is disabled again on every tick, so a countdown started by resend
                // keeps it off even if an earlier countdown has finished.
                binding.resendButton.isEnabled = false
                binding.resendButton.setTextColor(Color.parseColor("#B4B6B3"))
                // The label shows the seconds left. Counting from 60 down to 0 takes 61 ticks of
                // one second each, so the button is enabled after about 61 seconds.
                binding.resendButton.text = String.format(getString(R.string.resend_code_sec), i)
                delay(1000L)
                // Checked after the final delay, so the 0-second label stays up for one second
                // before the button becomes active.
                if (i == 0) {
                    binding.resendButton.isEnabled = true
                    binding.resendButton.text = getString(R.string.resend)
                    binding.resendButton.setTextColor(Color.parseColor("#000000"))
                }
            }
        }
    }


    //release the binding when the view is destroyed
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
