/*
 * Shows the About screen: a fixed version label, a back control that returns to the profile
 * screen, and two items that open legal pages in another app. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.belnorex.presentation.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.databinding.FragmentAboutBinding

class AboutFragment : Fragment() {

    private var _binding: FragmentAboutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because the backing field is null
     * then.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.versionName.text = "1.2.5.2"

        binding.backToSettings.setOnClickListener {
            findNavController().navigate(R.id.profileFragment)
        }

        binding.privacyItem.setOnClickListener {
            // ACTION_VIEW with a web address lets the system pick the app that shows the page.
            val webIntent: Intent = Uri.parse("https://app.example/privacy-policy").let { webpage ->
                Intent(Intent.ACTION_VIEW, webpage)
            }
            startActivity(webIntent)
        }

        binding.termsItem.setOnClickListener {
            val webIntent: Intent = Uri.parse("https://app.example/terms-of-use").let { webpage ->
                Intent(Intent.ACTION_VIEW, webpage)
            }
            startActivity(webIntent)
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view.
        _binding = null
    }
}
