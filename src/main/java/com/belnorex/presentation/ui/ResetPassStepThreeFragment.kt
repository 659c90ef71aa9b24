/*
 * Runs the final step of a password reset, where the user enters and repeats a new password and
 * submits it through the activity-scoped LoginViewModel. Text edits in either field push both
 * values to the view model, whose resetForm LiveData drives the field errors and whether the reset
 * button is enabled. Submitting by button or keyboard "done" builds a ResetPasswordData from the
 * stored resetData plus the new password. The resetScreenThreeState flow then shows progress, a
 * mapped error message, or a toast and navigation to sign-in on success.
 */
package com.belnorex.presentation.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.data.models.ResetPasswordData
import com.belnorex.databinding.FragmentResetPassStepThreeBinding
import com.belnorex.presentation.model.LoadingState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetPassStepThreeFragment : Hilt_ResetPassStepThreeFragment() {

    private var _binding: FragmentResetPassStepThreeBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the host activity, so this view model outlives the fragment and is shared with
     * other fragments of that activity that request it.
     */
    private val loginVM by activityViewModels<LoginViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResetPassStepThreeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginVM.resetResetScreenTwo()

        binding.backArrow.setOnClickListener {
            findNavController().navigate(R.id.action_resetPassStepThreeFragment_to_resetPassStepTwoFragment)
        }
        // Stays disabled until resetForm reports isDataValid.
        binding.resetButton.isEnabled = false

        binding.password.hint = getString(R.string.at_least_8_symbols)
        binding.repeatPassword.hint = getString(R.string.at_least_8_symbols)

        binding.password.setOnFocusChangeListener { _, hasFocus ->
            binding.password.hint = if (hasFocus) "" else getString(R.string.at_least_8_symbols)
        }
        binding.repeatPassword.setOnFocusChangeListener { _, hasFocus ->
            binding.repeatPassword.hint =
                if (hasFocus) "" else getString(R.string.at_least_8_symbols)
        }

        loginVM.resetForm.observe(viewLifecycleOwner) {
            // A null form state is ignored, leaving the previous errors and button state in place.
            val resetFormState = it ?: return@observe
            binding.resetButton.isEnabled = resetFormState.isDataValid

            if (resetFormState.passwordError != null) {
                binding.passwordInput.error = getString(resetFormState.passwordError)
                // Passing 0 removes the error icon, so only the error text is shown.
                binding.passwordInput.setErrorIconDrawable(0)
            } else binding.passwordInput.error = null

            if (resetFormState.repeatPasswordError != null) {
                binding.passwordRepeatInput.error = getString(resetFormState.repeatPasswordError)
                binding.passwordRepeatInput.setErrorIconDrawable(0)
            } else binding.passwordRepeatInput.error = null
        }

        // One watcher serves both fields and always sends both current texts, so the view model
        // can validate the pair together after any edit.
        val afterTextChangedListener = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                loginVM.resetDataChanged(
                    binding.password.text.toString(),
                    binding.repeatPassword.text.toString()
                )
            }
        }

        binding.repeatPassword.addTextChangedListener(afterTextChangedListener)
        binding.password.addTextChangedListener(afterTextChangedListener)

        binding.resetButton.setOnClickListener {
            // If resetData is null the click does nothing; the second field is sent as null and
            // only email, code and the new password are carried over.
            loginVM.resetData?.let {
                loginVM.resetPasswordStepThree(
                    ResetPasswordData(
                        it.email,
                        null,
                        it.code,
                        binding.password.text.toString()
                    )
                )
            }
        }

        // Mirrors the button path but only when the button is enabled, so "done" cannot submit an
        // invalid form; returning false lets the default IME handling continue.
        binding.repeatPassword.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.resetButton.isEnabled) {
                loginVM.resetData?.let {
                    loginVM.resetPasswordStepThree(
                        ResetPasswordData(
                            it.email,
                            null,
                            it.code,
                            binding.password.text.toString()
                        )
                    )
                }
                hideKeyboard(textView)
            }
            false
        }

        // Collection runs in the view's lifecycle scope, so it is cancelled with the view and does
        // not touch a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            loginVM.resetScreenThreeState.collect { state ->
                when (state) {
                    is LoadingState.Loading -> {
                        binding.progress.visibility = View.VISIBLE
                        binding.warningText.visibility = View.GONE
                    }

                    is LoadingState.Success -> {
                        binding.progress.visibility = View.GONE
                        binding.warningText.visibility = View.GONE

                        Toast.makeText(context, getString(R.string.password_reset_successful), Toast.LENGTH_SHORT).show()

                        findNavController().navigate(R.id.action_resetPassStepThreeFragment_to_signInFragment)
                    }

                    is LoadingState.Error -> {
                        // Maps known error codes to messages, e.g. 0L gives network_error and
                        // 20001L gives error_wrong_value; any unlisted code gives null, so the
                        // warning is shown with empty text.
                        val errorResId = when (state.error) {
                            0L -> {
                                R.string.network_error
                            }

                            20001L -> {
                                R.string.error_wrong_value
                            }

                            -1L -> {
                                R.string.error_occurred
                            }

                            else -> {
                                null
                            }
                        }
                        binding.progress.visibility = View.GONE
                        binding.warningText.text = (errorResId?.let { getString(it) })
                        binding.warningText.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        }

        // Replaces the hint listener above, so the hint is updated here as well
        binding.repeatPassword.setOnFocusChangeListener { tv, focus ->
            binding.repeatPassword.hint =
                if (focus) "" else getString(R.string.at_least_8_symbols)
            if (!focus) hideKeyboard(tv)
        }
    }

    /**
     * Hides the soft keyboard attached to the given view's window; used after "done" and when the
     * repeat field loses focus.
     */
    fun hideKeyboard(view: View) {
        val imm = ContextCompat.getSystemService(
            requireContext(),
            InputMethodManager::class.java
        )!!
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here lets the view hierarchy be released while the fragment
        // instance is kept.
        _binding = null
    }
}
