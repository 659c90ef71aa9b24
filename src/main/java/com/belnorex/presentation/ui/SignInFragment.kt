/*
 * Drives the email and Google sign-in screen: it turns user input into calls on LoginViewModel and
 * turns that view model's state back into button, error, loader and warning views. Email and
 * password edits go through loginDataChanged, which feeds loginFormState, and that state in turn
 * enables the continue button. signIn results arrive on signInScreenOneState, where success loads
 * the user through MainViewModel and then recreates the activity and moves to the main screen.
 * Google sign-in returns through an activity-result launcher and follows the same load, recreate
 * and navigate order. Both view models are scoped to the activity, so their state outlives this
 * fragment's view.
 */
package com.belnorex.presentation.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.net.Uri
import android.os.Build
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
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.belnorex.R
import com.belnorex.databinding.FragmentSignInBinding
import com.belnorex.presentation.model.Language
import com.belnorex.presentation.model.LoadingState
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

/**
 * Extends the Hilt-generated base class so the activity-scoped view models can be injected.
 */
@AndroidEntryPoint
class SignInFragment : Hilt_SignInFragment() {

    /**
     * Holds the view binding, which is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentSignInBinding? = null
    /**
     * Throws if read after onDestroyView, so callbacks that outlive the view must not touch it.
     */
    private val binding get() = _binding!!

    /**
     * activityViewModels shares these instances with other fragments of the same activity, which
     * is how resetData and the screen states carry over between screens.
     */
    private val loginVM: LoginViewModel by activityViewModels()
    private val mainVM: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSignInBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Needed because configuration.locales is only available from API 24.
     */
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loginVM.resetResetScreenThree()

        // Only the first locale is checked; its language code picks the link offsets further down.
        val langCode = resources.configuration.locales[0].language
        val isRu = langCode.contains(Language.RUSSIAN.value)
        val isFa = langCode.contains(Language.PERSIAN.value)

        // Registered during view creation; the callback reacts only to RESULT_OK, so a cancelled
        // Google dialog does nothing and leaves the loader hidden.
        val googleLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // 1. Показываем лоадер
                binding.circularProgress.visibility = View.VISIBLE

