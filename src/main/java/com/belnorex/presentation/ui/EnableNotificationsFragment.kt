/*
 * Shows whether the app may post notifications and sends the user to the system notification
 * settings to change that, because the switch itself cannot grant or revoke it. onViewCreated and
 * onResume both read the state through areNotificationsEnabled and set the switch from it.
 * onResume also publishes the state to dataRepository.notificationsOn, so coming back from the
 * settings screen refreshes both the switch and the shared flag. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.belnorex.presentation.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.data.DataRepository
import com.belnorex.databinding.FragmentEnableNotificationsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnableNotificationsFragment : Hilt_EnableNotificationsFragment() {

    private var _binding: FragmentEnableNotificationsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var dataRepository: DataRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnableNotificationsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val notificationManager = NotificationManagerCompat.from(requireContext())
        val notificationsEnabled = areNotificationsEnabled(notificationManager)
        binding.notificationsToggle.isChecked = notificationsEnabled
        // A click only opens settings. Whatever checked state the click leaves on the switch is
        // replaced in onResume with the real state once the user returns.
        binding.notificationsToggle.setOnClickListener {
            val intent = Intent()
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                }
                else -> {
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                }
            }
            // These two extras are added on every API level, alongside EXTRA_APP_PACKAGE on O and
            // later.
            intent.putExtra("app_package", requireContext().packageName)
            intent.putExtra("app_uid", requireContext().applicationInfo.uid)
            startActivity(intent)
        }

        binding.backToSettings.setOnClickListener {
            findNavController().navigate(R.id.generalFragment)
        }
    }

    // Notifications count as enabled only if no channel is blocked
    fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean {
        return when {
            notificationManager.areNotificationsEnabled() -> {
                when {
                    // On O and later, one channel at IMPORTANCE_NONE makes find return that
                    // channel, so the result is false even though notifications are on at app
                    // level.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> notificationManager.notificationChannels.find {
                        it.importance == NotificationManagerCompat.IMPORTANCE_NONE
                    } == null
                    else -> true
                }
            }
            else -> {
                false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        Log.d("notif fragment", "on resume")
        val notificationManager = NotificationManagerCompat.from(requireContext())
        val notificationsEnabled = areNotificationsEnabled(notificationManager)
        binding.notificationsToggle.isChecked = notificationsEnabled
        // tryEmit does not suspend, so it can be called directly from this main-thread lifecycle
        // callback.
        dataRepository.notificationsOn.tryEmit(notificationsEnabled)
    }
}
