/*
 * Runs the first step of a password reset. The user types an email, and the reset button is
 * enabled only while the view model accepts it. A click runs a SafetyNet reCAPTCHA check, then
 * stores the token with the email in the shared LoginViewModel's resetData before calling
 * resetPasswordStepOne. For the life of the view, the screen collects resetScreenOneState and
 * turns Loading, Success and Error into the progress bar, the warning text and the input border
 * colour. The binding is valid only between onCreateView and onDestroyView.
 */
package com.belnorex.presentation.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import com.belnorex.R
import com.belnorex.data.models.ResetPasswordData
import com.belnorex.databinding.FragmentResetPassStepOneBinding
import com.belnorex.presentation.model.LoadingState
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetPassStepOneFragment : Hilt_ResetPassStepOneFragment() {
    private var _binding: FragmentResetPassStepOneBinding? = null
    /**
     * Scoped to the activity, so other fragments in the same activity get this instance and can
     * read the resetData set here.
     */
    private val loginVM: LoginViewModel by activityViewModels()
    var queue: RequestQueue? = null

    /**
     * Throws if read outside the view's lifetime, because _binding is null then.
     */
    private val binding: FragmentResetPassStepOneBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentResetPassStepOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The text watcher runs only on edits, so the button stays disabled until the user types a
        // valid address.
        binding.resetButton.isEnabled = false

        // Tied to the view lifecycle, so collection stops with the view and starts again with each
        // new binding.
        viewLifecycleOwner.lifecycleScope.launch {
            loginVM.resetScreenOneState.collect { state ->
                when (state) {
                    is LoadingState.Loading -> {
                        binding.progress.visibility = View.VISIBLE
                        binding.warningText.visibility = View.GONE
                        // The Loading state puts back the normal border, clearing any red left by
                        // an earlier Error. The stroke changes only if the colour resource
                        // resolves to non-null.
                        ContextCompat.getColorStateList(
                            requireContext(), R.color.input_field_border)?.let {
                            binding.emailInput.setBoxStrokeColorStateList(it)
                        }
                    }

                    is LoadingState.Success -> {
                        binding.progress.visibility = View.GONE
                        binding.warningText.visibility = View.GONE
                    }

                    is LoadingState.Error -> {
                        // Any code not listed shows the general error message.
                        val errorMessage = when (state.error) {
                            // For example, state.error 10004 shows the unknown-email text and 0
                            // shows the network error.
                            10004L -> getString(R.string.error_unknown_email)
                            0L -> getString(R.string.network_error)
                            -1L -> getString(R.string.error_occurred)
                            else -> getString(R.string.error_occurred)
                        }
                        binding.progress.visibility = View.GONE
                        binding.warningText.text = errorMessage
                        binding.warningText.visibility = View.VISIBLE
                        ContextCompat.getColorStateList(
                            requireContext(), R.color.input_field_border_error)?.let {
                            binding.emailInput.setBoxStrokeColorStateList(it)
                        }
                    }
                    else -> {}
                }
            }
        }

        binding.email.hint = getString(R.string.enter_email)
        // The hint is cleared while the field has focus and restored when focus leaves.
        binding.email.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            binding.email.hint = if (hasFocus) "" else getString(R.string.enter_email)
        }

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                if (!loginVM.isValidEmail(s)) {
                    binding.emailInput.error = getString(R.string.incorrect_email)
                    binding.emailInput.setErrorTextColor(
                        ContextCompat.getColorStateList(
                            requireContext(), R.color.red_button)
                    )
                    // Passing 0 removes the error icon, so only the red error text is shown.
                    binding.emailInput.setErrorIconDrawable(0)
                    binding.resetButton.isEnabled = false
                } else {
                    binding.resetButton.isEnabled = true
                    binding.emailInput.error = null
                }
            }
        })

        // The button is disabled to block repeat submits. The SafetyNet failure listener turns it
        // back on, but after an Error state it comes back only when the email is edited again.
        binding.resetButton.setOnClickListener {
            hideKeyboard(it)
            binding.progress.visibility = View.VISIBLE
            onResetClick()
            binding.resetButton.isEnabled = false
        }

        // A new queue is made for each view and stopped in onDestroyView.
        queue = Volley.newRequestQueue(context)
        binding.backArrow.setOnClickListener {
            findNavController().navigate(R.id.signInFragment)
            // Clears the step-one state in the view model when the user goes back to sign-in.
            loginVM.resetResetScreenOne()
        }
    }

    private fun onResetClick() {
        // The check runs asynchronously. Both listeners are bound to the activity, so they are
        // dropped when the activity stops.
        SafetyNet.getClient(requireActivity()).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener(requireActivity()) { response ->
                val tokenResult = response.tokenResult!!
                // With an empty token nothing more happens here: the progress bar stays visible
                // and the button stays disabled.
                if (tokenResult.isNotEmpty()) {
                    val email = binding.email.text.toString()
                    // Only the email and token are known at this step, so the other two fields are
                    // null.
                    loginVM.resetData = (
                        ResetPasswordData(email, tokenResult, null, null)
                    )
                    loginVM.resetData?.let {
                        // The lambda handed to the view model is the only path from this screen to
                        // step two.
                        loginVM.resetPasswordStepOne(it) {
                            findNavController().navigate(R.id.resetPassStepTwoFragment)
                        }
                    }
                }
            }
            .addOnFailureListener(requireActivity()) { e ->
                binding.progress.visibility = View.GONE
                // On failure the warning is shown and the button re-enabled, so the user can retry
                // without changing the email.
                binding.warningText.text = getString(R.string.error_occurred)
                binding.warningText.visibility = View.VISIBLE
                binding.resetButton.isEnabled = true
                // An ApiException carries a status code, which is turned into its readable name
                // for the log.
                if (e is ApiException) {
                    Log.d(
                        "Slog",
                        "Error message: " + CommonStatusCodes.getStatusCodeString(e.statusCode),
                    )
                } else {
                    Log.d("Slog", "Unknown type of error: " + e.message)
                }
            }
    }

    fun hideKeyboard(view: View) {
        // The non-null assertion assumes the input method service is always present.
        val inputMethodManager = ContextCompat.getSystemService(
            requireContext(),
            InputMethodManager::class.java,
        )!!
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops view references so the destroyed view is not kept alive, and stops the queue
        // started with the view.
        _binding = null
        queue?.stop()
    }
}