                // The returned task is already complete for a result intent, so getResult below
                // either yields the account or throws ApiException.
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                try {
                    val account = task.getResult(ApiException::class.java)
                    // idToken may be null, and it is passed to signInWithGoogle as it is.
                    val googleToken = account.idToken
                    // 2. Логин
                    loginVM.signInWithGoogle(googleToken) {
                        // 3. Загружаем данные после логина
                        mainVM.loadUserOnLogin {
                            // 4. Пересоздаем Activity
                            activity?.recreate()
                            // 5. Переходим на mainFragment
                            findNavController().navigate(R.id.action_signInFragment_to_mainFragment)

                            // 6. Выключаем лоадер
                            binding.circularProgress.visibility = View.GONE
                        }
                    }
                } catch (e: ApiException) {
                    // Any Google failure hides the loader and shows a generic toast, with no
                    // retry.
                    binding.circularProgress.visibility = View.GONE
                    Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show()
                }
            }
        }


        // The options and client are rebuilt on every tap, and the token request needs the web
        // client id given here.
        binding.googleSignInButton.setOnClickListener {
            val accountGoogle = context?.let { ctx -> GoogleSignIn.getLastSignedInAccount(ctx) }
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()

            val mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
            val signInIntent = mGoogleSignInClient.signInIntent
            googleLauncher.launch(signInIntent)
        }

        // Each hint shows only while its field is unfocused and is cleared on focus.
        binding.email.hint = getString(R.string.enter_email)
        binding.password.hint = getString(R.string.enter_password)
        binding.email.setOnFocusChangeListener { _, hasFocus ->
            binding.email.hint = if (!hasFocus) getString(R.string.enter_email) else ""
        }
        binding.password.setOnFocusChangeListener { _, hasFocus ->
            binding.password.hint = if (!hasFocus) getString(R.string.enter_password) else ""
        }

        // Prefills the email from resetData when another screen of this activity left one there.
        binding.email.setText(loginVM.resetData?.email)

        // Starts disabled; only loginFormState.isDataValid turns it back on.
        binding.continueButton.isEnabled = false
        binding.continueButton.isClickable = false

        binding.forgotPasswordButton.setOnClickListener {
            findNavController().navigate(R.id.resetPassStepOneFragment)
        }

        // A null form state is ignored, so the button and error states stay as they were.
        loginVM.loginFormState.observe(viewLifecycleOwner, Observer {
            val loginState = it ?: return@Observer

            binding.continueButton.isEnabled = loginState.isDataValid
            binding.continueButton.isClickable = loginState.isDataValid

            if (loginState.passwordError != null) {
                // The error value is a string resource id and is resolved here;
                // setErrorIconDrawable(0) removes the trailing error icon.
                binding.passwordInput.error = getString(loginState.passwordError)
                binding.passwordInput.setErrorTextColor(ContextCompat.getColorStateList(requireContext(), R.color.red_button))
                binding.passwordInput.setErrorIconDrawable(0)
            } else {
                binding.passwordInput.error = null
            }
            if (loginState.usernameError != null) {
                binding.emailInput.error =
                    getString(loginState.usernameError)
                        binding.emailInput.setErrorTextColor(
                            ContextCompat.getColorStateList(requireContext(), R.color.red_button)
                        )
                binding.emailInput.setErrorIconDrawable(0)
            } else {
                binding.emailInput.error = null
            }
        })

        // Collection is tied to the view's lifecycle scope, so it stops in onDestroyView and
        // restarts with the new view.
        viewLifecycleOwner.lifecycleScope.launch {
            loginVM.signInScreenOneState.collect {
                // Loading hides the old warning and restores the normal border colour on both
                // fields.
                if (it is LoadingState.Loading) {
                    binding.loading.visibility = View.VISIBLE
                    binding.warningText.visibility = View.GONE

                    val colorStateList = ContextCompat
                        .getColorStateList(
                            requireContext(), R.color.input_field_border
                        )
                    colorStateList?.let { colors ->
                        binding.emailInput.setBoxStrokeColorStateList(colors)
                    }
                    val colorStateList2 = ContextCompat
                        .getColorStateList(
                            requireContext(), R.color.input_field_border
                        )
                    colorStateList2?.let { colors ->
                        binding.passwordInput.setBoxStrokeColorStateList(colors)
                    }
                } else if (it is LoadingState.Success) {
                    Log.d("SLog", "sLoadingState.Success")
                    binding.loading.visibility = View.GONE
                    Toast.makeText(context, getString(R.string.login_successful), Toast.LENGTH_SHORT)
                        .show();
                    binding.warningText.visibility = View.GONE
                    // handled once: a later visit (after logout) starts from Default
                    loginVM.resetSignInScreenOne()

                    // The order is load user, then recreate the activity, then navigate;
                    // navigation runs only from the load callback.
                    mainVM.loadUserOnLogin {
                        activity?.recreate()
                        findNavController().navigate(R.id.action_signInFragment_to_mainFragment)
                    }
                } else if (it is LoadingState.Error) {
                    var warningMessage: String? = null
                    // Code 30004 goes to the step-two screen, and the warning below is still shown
                    // with a null message.
                    if (it.error == 30004L) {
                        Log.d("SLog", "sLoadingState.Error 30004L")
                        findNavController().navigate(R.id.signinStepTwoFragment)
                    }
                    // Only the codes 30003, 0 and -1 have messages; any other code leaves
                    // warningMessage null, so the warning view is shown empty.
                    when (it.error) {
                        30003L -> warningMessage = getString(R.string.error_incorrect_data)
                        0L -> warningMessage = getString(R.string.network_error)
                        -1L -> warningMessage = getString(R.string.error_occurred)
                    }

                    binding.loading.visibility = View.GONE
                    binding.warningText.text = warningMessage
                    binding.warningText.visibility = View.VISIBLE

                    // Every error paints both field borders with the error colour until the next
                    // Loading state.
                    val colorStateList = ContextCompat
                        .getColorStateList(
                            requireContext(), R.color.input_field_border_error
                        )
                    colorStateList?.let { colors ->
                        binding.emailInput.setBoxStrokeColorStateList(colors)
                    }
                    val colorStateList2 = ContextCompat
                        .getColorStateList(
                            requireContext(), R.color.input_field_border_error
                        )
                    colorStateList2?.let { colors ->
                        binding.passwordInput.setBoxStrokeColorStateList(colors)
                    }
                }
            }
        }

        // Repeats the prefill, but only sets the text when the email is non-null.
        loginVM.resetData?.let {
            it.email?.let { email -> binding.email.setText(email) }
        }

        // One watcher serves both fields and always sends both current texts, so the form is
        // checked again on any edit.
        val afterTextChangedListener = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                loginVM.loginDataChanged(
                    binding.email.text.toString(),
                    binding.password.text.toString()
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }

        binding.email.addTextChangedListener(afterTextChangedListener)
        binding.password.addTextChangedListener(afterTextChangedListener)
        // Pressing Done signs in only when the form is valid; returning false lets the default IME
        // handling still run.
        binding.password.setOnEditorActionListener { view, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.continueButton.isEnabled) {
                loginVM.signIn(
                    binding.email.text.toString(),
                    binding.password.text.toString()
                )
                hideKeyboard(view)
            }
            false
        }

        binding.continueButton.setOnClickListener {
            // The loader is shown right away, before the view model emits Loading.
            binding.loading.visibility = View.VISIBLE
            loginVM.signIn(binding.email.text.toString(), binding.password.text.toString())
            hideKeyboard(it)
        }

        binding.backArrow.setOnClickListener {
            findNavController().navigate(R.id.loginFragment)
            // Navigates before resetting, so the screen-one state is Default for the next visit.
            loginVM.resetSignInScreenOne()
        }

        // The two clickable ranges are set by fixed character offsets into this localized string.
        val ss = SpannableString(getString(R.string.to_privacy_policy))

        val clickableSpanTerms: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://vpn-service.example/terms-of-use"))
                startActivity(browserIntent)
            }
        }

        val clickableSpanPP: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val browserIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://vpn-service.example/privacy-policy"))
                startActivity(browserIntent)
            }
        }

        // Offsets depend on the locale. Russian uses terms 50 to 73 and policy 76 to 104. Persian
        // uses 31 to 44 and 46 to 66. Every other locale uses 32 to 44 and 47 to 61.
        val fromTerms = if (isRu) 50 else if (isFa) 31 else 32
        val toTerms = if (isRu) 73 else 44
        val fromPP = if (isRu) 76 else if (isFa) 46 else 47
        val toPP = if (isRu) 104 else if (isFa) 66 else 61
        // setSpan throws when an offset goes past the string length. That exception is only
        // logged, and the text is shown without that span and any span after it.
        try {

            if (isRu) {
                binding.terms.textSize = 13f
            }
            ss.setSpan(clickableSpanTerms, fromTerms, toTerms, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            ss.setSpan(clickableSpanPP, fromPP, toPP, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            Log.d("SignIn", "Exception: $e")
        }
        binding.terms.text = ss
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan handlers.
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
        binding.terms.setHighlightColor(ContextCompat.getColor(requireContext(), R.color.light_grey))
    }

    private fun hideKeyboard(view: View) {
        // Hides the soft keyboard using the window token of the tapped view.
        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)
        imm!!.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive while the fragment
        // remains.
        _binding = null
    }
}
