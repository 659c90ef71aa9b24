/*
 * Shows the settings menu and routes each item: general, connection and about open navigation
 * destinations, while the help-center item opens a Telegram chat link. The link is opened only if
 * the Telegram package is installed, checked through PackageManager before the intent is pinned to
 * that package. When the package is missing, the check itself shows a toast and nothing is
 * launched.
 */
package com.belnorex.presentation.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.databinding.FragmentSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    private var _binding: FragmentSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.generalItem.setOnClickListener {
            this.findNavController().navigate(
                R.id.generalFragment
            )
        }

        binding.connectionItem.setOnClickListener {
            this.findNavController().navigate(
                R.id.connectionFragment
            )
        }

        binding.helpCenterItem.setOnClickListener {
            // The package name is both checked for installation and set on the intent, so the link
            // opens in that app rather than a browser or chooser.
            val appName = "org.telegram.messenger"
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("http://telegram.me/example_helpdesk")

            // When the app is absent, isAppAvailable has already shown the toast, so no else
            // branch is needed.
            if (isAppAvailable(this.requireContext(), appName)) {
                try {
                    intent.setPackage(appName)
                    activity?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(
                        this.context,
                        this.getString(R.string.telegram_not_found),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
        }

        binding.aboutItem.setOnClickListener {
            this.findNavController().navigate(
                R.id.aboutFragment
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    /**
     * Has a side effect besides the result: a failed lookup shows the telegram_not_found toast
     * before returning false.
     */
    private fun isAppAvailable(context: Context, appName: String): Boolean {
        val pm = context.packageManager
        return try {
            // API 33 and above use the PackageInfoFlags overload and older versions the int
            // overload; flags of 0 request no extra details, since only the lookup's success
            // matters.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(
                    appName,
                    PackageManager.PackageInfoFlags.of(0L)
                )
            } else {
                pm.getPackageInfo(
                    appName,
                    0
                )
            }
            // Reaching this line means the package lookup did not throw; the returned PackageInfo
            // itself is discarded.
            true
        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(
                context,
                getString(R.string.telegram_not_found),
                Toast.LENGTH_SHORT
            )
                .show()
            return false
        }
    }
}
