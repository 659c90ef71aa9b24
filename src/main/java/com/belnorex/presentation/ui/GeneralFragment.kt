/*
 * Builds the general settings screen, where appearance and language are picked from radio-button
 * popups shown in one shared bottom sheet. When a popup opens, it checks the radio button for the
 * current choice, reading the theme from dataStore and the language from the active configuration
 * locale. Picking an option saves it in dataStore under "current_theme_applied" or "locale", sets
 * dataRepository.isRecreating and recreates the activity so the new value takes effect. Theme
 * choices are also sent through generalVM.uploadSavedAppData, but language choices are not.
 */
package com.belnorex.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.data.DataRepository
import com.belnorex.data.DataStore
import com.belnorex.databinding.FragmentGeneralBinding
import com.belnorex.presentation.model.AppData
import com.belnorex.presentation.model.Language
import com.belnorex.presentation.model.Theme
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GeneralFragment : Hilt_GeneralFragment() {

    private var _binding: FragmentGeneralBinding? = null
    /**
     * Non-null view binding, valid only between onCreateView and onDestroyView.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var dataRepository: DataRepository

    @Inject
    lateinit var dataStore: DataStore

    private val generalVM: GeneralViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGeneralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backToSettings.setOnClickListener {
            findNavController().navigate(R.id.profileFragment)
        }

        // Both popups are inflated with no parent once per view creation, so the same views and
        // listeners are reused every time the sheet opens.
        val languagePopup = layoutInflater.inflate(R.layout.popup_language, null)
        val themePopup = layoutInflater.inflate(R.layout.popup_theme, null)

        // This is null when the fragment has no context. Every later call on it goes through ?.,
        // so in that case the sheet simply never shows.
        val bottomSheetDialog = context?.let { BottomSheetDialog(it) }
        // The !! makes a layout that lacks one of these ids fail here with a NullPointerException
        // rather than later, on a click.
        val englishLanguage = languagePopup.findViewById<RadioButton>(R.id.english)!!
        val russianLanguage = languagePopup.findViewById<RadioButton>(R.id.russian)!!
        val persianLanguage = languagePopup.findViewById<RadioButton>(R.id.persian)!!

        val dark = themePopup.findViewById<RadioButton>(R.id.dark)!!
        val light = themePopup.findViewById<RadioButton>(R.id.light)!!
        val system = themePopup.findViewById<RadioButton>(R.id.system)!!

        val appearance = binding.appearanceItem
        appearance.setOnClickListener {
            // The single sheet is shared, so its content is swapped to the theme popup on every
            // open.
            bottomSheetDialog?.setContentView(themePopup)
            val currentTheme = dataStore.load("current_theme_applied")
            when {
                currentTheme == Theme.SYSTEM.value -> {
                    system.isChecked = true
                }
                currentTheme == Theme.LIGHT.value -> {
                    light.isChecked = true
                }
                currentTheme == Theme.DARK.value -> {
                    dark.isChecked = true
                }
                else -> {
                    system.isChecked = true
                }
            }
            bottomSheetDialog?.show()
        }

        // Order matters here. The theme is saved and uploaded, the recreating flag is set and the
        // sheet is closed before recreate() tears down the activity.
        light.setOnClickListener {
            dataStore.save("current_theme_applied", Theme.LIGHT.value)
            // Only the second AppData argument is set; the other two are passed as null.
            generalVM.uploadSavedAppData(AppData(null, Theme.LIGHT.value, null))
            dataRepository.isRecreating = true
            bottomSheetDialog?.dismiss()
            activity?.recreate()
        }
        system.setOnClickListener {
            dataStore.save("current_theme_applied", Theme.SYSTEM.value)
            generalVM.uploadSavedAppData(AppData(null, Theme.SYSTEM.value, null))
            dataRepository.isRecreating = true
            bottomSheetDialog?.dismiss()
            activity?.recreate()
        }
        dark.setOnClickListener {
            dataStore.save("current_theme_applied", Theme.DARK.value)
            generalVM.uploadSavedAppData(AppData(null, Theme.DARK.value, null))
            dataRepository.isRecreating = true
            bottomSheetDialog?.dismiss()
            activity?.recreate()
        }

        val language = binding.languageItem
        language.setOnClickListener {
            bottomSheetDialog?.setContentView(languagePopup)
            // Reads the first locale of the running configuration rather than the saved "locale"
            // value, so the check reflects the language currently in use.
            val lang = resources.configuration.locales.get(0).language
            when {
                lang.contains(Language.RUSSIAN.value) -> {
                    russianLanguage.isChecked = true
                }
                lang.contains(Language.PERSIAN.value) -> {
                    persianLanguage.isChecked = true
                }
                else -> {
                    englishLanguage.isChecked = true
                }
            }
            bottomSheetDialog?.show()
        }

        englishLanguage.setOnClickListener {
            // Language changes are saved locally only. Unlike the theme handlers, nothing is
            // uploaded through generalVM.
            dataStore.save("locale", Language.ENGLISH.value)
            dataRepository.isRecreating = true
            bottomSheetDialog?.dismiss()
            activity?.recreate()
        }

        russianLanguage.setOnClickListener {
            dataStore.save("locale", Language.RUSSIAN.value)
            dataRepository.isRecreating = true
            bottomSheetDialog?.dismiss()
            activity?.recreate()
        }

        persianLanguage.setOnClickListener {
            dataStore.save("locale", Language.PERSIAN.value)
            dataRepository.isRecreating = true
            bottomSheetDialog?.dismiss()
            activity?.recreate()
        }

        binding.notificationsItem.setOnClickListener {
            findNavController().navigate(R.id.enableNotificationsFragment)
        }
    }

    /**
     * Clearing _binding releases the view hierarchy while the fragment instance itself lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
