/*
 * Collects an e-mail and a password twice and checks them live. Every edit goes to
 * LoginViewModel.regDataChanged, and the resulting regFormState enables Continue and sets or
 * clears the field errors. Continue runs a SafetyNet reCAPTCHA first, and only its token starts
 * the sign-up request. signUpScreenOneState then drives the progress bar, the warning text and the
 * e-mail border. A Google account is the other path: its ID token goes to signInWithGoogle, then
 * MainViewModel loads the user before the main screen opens. Every view access goes through a
 * binding that exists only while the fragment has a view.
 */
package com.belnorex.presentation.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.data.DataStore
import com.belnorex.databinding.FragmentSignUpStepOneBinding
import com.belnorex.presentation.model.Language
import com.belnorex.presentation.model.LoadingState
import com.belnorex.presentation.model.NewUserData
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.safetynet.SafetyNet
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * First sign-up step: e-mail, password and its repeat, then the captcha. The entered data is kept
 * in the activity-scoped LoginViewModel as newUser, which SignUpStepTwoFragment reads for the code
 * step and the resend.
 */
@AndroidEntryPoint
class SignUpStepOneFragment : Hilt_SignUpStepOneFragment() {

    /**
     * Hilt fills this when the fragment attaches; HiltWiringTest checks it is the same DataStore
     * that the other fragments receive.
     */
    @Inject
    lateinit var dataStore: DataStore

    /**
     * Set to null in onDestroyView so the fragment does not hold the destroyed view tree between
     * onDestroyView and a later onCreateView.
     */
    private var _binding: FragmentSignUpStepOneBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the state survives navigation to step two and back, and every
     * login-flow screen shares it.
     */
    private val loginVM: LoginViewModel by activityViewModels()
    private val mainVM: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the FragmentManager adds the returned root to the
        // container itself.
        _binding = FragmentSignUpStepOneBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These are the language of the first configured locale; the flags only choose the text
        // size and span offsets of the terms line below.
        val langCode = resources.configuration.locales[0].language
        val isRu = langCode.contains(Language.RUSSIAN.value)
        val isFa = langCode.contains(Language.PERSIAN.value)

