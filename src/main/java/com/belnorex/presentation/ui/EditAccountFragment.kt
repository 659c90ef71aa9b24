/*
 * Builds an account-settings screen with four flows: linking or unlinking Google, a two-sheet
 * account-deletion questionnaire, a password change that may need a second-factor code, and an
 * email change confirmed by a mailed code. onViewCreated inflates each bottom sheet once and wires
 * its buttons to EditAccountViewModel calls. Each call gets success and failure callback objects,
 * built from this fragment and the sheet views they update. Text watchers push input into the view
 * model, and LiveData observers turn the resulting form states into button enabled flags and field
 * errors. Later steps read the view model's newPasswordData and emailData rather than the first
 * sheet's fields, because dismissing a sheet clears its inputs. The binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.belnorex.presentation.ui

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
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
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.data.DataRepository
import com.belnorex.data.TokenStore
import com.belnorex.data.models.DeleteAccTypes
import com.belnorex.databinding.FragmentEditAccountBinding
import com.belnorex.presentation.model.NewPasswordData
import com.belnorex.presentation.model.Service
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditAccountFragment : Hilt_EditAccountFragment() {

    /**
     * The view model is scoped to this fragment through viewModels(), so it survives configuration
     * changes and is shared by every sheet built here. The companion's handleClick reaches it
     * through the fragment.
     */
    internal val editAccountVM: EditAccountViewModel by viewModels()

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var tokenStore: TokenStore

    /**
     * This flag is set to true only by the connectedAccountsFlow collector when a Google entry
     * arrives, and nothing in this class sets it back. onToggleConnection reads it to choose
     * between the disconnect sheet and a new Google sign-in.
     */
    internal var googleConnected = false

    /**
     * The backing binding is non-null only between onCreateView and onDestroyView. Reading binding
     * outside that window throws a NullPointerException from the !! operator.
     */
    private var _binding: FragmentEditAccountBinding? = null
    internal val binding get() = _binding!!


    /**
     * The launcher is registered during field initialisation, because the Activity Result API
     * requires registration before the fragment is started. Only RESULT_OK is handled, so a
     * cancelled sign-in changes nothing on screen.
     */
    private val googleLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // The progress indicator is shown before the token is read. On the ApiException path
            // it is hidden again below; on the success path it stays visible until the callback
            // objects act.
            binding.circularProgress.visibility = View.VISIBLE
            try {

                // getResult throws ApiException when the intent carries a failed sign-in, which
                // sends control to the catch block instead of the view model.
                val intent = result.data

                // Get signed in account
                val task = GoogleSignIn.getSignedInAccountFromIntent(intent)

                // Handle signed-in account result
                val account = task.getResult(ApiException::class.java)
                // The ID token is nullable and is passed on unchanged, without a null check.
                val googleToken = account.idToken

                // The callbacks take the fragment itself so they can update its views once the
                // view model reports back.
                editAccountVM.googleConnect(googleToken,
                    onSuccess = GoogleLauncherSuccessAction(this),
                    onFailure = GoogleLauncherErrorHandler(this))


            } catch (e: ApiException) {
                // Only ApiException is caught here. Any other exception thrown in the try block
                // propagates.
                binding.circularProgress.visibility = View.GONE

                Toast.makeText(
                    context, R.string.error_occurred, Toast.LENGTH_SHORT
                ).show()
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root to the
        // container itself.
        _binding = FragmentEditAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {

            // When the repository holds no user, the text is set to null and the field shows as
            // empty.
            email.text = dataRepository.user?.email

            // The clipboard manager is passed to the code-paste listeners of both the password and
            // the email code sheets.
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // CONNECT TO GOOGLE

            googleToggleButton.setOnClickListener { onToggleConnection(null) }

            // The Google row is shown only if servicesList has an entry whose service is exactly
            // "Google" and whose isActive is true. A null list, an empty list or a null isActive
            // all hide it.
            val googleActive = dataRepository.servicesList?.filter { it.service == "Google" && it.isActive == true }
            googleTable.visibility = if (googleActive.isNullOrEmpty()) View.GONE else View.VISIBLE

            // Collection is tied to the view lifecycle scope, so it stops when the view is
            // destroyed and restarts with a new view. On each emission, every Google entry sets
            // the flag, the label and the button. If several Google entries arrive, the last one
            // decides which account the click listener passes. Emissions with no Google entry
            // leave the earlier state as it was.
            dataRepository.connectedAccountsFlow.onEach { connected ->
                connected.forEach { connectedAccount ->
                    print("connectedAccount = $connectedAccount")
                    if (connectedAccount.service == "Google") {
                        googleConnected = true
                        // The connected_to resource is used as a format template, and the account
                        // email fills its placeholder.
                        connectedTo.text = String.format(getString(R.string.connected_to), connectedAccount.email)
                        googleToggleButton.text = getString(R.string.disconnect)
                        // Replacing the listener lets the disconnect path receive this account,
                        // whose serviceId googleDisconnect needs.
                        googleToggleButton.setOnClickListener {
                            Log.d("Slog", "googleToggleButton inside google active clicked")
                            onToggleConnection(connectedAccount)
                        }
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)

            // DELETE ACCOUNT

            val popupDeleteAccountOne = layoutInflater.inflate(R.layout.popup_delete_account_one, null)
            // Both deletion sheets are built once per view. Each is a BottomSheetDialog using
            // DialogStyle, and context?.let leaves it null when the fragment has no context.
            val deleteAccountDialogOne = context?.let { BottomSheetDialog(it, R.style.DialogStyle) }

            val backButtonDelAccOne = popupDeleteAccountOne.findViewById<Button>(R.id.backButton)
            val deleteButtonDelAccOne = popupDeleteAccountOne.findViewById<Button>(R.id.deleteButton)

            // The content must be set before design_bottom_sheet can be looked up below, because
            // that container exists only once the dialog has content.
            deleteAccountDialogOne?.setContentView(popupDeleteAccountOne)


            val popupDeleteAccountTwo = layoutInflater.inflate(R.layout.popup_delete_account_two, null)
            val deleteAccountDialogTwo = context?.let { BottomSheetDialog(it, R.style.DialogStyle) }

            val backButtonDelAccTwo = popupDeleteAccountTwo.findViewById<Button>(R.id.backButton)
            val deleteButtonDelAccTwo = popupDeleteAccountTwo.findViewById<Button>(R.id.deleteButton)
            val radioVPN = popupDeleteAccountTwo.findViewById<RadioButton>(R.id.radioVPN)
            val radioApp = popupDeleteAccountTwo.findViewById<RadioButton>(R.id.radioApp)
            val radioPrice = popupDeleteAccountTwo.findViewById<RadioButton>(R.id.radioPrice)
            val radioOther = popupDeleteAccountTwo.findViewById<RadioButton>(R.id.radioOther)

            val describeProblemText = popupDeleteAccountTwo.findViewById<TextView>(R.id.describeProblemText)
            val additionalText = popupDeleteAccountTwo.findViewById<TextView>(R.id.additionalText)

            // Clearing the hint on focus and restoring it on blur is repeated for every text input
            // in this screen.
            additionalText.setOnFocusChangeListener { _, focus ->
                additionalText.hint =
                    if (focus) "" else getString(R.string.additional_text)
            }
            // Only the "Other" reason shows the problem label and the free-text field. The
            // listener also fires on uncheck, and the isChecked test then hides both views again.
            radioOther.setOnCheckedChangeListener { radioButton, isChecked ->
                if (radioButton.isChecked) {
                    describeProblemText.visibility = View.VISIBLE
                    additionalText.visibility = View.VISIBLE
                } else {
                    describeProblemText.visibility = View.GONE
                    additionalText.visibility = View.GONE
                }
            }

            deleteAccountDialogTwo?.setContentView(popupDeleteAccountTwo)

            // The Material bottom-sheet container is found by its library id so its behaviour can
            // be driven directly. On a freshly built dialog the state is not yet expanded, so the
            // first branch runs and the sheet opens at full height instead of peeking.
            val containerDelAcc1 = deleteAccountDialogOne?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val mBehaviorDelAcc1 = BottomSheetBehavior.from(containerDelAcc1)
            if (mBehaviorDelAcc1.state != BottomSheetBehavior.STATE_EXPANDED) {
                mBehaviorDelAcc1.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                mBehaviorDelAcc1.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            val containerDelAcc2 = deleteAccountDialogTwo?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val mBehaviorDelAcc2 = BottomSheetBehavior.from(containerDelAcc2)
            if (mBehaviorDelAcc2.state != BottomSheetBehavior.STATE_EXPANDED) {
                mBehaviorDelAcc2.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                mBehaviorDelAcc2.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            // Only the first sheet is shown from the screen. The second is reached through
            // deleteButtonDelAccOne.
            deleteAccountButton.setOnClickListener { deleteAccountDialogOne?.show() }

            backButtonDelAccOne.setOnClickListener { deleteAccountDialogOne?.dismiss() }
            // The next sheet is shown before the current one is dismissed, both forward here and
            // backward below, so one sheet is always on screen during the swap.
            deleteButtonDelAccOne.setOnClickListener {
                deleteAccountDialogTwo?.show()
                deleteAccountDialogOne?.dismiss()
            }

            backButtonDelAccTwo.setOnClickListener {
                deleteAccountDialogOne?.show()
                deleteAccountDialogTwo?.dismiss()
            }
            // The reason is taken from the first checked radio in the order VPN, App, Price,
            // Other. For example, with radioPrice checked, type becomes NOT_SATISFIED_PRICE.type
            // and comment stays null.
            deleteButtonDelAccTwo.setOnClickListener {
                var type: String? = null
                var comment: String? = null

                if (radioVPN.isChecked) type = DeleteAccTypes.VPN_WORKS_PROBLEM.type
                else if (radioApp.isChecked) type = DeleteAccTypes.DISLIKE_APP.type
                else if (radioPrice.isChecked) type = DeleteAccTypes.NOT_SATISFIED_PRICE.type
                else if (radioOther.isChecked) type = DeleteAccTypes.OTHER.type

                // Free text is sent only with OTHER. If "Other" is checked and the field is empty,
                // comment is an empty string rather than null.
                if (type == DeleteAccTypes.OTHER.type) comment = additionalText.text.toString()

                // With no reason chosen, type is still null, so nothing is sent and a toast asks
                // for a reason while the sheet stays open.
                if (type != null) {
                    editAccountVM.deleteUserAccount(
                        type,
                        comment,
                        onSuccess = DeleteAccountSuccessAction(this@EditAccountFragment, type, comment),
                        onFailure = DeleteAccountErrorHandler(this@EditAccountFragment))
                    // The sheet is dismissed right after the request is issued, without waiting
                    // for its result. The outcome is left to the two callback objects.
                    deleteAccountDialogTwo?.dismiss()
                } else {
                    Toast.makeText(context, getString(R.string.please_choose_reason), Toast.LENGTH_SHORT).show()
                }
            }


            // CHANGE PASSWORD

            val popupChangePassOne = layoutInflater.inflate(R.layout.popup_change_password_one, null)
            // requestWindowFeature is called before setContentView, as Android requires window
            // features to be requested before content is added.
            val changePassDialogOne = context?.let { BottomSheetDialog(it, R.style.DialogStyle) }
            changePassDialogOne?.requestWindowFeature(Window.FEATURE_NO_TITLE);

            val changePassButtonChPass = popupChangePassOne.findViewById<Button>(R.id.changePasswordButton)
            val passwordTextChPass = popupChangePassOne.findViewById<TextInputEditText>(R.id.currentPassword)
            val newPasswordTextChPass = popupChangePassOne.findViewById<TextInputEditText>(R.id.newPassword)
            val repeatNewPasswordTextChPass = popupChangePassOne.findViewById<TextInputEditText>(R.id.repeatNewPassword)
            val passwordInputChPass = popupChangePassOne.findViewById<TextInputLayout>(R.id.passwordInput)
            val newPasswordInputChPass = popupChangePassOne.findViewById<TextInputLayout>(R.id.newPasswordInput)
            val repeatPasswordInputChPass = popupChangePassOne.findViewById<TextInputLayout>(R.id.repeatPasswordInput)
            val warningTextChPassOne = popupChangePassOne.findViewById<TextView>(R.id.warningText)

            // The second sheet holds two code-entry groups: four mail-code fields in mFields and
            // six app-code fields in gFields. The radio group chooses between them.
            val popupChangePassTwo = layoutInflater.inflate(R.layout.popup_change_password_two, null)
            val changePassDialogTwo = context?.let { BottomSheetDialog(it, R.style.DialogStyle) }
            changePassDialogTwo?.requestWindowFeature(Window.FEATURE_NO_TITLE);

            val sendCodeButtonChPass = popupChangePassTwo.findViewById<Button>(R.id.sendCodeButton)
            val submitButtonChPass = popupChangePassTwo.findViewById<Button>(R.id.submitButton)
            val toggleGroup = popupChangePassTwo.findViewById<RadioGroup>(R.id.radioGroup)

            val optionGoogle = popupChangePassTwo.findViewById<AppCompatRadioButton>(R.id.optionGoogle)
            val optionEmail = popupChangePassTwo.findViewById<AppCompatRadioButton>(R.id.optionEmail)
            val mFields = popupChangePassTwo.findViewById<LinearLayout>(R.id.mFields)
            val mField1 = popupChangePassTwo.findViewById<TextInputEditText>(R.id.mField1)
            val mField2 = popupChangePassTwo.findViewById<TextInputEditText>(R.id.mField2)
            val mField3 = popupChangePassTwo.findViewById<TextInputEditText>(R.id.mField3)
            val mField4 = popupChangePassTwo.findViewById<TextInputEditText>(R.id.mField4)

            val gFields = popupChangePassTwo.findViewById<LinearLayout>(R.id.gFields)
            val gField1 = popupChangePassTwo.findViewById<TextInputEditText>(R.id.gField1)
            val gField2 = popupChangePassTwo.findViewById<TextInputEditText>(R.id.gField2)
            val gField3 = popupChangePassTwo.findViewById<TextInputEditText>(R.id.gField3)
            val gField4 = popupChangePassTwo.findViewById<TextInputEditText>(R.id.gField4)
            val gField5 = popupChangePassTwo.findViewById<TextInputEditText>(R.id.gField5)
            val gField6 = popupChangePassTwo.findViewById<TextInputEditText>(R.id.gField6)

            val infoText = popupChangePassTwo.findViewById<TextView>(R.id.infoText)
            val infoTitle = popupChangePassTwo.findViewById<TextView>(R.id.infoTitle)

            val warningTextChPassTwo = popupChangePassTwo.findViewById<TextView>(R.id.warningText)

            // Dismissing clears all three password fields. Each clear triggers the shared text
            // watcher, so the view model revalidates an empty form, and the next opening starts
            // blank with the warning hidden.
            changePassDialogOne?.setOnDismissListener {
                passwordTextChPass.text?.clear()
                newPasswordTextChPass.text?.clear()
                repeatNewPasswordTextChPass.text?.clear()
                warningTextChPassOne.visibility = View.GONE
            }
            // Every code field on the second sheet is cleared on dismiss so a code from an earlier
            // attempt cannot be resubmitted.
            changePassDialogTwo?.setOnDismissListener {
                gField1.text?.clear(); gField2.text?.clear(); gField3.text?.clear(); gField4.text?.clear(); gField5.text?.clear(); gField6.text?.clear()
                mField1.text?.clear(); mField2.text?.clear(); mField3.text?.clear(); mField4.text?.clear()
                warningTextChPassTwo.visibility = View.GONE
            }

            // Both start disabled. The resetForm observer and the code watchers below change them
            // later.
            changePassButtonChPass.isEnabled = false
            submitButtonChPass.isEnabled = false
            // All three password fields use the same hint, which the focus listeners below clear
            // and restore.
            passwordTextChPass.hint = getString(R.string.enter_password)
            newPasswordTextChPass.hint = getString(R.string.enter_password)
            repeatNewPasswordTextChPass.hint = getString(R.string.enter_password)
            passwordTextChPass.setOnFocusChangeListener { _, focus ->
                passwordTextChPass.hint = if (focus) "" else getString(R.string.enter_password)
            }
            newPasswordTextChPass.setOnFocusChangeListener { _, focus ->
                newPasswordTextChPass.hint = if (focus) "" else getString(R.string.enter_password)
            }
            repeatNewPasswordTextChPass.setOnFocusChangeListener { _, focus ->
                if (focus) repeatNewPasswordTextChPass.hint = ""
                else repeatNewPasswordTextChPass.hint = getString(R.string.enter_password)
            }


            // The validity of the three password fields sets the first sheet's change button.
            editAccountVM.resetForm.observe(viewLifecycleOwner) { resetFormState ->

                if (resetFormState == null) {
                    return@observe
                }
                changePassButtonChPass.isEnabled = resetFormState.isDataValid

                if (resetFormState.usernameError != null) {
                    // The error values are string resource ids. usernameError goes to the
                    // current-password layout, passwordError to the new-password layout and
                    // repeatPasswordError to the repeat layout. setErrorIconDrawable(0) removes
                    // the trailing error icon so only the message shows.
                    passwordInputChPass.error = getString(resetFormState.usernameError)
                    passwordInputChPass.setErrorIconDrawable(0)
                } else passwordInputChPass.error = null

                if (resetFormState.passwordError != null) {
                    newPasswordInputChPass.error = getString(resetFormState.passwordError)
                    newPasswordInputChPass.setErrorIconDrawable(0)
                } else newPasswordInputChPass.error = null

                if (resetFormState.repeatPasswordError != null) {
                    repeatPasswordInputChPass.error = getString(resetFormState.repeatPasswordError)
                    repeatPasswordInputChPass.setErrorIconDrawable(0)
                } else repeatPasswordInputChPass.error = null
            }

            // One watcher instance is shared by all three fields, and it always sends the full
            // triple. A change in any field therefore revalidates all three together, for example
            // the repeat check after the new password is edited.
            val resetPasswordChangedListener = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    editAccountVM.resetPasswordDataChanged(
                        passwordTextChPass.text.toString(),
                        newPasswordTextChPass.text.toString(),
                        repeatNewPasswordTextChPass.text.toString()
                    )
                }
            }
            passwordTextChPass.addTextChangedListener(resetPasswordChangedListener)
            newPasswordTextChPass.addTextChangedListener(resetPasswordChangedListener)
            repeatNewPasswordTextChPass.addTextChangedListener(resetPasswordChangedListener)

            // The container lookup and the forced expansion follow the same pattern as the
            // deletion sheets. They run once per view, not on each opening.
            changePassDialogOne?.setContentView(popupChangePassOne)
            val containerChP1 = changePassDialogOne?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val mBehaviorChP1 = BottomSheetBehavior.from(containerChP1)
            if (mBehaviorChP1.state != BottomSheetBehavior.STATE_EXPANDED) {
                mBehaviorChP1.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                mBehaviorChP1.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            changePassDialogTwo?.setContentView(popupChangePassTwo)
            val containerChP2 = changePassDialogTwo?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
            val mBehaviorChP2 = BottomSheetBehavior.from(containerChP2)
            if (mBehaviorChP2.state != BottomSheetBehavior.STATE_EXPANDED) {
                mBehaviorChP2.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                mBehaviorChP2.state = BottomSheetBehavior.STATE_COLLAPSED
            }

            changePassButton.setOnClickListener { changePassDialogOne?.show() }

            // The two passwords are stored in newPasswordData before any request is sent, because
            // sendCodeButtonChPass and submitButtonChPass read them from there. The last two
            // NewPasswordData arguments are left null.
            changePassButtonChPass.setOnClickListener {

                val oldPassword = passwordTextChPass.text.toString()
                val newPassword = newPasswordTextChPass.text.toString()

                editAccountVM.newPasswordData = NewPasswordData(oldPassword, newPassword, null, null)

                // The direct one-step change runs only when both two-factor flags are exactly
                // false. A null user or a null flag makes the comparison false, so that user goes
                // to the checkPasswords branch, whose success object receives the second sheet and
                // its controls.
                if (dataRepository.user?.isAppTwoFactor == false && dataRepository.user?.isEmailTwoFactor == false) {
                    editAccountVM.changePasswordStepOne(oldPassword, newPassword,
                        onSuccess = ChangePassOneSuccessAction(changePassDialogOne, this@EditAccountFragment),
                        onFailure = ChangePassOneErrorHandler(this@EditAccountFragment, warningTextChPassOne))
                } else {
                    editAccountVM.checkPasswords(oldPassword, newPassword,
                        onFailure = ChangePassOneCheckErrorHandler(this@EditAccountFragment, warningTextChPassOne),
                        onSuccess = ChangePassOneSubmitAction(changePassDialogOne, submitButtonChPass, this@EditAccountFragment, toggleGroup, mFields,
                            gFields, infoTitle, infoText, sendCodeButtonChPass, changePassDialogTwo)
                    )
                }
                // The keyboard is hidden through the clicked view's window token, without waiting
                // for the request.
                hideKeyboard(it)
            }


            // Both option listeners fire on check and on uncheck, so each acts only for the button
            // that became checked. Email shows the mail fields and enables sending a code. The app
            // option shows the six app fields, disables sending and sets the info texts.
            optionEmail.setOnCheckedChangeListener { radioButton, isChecked ->
                if (radioButton.isChecked) {
                    gFields.visibility = View.GONE
                    mFields.visibility = View.VISIBLE
                    sendCodeButtonChPass.isEnabled = true
                }
            }
            optionGoogle.setOnCheckedChangeListener { radioButton, isChecked ->
                if (radioButton.isChecked) {
                    mFields.visibility = View.GONE
                    gFields.visibility = View.VISIBLE
                    sendCodeButtonChPass.isEnabled = false
                    infoTitle.text = getString(R.string.enter_code_by_app)
                    infoText.text = getString(R.string.enter_code_from_app)
                }
            }

            //Mail code change listener
            val mCodeChangedListener = MCodeChangedListener(mField4, mField3, mField2, mField1, submitButtonChPass)
            mField1.addTextChangedListener(mCodeChangedListener)
            mField2.addTextChangedListener(mCodeChangedListener)
            mField3.addTextChangedListener(mCodeChangedListener)
            mField4.addTextChangedListener(mCodeChangedListener)

            // The clipboard listener is attached only to the first mail field.
            val mClipBoardListener = MClipBoardListener(clipboard,mField1,mField2,mField3,mField4)
            mField1.addTextChangedListener(mClipBoardListener)

            // The same pairing of a shared code watcher and a clipboard listener on the first
            // field is used for the six app-code fields, also passed last-to-first.
            val gCodeChangedListener = GCodeChangedListener(gField6, gField5, gField4, gField3, gField2, gField1, submitButtonChPass)
            gField1.addTextChangedListener(gCodeChangedListener)
            gField2.addTextChangedListener(gCodeChangedListener)
            gField3.addTextChangedListener(gCodeChangedListener)
            gField4.addTextChangedListener(gCodeChangedListener)
            gField5.addTextChangedListener(gCodeChangedListener)
            gField6.addTextChangedListener(gCodeChangedListener)

            val gClipBoardListener = GClipBoardListener(clipboard,gField1,gField2,gField3,gField4, gField5, gField6)
            gField1.addTextChangedListener(gClipBoardListener)

            // Old and new passwords are read from newPasswordData, which the first sheet's click
            // filled. If that click never ran, both arguments are null.
            sendCodeButtonChPass.setOnClickListener {

                editAccountVM.changePasswordStepTwoMail(
                    editAccountVM.newPasswordData?.oldPassword,
                    editAccountVM.newPasswordData?.newPassword,
                    onSuccess = ChangePassTwoSentCodeAction(infoText, this@EditAccountFragment, sendCodeButtonChPass),
                    onFailure = ChangePassTwoErrorHandler(this@EditAccountFragment, warningTextChPassTwo)
                )
                hideKeyboard(it)
            }
            // Before each attempt the plain border drawable is restored on all ten code fields,
            // replacing whatever background an earlier failed attempt left.
            submitButtonChPass.setOnClickListener {

                gField1.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
                gField2.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
                gField3.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
                gField4.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
                gField5.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
                gField6.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)

                mField1.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
                mField2.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
                mField3.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
                mField4.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)

                val newPasswordData = editAccountVM.newPasswordData

                val oldPassword = newPasswordData?.oldPassword
                val newPassword = newPasswordData?.newPassword


                // When both factors are enabled, the radio choice picks the app or the mail path.
                // With only the app factor, the app code is used. Every other case uses the mail
                // code, including a null user. For example, isAppTwoFactor false and
                // isEmailTwoFactor true sends the four mail fields.
                if(dataRepository.user?.isAppTwoFactor == true && dataRepository.user?.isEmailTwoFactor == true) {
                    if (optionGoogle.isChecked) {
                        // The code is the six fields joined in order, so fields 1 to 6 holding
                        // 1,2,3,4,5,6 give "123456". Empty fields are skipped, so the string gets
                        // shorter rather than padded.
                        val gCode = gField1.text.toString()+gField2.text.toString()+gField3.text.toString()+gField4.text.toString()+gField5.text.toString()+ gField6.text.toString()
                        editAccountVM.changePasswordStepTwoApp(oldPassword, newPassword, gCode,
                            onSuccess = ChangePassTwoSuccessAction(changePassDialogTwo, this@EditAccountFragment),
                            onFailure = ChangePassTwoCodeErrorHandler(
                                this@EditAccountFragment,
                                gField1,
                                gField2,
                                gField3,
                                gField4,
                                gField5,
                                gField6,
                                warningTextChPassTwo
                            )
                        )
                    } else {
                        // The mail code joins four fields the same way. The error handler receives
                        // those fields so it can mark them.
                        val mMailCode = mField1.text.toString() + mField2.text.toString() + mField3.text.toString() + mField4.text.toString()
                        editAccountVM.changePasswordStepThreeMail(oldPassword, newPassword, mMailCode,
                            onSuccess = ChangePassTwoMailSuccessAction(changePassDialogTwo, this@EditAccountFragment),
                            onFailure = ChangePassTwoMailCodeErrorHandler(
                                this@EditAccountFragment,
                                mField1,
                                mField2,
                                mField3,
                                mField4,
                                warningTextChPassTwo
                            )
                        )
                    }
                } else if (dataRepository.user?.isAppTwoFactor == true) {
                    val gCode = gField1.text.toString()+gField2.text.toString()+gField3.text.toString()+gField4.text.toString()+gField5.text.toString()+ gField6.text.toString()
                    editAccountVM.changePasswordStepTwoApp(oldPassword, newPassword, gCode,
                        onSuccess = ChangePassTwoSuccessAction(changePassDialogTwo, this@EditAccountFragment),
                        onFailure = ChangePassTwoCodeErrorHandler(
                            this@EditAccountFragment,
                            gField1,
                            gField2,
                            gField3,
                            gField4,
                            gField5,
                            gField6,
                            warningTextChPassTwo
                        )
                    )
                } else {
                    val mMailCode = mField1.text.toString() + mField2.text.toString() + mField3.text.toString() + mField4.text.toString()
                    editAccountVM.changePasswordStepThreeMail(oldPassword, newPassword, mMailCode,
                        onSuccess = ChangePassTwoMailSuccessAction(changePassDialogTwo, this@EditAccountFragment),
                        onFailure = ChangePassTwoMailCodeErrorHandler(
                            this@EditAccountFragment,
                            mField1,
                            mField2,
                            mField3,
                            mField4,
                            warningTextChPassTwo
                        )
                    )
                }
                hideKeyboard(it)
            }


            // CHANGE MAIL

            val popupChangeMailOne = layoutInflater.inflate(R.layout.popup_change_mail_one, null)
            // The change-mail first sheet collects a password and a new email. Its content view
            // and expansion are applied on each button click, not here.
            val changeMailDialogOne = context?.let { BottomSheetDialog(it, R.style.DialogStyle) }
            changeMailDialogOne?.requestWindowFeature(Window.FEATURE_NO_TITLE);

            val changeEmailButtonChMail = popupChangeMailOne.findViewById<Button>(R.id.changeEmailButton)
            val passwordTextChMail = popupChangeMailOne.findViewById<TextInputEditText>(R.id.enterPassword)
            val emailTextChMail = popupChangeMailOne.findViewById<TextInputEditText>(R.id.enterEmail)
            val emailInputChMail = popupChangeMailOne.findViewById<TextInputLayout>(R.id.emailInput)
            val passwordInputChMail = popupChangeMailOne.findViewById<TextInputLayout>(R.id.passwordInput)
            val warningTextChMailOne = popupChangeMailOne.findViewById<TextView>(R.id.warningText)

            // This dismiss listener clears the two inputs and leaves the warning as it is. The
            // clears trigger loginDataChanged through the watcher below.
            changeMailDialogOne?.setOnDismissListener {
                passwordTextChMail.text?.clear()
                emailTextChMail.text?.clear()
            }

            val popupChangeMailTwo = layoutInflater.inflate(R.layout.popup_change_mail_two, null)
            val changeMailDialogTwo = context?.let { BottomSheetDialog(it, R.style.DialogStyle) }
            changeMailDialogTwo?.requestWindowFeature(Window.FEATURE_NO_TITLE)

            val sendCodeButtonChMail = popupChangeMailTwo.findViewById<Button>(R.id.sendCodeButton)
            val submitButtonChMail = popupChangeMailTwo.findViewById<Button>(R.id.submitButton)
            val sentToEmail = popupChangeMailTwo.findViewById<TextView>(R.id.sentToEmail)
            val warningTextChMailTwo = popupChangeMailTwo.findViewById<TextView>(R.id.warningText)
            val field1ChMail = popupChangeMailTwo.findViewById<TextInputEditText>(R.id.field1)
            val field2ChMail = popupChangeMailTwo.findViewById<TextInputEditText>(R.id.field2)
            val field3ChMail = popupChangeMailTwo.findViewById<TextInputEditText>(R.id.field3)
            val field4ChMail = popupChangeMailTwo.findViewById<TextInputEditText>(R.id.field4)

            // Dismissing the code sheet clears the four fields, hides the warning and restores the
            // plain borders, so reopening shows no earlier error state.
            changeMailDialogTwo?.setOnDismissListener {
                field1ChMail.text?.clear()
                field2ChMail.text?.clear()
                field3ChMail.text?.clear()
                field4ChMail.text?.clear()
                warningTextChMailTwo.visibility = View.GONE
                field1ChMail.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
                field2ChMail.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
                field3ChMail.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
                field4ChMail.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
            }

            // The email and password hints follow the same focus pattern as the password sheet.
            passwordTextChMail.hint = getString(R.string.enter_password)
            emailTextChMail.hint = getString(R.string.enter_email)
            emailTextChMail.setOnFocusChangeListener { _, focus ->
                emailTextChMail.hint = if (focus) "" else getString(R.string.enter_email)
            }
            passwordTextChMail.setOnFocusChangeListener { _, focus ->
                passwordTextChMail.hint = if (focus) "" else getString(R.string.enter_password)
            }

            // The submit button is disabled on each opening until the loginFormState observer
            // re-enables it for valid input. setContentView and the expansion run again on every
            // click before show.
            changeMailButton.setOnClickListener {
                changeEmailButtonChMail.isEnabled = false
                changeMailDialogOne?.setContentView(popupChangeMailOne)
                val container = changeMailDialogOne?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                val mBehavior = BottomSheetBehavior.from(container)
                if (mBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
                    mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    mBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                changeMailDialogOne?.show()
            }


            // ChangeMailOneClickListener carries every view it needs. The click itself is handled
            // by the companion's handleClick.
            changeEmailButtonChMail.setOnClickListener(ChangeMailOneClickListener(warningTextChMailOne, this@EditAccountFragment,
                emailTextChMail, passwordTextChMail, changeMailDialogOne, changeMailDialogTwo, popupChangeMailTwo, sendCodeButtonChMail, sentToEmail))


            // Every edit of either field sends both values to loginDataChanged, whose result
            // arrives through the loginFormState observer.
            val changeEmailTextListener = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    editAccountVM.loginDataChanged(
                        emailTextChMail.text.toString(),
                        passwordTextChMail.text.toString()
                    )
                }
            }
            passwordTextChMail.addTextChangedListener(changeEmailTextListener)
            emailTextChMail.addTextChangedListener(changeEmailTextListener)

            submitButtonChMail.setOnClickListener {

                field1ChMail.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
                field2ChMail.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
                field3ChMail.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)
                field4ChMail.background = AppCompatResources.getDrawable(requireContext(), R.drawable.border)

                // Four single fields are joined in order, for example 4, 8, 1, 5 giving "4815".
                // Email and password come from emailData, and both are null when that is unset.
                val code = field1ChMail.text.toString() + field2ChMail.text.toString() + field3ChMail.text.toString() + field4ChMail.text.toString()
                val emailData = editAccountVM.emailData
                editAccountVM.changeEmailStepTwo(emailData?.email, emailData?.password, code,
                    onSuccess = ChangeMailTwoSuccessAction(this@EditAccountFragment, changeMailDialogTwo),
                    onFailure = ChangeMailTwoCodeErrorHandler(
                        this@EditAccountFragment,
                        field1ChMail,
                        field2ChMail,
                        field3ChMail,
                        field4ChMail,
                        warningTextChMailTwo
                    )
                )
                hideKeyboard(it)
            }

            // A resend repeats the first step with a no-op success handler, with the email and
            // password kept in emailData (the first sheet's dismiss listener cleared its fields).
            sendCodeButtonChMail.setOnClickListener {
                editAccountVM.changeEmailStepOne(editAccountVM.emailData?.email.orEmpty(), editAccountVM.emailData?.password.orEmpty(),
                    onSuccess = ChangeMailTwoSentCodeEmptyAction,
                    onFailure = ChangeMailTwoErrorHandler(this@EditAccountFragment, warningTextChMailOne))
                // The timer starts as soon as the request is issued, whatever its outcome.
                startTimer(sendCodeButtonChMail)
            }

            // The code watcher and clipboard listener for this sheet follow the same wiring as the
            // password sheet: fields passed last-to-first, with clipboard handling only on the
            // first field.
            val codeChangedListener = ChangeMailCodeChangedListener(field4ChMail, field3ChMail, field2ChMail, field1ChMail, submitButtonChMail)
            field1ChMail.addTextChangedListener(codeChangedListener)
            field2ChMail.addTextChangedListener(codeChangedListener)
            field3ChMail.addTextChangedListener(codeChangedListener)
            field4ChMail.addTextChangedListener(codeChangedListener)

            val chMailClipBoardListener = ChangeMailClipBoardListener(clipboard,field1ChMail,field2ChMail,field3ChMail,field4ChMail)
            field1ChMail.addTextChangedListener(chMailClipBoardListener)


            // usernameError is shown on the email layout and passwordError on the password layout.
            // isDataValid alone decides whether the submit button is enabled.
            editAccountVM.loginFormState.observe(viewLifecycleOwner) { loginFormState ->

                if (loginFormState == null) {
                    return@observe
                }
                changeEmailButtonChMail.isEnabled = loginFormState.isDataValid

                if (loginFormState.usernameError != null) {
                    emailInputChMail.error = getString(loginFormState.usernameError)
                    emailInputChMail.setErrorIconDrawable(0)
                } else emailInputChMail.error = null

                if (loginFormState.passwordError != null) {
                    passwordInputChMail.error = getString(loginFormState.passwordError)
                    passwordInputChMail.setErrorIconDrawable(0)
                } else passwordInputChMail.error = null
            }

            // Navigation goes straight to profileFragment by destination id.
            backToSettings.setOnClickListener {
                findNavController().navigate(R.id.profileFragment)
            }
        }
    }


        /**
         * The coroutine runs in the view lifecycle scope, so the timer is cancelled when the view
         * is destroyed. Calling this after onDestroyView throws, because viewLifecycleOwner is
         * then unavailable.
         */
        internal fun startTimer(sendCodeButton: Button) {

                viewLifecycleOwner.lifecycleScope.launch {
                    startTimerJob(sendCodeButton)
                }
        }


        /**
         * A new disconnect sheet is inflated on every call while connected. Its confirm button
         * passes service?.serviceId, which is null when the starting listener made the call with
         * no service. When not connected, a sign-in intent asking for an ID token and email is
         * launched, and googleLauncher handles its result.
         */
        private fun onToggleConnection(service: Service?) {
            if (googleConnected) {
                // disconnect account
                val popupDisconnect = layoutInflater.inflate(R.layout.popup_disconnect_account_one, null)
                val disconnectDialogOne = context?.let { BottomSheetDialog(it, R.style.DialogStyle) }
                disconnectDialogOne?.requestWindowFeature(Window.FEATURE_NO_TITLE)

                val popupConnectionToggleButton = popupDisconnect.findViewById<Button>(R.id.popupConnectionToggleButton)
                val connectionInfoText = popupDisconnect.findViewById<TextView>(R.id.connectionInfoText)

                disconnectDialogOne?.setContentView(popupDisconnect)
                val containerCon1 = disconnectDialogOne?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
                val mBehaviorCon1 = BottomSheetBehavior.from(containerCon1)
                if (mBehaviorCon1.state != BottomSheetBehavior.STATE_EXPANDED) {
                    mBehaviorCon1.state = BottomSheetBehavior.STATE_EXPANDED
                } else {
                    mBehaviorCon1.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                connectionInfoText.text = getString(R.string.if_you_disconnect_this_account)
                popupConnectionToggleButton.text = getString(R.string.disconnect)
                disconnectDialogOne?.show()

                popupConnectionToggleButton.setOnClickListener {
                    // The sheet is dismissed right after the request is issued, and the result is
                    // left to the toggle callback objects.
                    editAccountVM.googleDisconnect(service?.serviceId,
                        onSuccess = ToggleConnectionSuccessAction(this@EditAccountFragment),
                        onFailure = ToggleConnectionErrorHandler(this@EditAccountFragment))
                    disconnectDialogOne?.dismiss()
                }
            } else {
                val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                    .requestEmail()
                    .build()

                // The client is built from the hosting activity on each sign-in attempt.
                val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
                val intent = googleSignInClient.signInIntent
                googleLauncher.launch(intent)
            }
        }


        private fun hideKeyboard(clickedView: View){
            // The !! throws if the input method service cannot be obtained. Flag 0 hides the
            // keyboard unconditionally.
            val inputMethodManager = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)!!
            inputMethodManager.hideSoftInputFromWindow(clickedView.windowToken, 0)
        }

        /**
         * Nulling the binding lets the old views be collected. The flow collector and observers
         * above stop on their own because they are bound to viewLifecycleOwner.
         */
        override fun onDestroyView() {
            super.onDestroyView()
            _binding = null
        }

        /**
         * The companion function is written against a fragment parameter, and with(fragment) gives
         * it access to editAccountVM and hideKeyboard.
         */
        companion object {
            /** The change-mail submit click, reached through ChangeMailOneClickListener. */
            fun handleClick(warningTextChMailOne: TextView, fragment: EditAccountFragment, emailTextChMail: TextInputEditText,
                            passwordTextChMail: TextInputEditText, changeMailDialogOne: BottomSheetDialog?, changeMailDialogTwo: BottomSheetDialog?,
                            popupChangeMailTwo: View, sendCodeButtonChMail: Button, sentToEmail: TextView, clickedView: View) = with(fragment) {

                // Any warning from an earlier attempt is hidden before the new request is sent.
                warningTextChMailOne.visibility = View.GONE
                // The email and password are read straight from the first sheet's fields here. The
                // success object receives both sheets, the second sheet's views and the email
                // field so it can carry the flow forward.
                editAccountVM.changeEmailStepOne(emailTextChMail.text.toString(), passwordTextChMail.text.toString(),
                    onSuccess = ChangeMailOneSuccessAction(
                        changeMailDialogOne,
                        changeMailDialogTwo,
                        popupChangeMailTwo,
                        fragment,
                        sendCodeButtonChMail,
                        sentToEmail,
                        emailTextChMail
                    ),
                    onFailure = ChangeMailOneErrorHandler(fragment, warningTextChMailOne))
                // The keyboard is hidden as soon as the request is issued.
                hideKeyboard(clickedView)
            }
        }
    }
