/*
 * Presents the entry screen, which offers navigation to the sign-in and sign-up screens, Google
 * sign-in, and a terms text with two clickable links. Views are reached through a view binding
 * that exists only between onCreateView and onDestroyView. Google sign-in runs as a chain: the
 * button builds a client and launches its intent, the registered result callback extracts an ID
 * token and hands it to loginVM, and then mainVM loads the user before the activity is recreated
 * and the main screen is opened. Both view models are activity-scoped, so their state is shared
 * with other fragments in the same activity.
 */
package com.belnorex.presentation.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.databinding.FragmentLoginBinding
import com.belnorex.presentation.model.Language
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    private val loginVM: LoginViewModel by activityViewModels()
    private var _binding: FragmentLoginBinding? = null
    /**
     * Non-null accessor that throws a NullPointerException if used before onCreateView sets
     * _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Kept as a field but rebuilt on every Google button click.
     */
    private var mGoogleSignInClient: GoogleSignInClient? = null
    private val mainVM: MainViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Marks the app as loaded as soon as this screen builds its view, before any sign-in
        // happens.
        mainVM.setAppLoaded(true)
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the first locale in the device's preference list decides which span offsets below
        // apply.
        val deviceLanguage = resources.configuration.locales[0].language
        val isRussian = deviceLanguage.contains(Language.RUSSIAN.value)
        val isFarsi = deviceLanguage.contains(Language.PERSIAN.value)

        binding.signInButton.setOnClickListener {
            findNavController().navigate(R.id.signInFragment)
        }
        binding.signUpButton.setOnClickListener { 
            findNavController().navigate(R.id.signUpStepOneFragment)
        }

        // Registered during onViewCreated, which comes before the STARTED state as the result API
        // requires. A result other than RESULT_OK is ignored and gives no feedback.
        val signInLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding.circularProgress.visibility = View.VISIBLE
                try {
                    // getResult throws ApiException when sign-in failed, which lands in the catch
                    // below, where the spinner is hidden and the network error toast is shown.
                    val account = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                        .getResult(ApiException::class.java)
                    val idToken = account.idToken
                    // The nested callbacks run only after the token sign-in and the user load
                    // finish, so the spinner stays visible until the activity is recreated.
                    loginVM.signInWithGoogle(idToken) {
                        mainVM.loadUserOnLogin {
                            activity?.recreate()
                            findNavController().navigate(R.id.action_loginFragment_to_mainFragment)
                        }
                    }
                } catch (e: Exception) {
                    Log.d("Google2", "exception ${e.localizedMessage}")
                    binding.circularProgress.visibility = View.GONE
                    Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show()
                }
            }
        }


        binding.googleSignInButton.setOnClickListener {
            val account = context?.let { ctx -> GoogleSignIn.getLastSignedInAccount(ctx) }
            // Requesting an ID token is what makes account.idToken available in the result
            // callback; without it, null would be passed to signInWithGoogle.
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken("YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
            mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
            mGoogleSignInClient?.let {
                val signInIntent = it.signInIntent
                signInLauncher.launch(signInIntent)
            }

        }

        val ss = SpannableString(getString(R.string.to_privacy_policy))
        val clickableSpanTerms: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://vpn-service.example/terms-of-use")
                )
                startActivity(browserIntent)
            }
        }
        val clickableSpanPP: ClickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW, Uri.parse("https://vpn-service.example/privacy-policy")
                )
                startActivity(browserIntent)
            }
        }

        // Character ranges of the terms and privacy policy links within the localized text
        val firstTermsStartPosition = if (isRussian) 50 else if (isFarsi) 31 else 32
        // The offsets are fixed per language and must match the translated to_privacy_policy
        // string. For example, in English the terms link covers characters 32 up to 44 (exclusive)
        // and the privacy link covers 47 up to 61. Farsi uses the same end offset of 44 for its
        // first link.
        val firstTermsEndPosition = if (isRussian) 73 else 44
        val secondTermsStartPosition = if (isRussian) 76 else if (isFarsi) 46 else 47
        val secondTermsEndPosition = if (isRussian) 104 else if (isFarsi) 66 else 61

        // setSpan throws IndexOutOfBoundsException if an offset exceeds the text length. The catch
        // only logs it, and the text is then shown without some or all of its links.
        try {
            if (isRussian) {
                // The Russian text is shrunk to 13sp, the default unit of setTextSize.
                binding.terms.setTextSize(13f)
            }
            ss.setSpan(
                clickableSpanTerms,
                firstTermsStartPosition,
                firstTermsEndPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ss.setSpan(
                clickableSpanPP,
                secondTermsStartPosition,
                secondTermsEndPosition,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            Log.d("Login", "Exception: $e")

        }
        binding.terms.text = ss
        // LinkMovementMethod routes taps to the ClickableSpan onClick handlers; without it the
        // spans render but do not respond.
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
        context?.let {
            // Replaces the default highlight shown while a link is pressed.
            binding.terms.highlightColor =
                ContextCompat.getColor(it, R.color.light_grey)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view hierarchy while it
        // sits on the back stack.
        _binding = null
    }

}