        // Google sign-up: the same login call as the sign-in screens, which creates the account.
        val googleLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // The spinner stays visible while the token is exchanged and the user is loaded;
                // it is hidden in the final callback or when reading the account fails.
                binding.circularProgress.visibility = View.VISIBLE
                try {
                    // getResult rethrows a failed sign-in task as an ApiException, which the catch
                    // below turns into a toast.
                    val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                        .getResult(ApiException::class.java)
                    loginVM.signInWithGoogle(account.idToken) {
                        mainVM.loadUserOnLogin {
                            // These steps run only when MainViewModel's loadUser returns null; any
                            // other result is only logged there, so none of them runs.
                            activity?.recreate()
                            findNavController().navigate(R.id.action_signUpStepOneFragment_to_mainFragment)
                            binding.circularProgress.visibility = View.GONE
                        }
                    }
                } catch (e: ApiException) {
                    binding.circularProgress.visibility = View.GONE
                    Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show()
                }
            }
        }

        // The options ask for an ID token and the e-mail, and are built anew on each click; the ID
        // token is what signInWithGoogle receives.
        binding.googleSignInButton.setOnClickListener {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
            googleLauncher.launch(GoogleSignIn.getClient(requireActivity(), gso).signInIntent)
        }

        binding.email.hint = getString(R.string.enter_email)
        binding.password.hint = getString(R.string.enter_password)
        // Each hint is blanked while its field has focus and put back when focus leaves.
        binding.email.setOnFocusChangeListener { _, hasFocus ->
            binding.email.hint = if (!hasFocus) getString(R.string.enter_email) else ""
        }
        binding.password.setOnFocusChangeListener { _, hasFocus ->
            binding.password.hint = if (!hasFocus) getString(R.string.enter_password) else ""
        }

        // Continue stays disabled until regFormState reports valid data.
        binding.continueButton.isEnabled = false
        // Both flags are kept in step here and in the observer, so a disabled button also ignores
        // clicks.
        binding.continueButton.isClickable = false

        // The observer is tied to the view's lifecycle, so it stops at onDestroyView; a null state
        // is skipped, and a null error passed to showError clears that field's message.
        loginVM.regFormState.observe(viewLifecycleOwner, Observer {
            val regState = it ?: return@Observer
            binding.continueButton.isEnabled = regState.isDataValid
            binding.continueButton.isClickable = regState.isDataValid
            showError(binding.emailInput, regState.usernameError)
            showError(binding.passwordInput, regState.passwordError)
            showError(binding.passwordRepeatInput, regState.repeatPasswordError)
        })

        // Collecting in the view's lifecycle scope cancels the collection at onDestroyView, before
        // the binding is nulled, so the collector never touches a null binding.
        viewLifecycleOwner.lifecycleScope.launch {
            loginVM.signUpScreenOneState.collect {
                when (it) {
                    is LoadingState.Loading -> {
                        binding.progress.visibility = View.VISIBLE
                        binding.warningText.visibility = View.GONE
                        // Loading sets the e-mail box back to its normal border, and Error below
                        // sets the error border.
                        ContextCompat.getColorStateList(requireContext(), R.color.input_field_border)?.let { colors ->
                            binding.emailInput.setBoxStrokeColorStateList(colors)
                        }
                    }
                    is LoadingState.Success -> {
                        binding.progress.visibility = View.GONE
                        binding.warningText.visibility = View.GONE
                    }
                    is LoadingState.Error -> {
                        // Only these codes have a message; any other code shows the warning empty.
                        val warningMessage = when (it.error) {
                            10005L -> getString(R.string.email_already_registered)
                            0L -> getString(R.string.network_error)
                            -1L -> getString(R.string.error_occurred)
                            else -> null
                        }
                        binding.progress.visibility = View.GONE
                        binding.warningText.text = warningMessage
                        binding.warningText.visibility = View.VISIBLE
                        ContextCompat.getColorStateList(requireContext(), R.color.input_field_border_error)?.let { colors ->
                            binding.emailInput.setBoxStrokeColorStateList(colors)
                        }
                    }
                    else -> {}
                }
            }
        }

        // A single watcher serves all three fields, and any edit re-sends all three current
        // values, so the form state always reflects the whole form.
        val afterTextChangedListener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                loginVM.regDataChanged(
                    binding.email.text.toString(),
                    binding.password.text.toString(),
                    binding.repeatPassword.text.toString()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        binding.email.addTextChangedListener(afterTextChangedListener)
        binding.password.addTextChangedListener(afterTextChangedListener)
        binding.repeatPassword.addTextChangedListener(afterTextChangedListener)

        // Coming back from step two keeps the e-mail entered before.
        loginVM.newUser?.email?.let { binding.email.setText(it) }

        // Done on the last field acts as Continue only when the button is enabled. Returning false
        // leaves the action unconsumed, so the keyboard still handles it as well.
        binding.repeatPassword.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.continueButton.isEnabled) {
                onContinueClick(v)
            }
            false
        }
        binding.continueButton.setOnClickListener { onContinueClick(it) }

        // The back arrow goes to the login screen and resets screen-one state in LoginViewModel,
        // so the last Loading or Error is not replayed on the next visit.
        binding.backArrow.setOnClickListener {
            findNavController().navigate(R.id.loginFragment)
            loginVM.resetSignUpScreenOne()
        }

        // The spans are set on the translated string, so their offsets depend on the language
        // flags above.
        val ss = SpannableString(getString(R.string.to_privacy_policy))
        val clickableSpanTerms: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vpn-service.example/terms-of-use")))
            }
        }
        val clickableSpanPP: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://vpn-service.example/privacy-policy")))
            }
        }
        // The same link offsets in to_privacy_policy as on the login and sign-in screens.
        try {
            if (isRu) {
                binding.terms.textSize = 13f
            }
            // For example, with neither flag set, Terms covers characters 32 up to 44 (end
            // exclusive) and the privacy link covers 47 up to 61. An offset past the text's length
            // makes setSpan throw; the catch logs it, and the text is shown with whichever spans
            // were already set.
            ss.setSpan(clickableSpanTerms, if (isRu) 50 else if (isFa) 31 else 32, if (isRu) 73 else 44, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            ss.setSpan(clickableSpanPP, if (isRu) 76 else if (isFa) 46 else 47, if (isRu) 104 else if (isFa) 66 else 61, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            Log.d("SignUp", "Exception: $e")
        }
        binding.terms.text = ss
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
        // highlightColor is the background shown behind a link while it is pressed.
        binding.terms.highlightColor = ContextCompat.getColor(requireContext(), R.color.light_grey)
    }

    /**
     * error is a string resource id. When it is set, the message is shown in red with no error
     * icon, because drawable 0 means none; null removes the message.
     */
    private fun showError(input: TextInputLayout, error: Int?) {
        if (error != null) {
            input.error = getString(error)
            input.setErrorTextColor(ContextCompat.getColorStateList(requireContext(), R.color.red_button))
            input.setErrorIconDrawable(0)
        } else {
            input.error = null
        }
    }

    /**
     * Runs the captcha first; the first sign-up request is sent only from its success callback,
     * with the captcha token, and success opens step two.
     */
    private fun onContinueClick(view: View) {
        // The keyboard is hidden and the progress bar is shown before the captcha dialog opens,
        // and the progress bar is hidden again on every path that does not send a request.
        hideKeyboard(view)
        binding.progress.visibility = View.VISIBLE
        // Binding the listeners to the activity lets the Tasks API drop them when the activity
        // stops.
        SafetyNet.getClient(requireActivity()).verifyWithRecaptcha("YOUR_RECAPTCHA_SITE_KEY")
            .addOnSuccessListener(requireActivity()) { response ->
                val token = response.tokenResult
                // With a null or empty token, nothing is sent and no message is shown; only the
                // spinner goes away.
                if (!token.isNullOrEmpty()) {
                    val email = binding.email.text.toString()
                    val password = binding.password.text.toString()
                    // newUser is stored before the request so that step two has the e-mail,
                    // password and captcha token for the code step and the resend.
                    loginVM.newUser = NewUserData(email, password, token)
                    // Navigation happens only in the success callback; errors reach this screen
                    // through signUpScreenOneState.
                    loginVM.signUpStOne(email, password, token) {
                        findNavController().navigate(R.id.signUpStepTwoFragment)
                    }
                } else {
                    binding.progress.visibility = View.GONE
                }
            }
            .addOnFailureListener(requireActivity()) { e ->
                binding.progress.visibility = View.GONE
                // Either way the failure is only logged; for an ApiException the log carries the
                // readable name of its status code.
                if (e is ApiException) {
                    Log.d("Slog", "Error message: " + CommonStatusCodes.getStatusCodeString(e.statusCode))
                } else {
                    Log.d("Slog", "Unknown type of error: " + e.message)
                }
            }
    }

    private fun hideKeyboard(view: View) {
        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        imm!!.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view-scoped observer and collector have already stopped, so nothing reads the
        // binding after this.
        _binding = null
    }
}
