/*
 * Shows the current user's subscription period, end date and balance, read from the injected
 * DataRepository once the view exists. Three buttons handle navigation. One returns to the screen
 * chosen by the "direction" argument, one opens a Telegram bot only when the Telegram app is
 * installed, and one opens a website in any app that handles the link. The binding lives from
 * onCreateView until onDestroyView.
 */
package com.belnorex.presentation.ui

import android.annotation.SuppressLint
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
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.data.DataRepository
import com.belnorex.databinding.FragmentSubscriptionBinding
import com.belnorex.domain.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SubscriptionFragment : Hilt_SubscriptionFragment() {

    private var _binding: FragmentSubscriptionBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so use it only while the view
     * exists.
     */
    private val binding get() = _binding!!
    @Inject lateinit var dataRepository: DataRepository

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentSubscriptionBinding.inflate(inflater, container, false)
        return binding.root

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.subDuration.text = Utils.getLocalizedPeriod(
                dataRepository.user?.period,
                dataRepository.user?.periodType, requireContext()
            )
        // getInt gives 0 when the key is absent, and the whole value is null when there are no
        // arguments; both cases fall to the else branch below.
        val direction = arguments?.getInt("direction")
        binding.resetDate.text = dataRepository.user?.subscriptionEnds
        binding.balance.text = String.format(getString(R.string.balance_amount), dataRepository.user?.balance)
        binding.backToSettings.setOnClickListener(View.OnClickListener {
            // For example, direction 2 returns to locations, while 0, 3 and null all go to the
            // profile screen.
            when (direction) {
                1 ->
                    findNavController().navigate(R.id.mainFragment)
                2 ->
                    findNavController().navigate(R.id.locationsFragment)
                3 ->
                    findNavController().navigate(R.id.profileFragment)
                else ->
                    findNavController().navigate(R.id.profileFragment)
            }
        })

        binding.openBotButton.setOnClickListener {
            val telegramPackageName = "org.telegram.messenger"
            val intent = Intent(Intent.ACTION_VIEW)
            val appUrl = "http://telegram.me/example_service_bot"
            intent.data = Uri.parse(appUrl)
            // Проверка, установлено ли приложение Telegram
            if (isAppAvailable(requireContext(), telegramPackageName)) {
                // Pinning the intent to the Telegram package keeps other handlers from taking the
                // link; when the app is missing, nothing starts and isAppAvailable has already
                // shown a toast.
                intent.setPackage(telegramPackageName)
                activity?.startActivity(intent)
            }
        }

        binding.openSiteButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example")))
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding on to the destroyed view hierarchy.
        _binding = null
    }

    @SuppressLint("QueryPermissionsNeeded")
    private fun isAppAvailable(context: Context, appName: String): Boolean {
        val pm = context.packageManager
        return try {
            // Android 13 and later use the PackageInfoFlags overload, while older versions take
            // int flags. Either call throws NameNotFoundException for an absent package, which is
            // the only way to reach false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(appName, PackageManager.PackageInfoFlags.of(0L))
            } else {
                pm.getPackageInfo(appName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            // Each failed check shows this toast, so callers need no message of their own.
            Toast.makeText(context, getString(R.string.telegram_not_found), Toast.LENGTH_SHORT).show()
            false
        }
    }

}
