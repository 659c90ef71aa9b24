/*
 * Shows the connection screen. The back control navigates to the profile destination, and the
 * auto-connect toggle opens the system VPN settings instead of changing anything in the app. The
 * view binding is valid only between onCreateView and onDestroyView.
 */
package com.belnorex.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.databinding.FragmentConnectionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConnectionFragment : Hilt_ConnectionFragment() {

    private var _binding: FragmentConnectionBinding? = null
    /**
     * This throws a NullPointerException if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        _binding = FragmentConnectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Log.d("Slog","ondemand in connection fragment")

        binding.backToSettings.setOnClickListener {
            // This navigates to profileFragment as a destination rather than popping the back
            // stack.
            findNavController().navigate(
                R.id.profileFragment
            )
        }

        binding.autoConnectToggle.setOnClickListener {
            // The toggle's checked state is never read, and each click simply opens the system VPN
            // settings screen.
            val intent = Intent(Settings.ACTION_VPN_SETTINGS)
            startActivity(intent)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy, because the fragment instance can
        // outlive its view.
        _binding = null
    }
}
