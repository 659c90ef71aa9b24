/*
 * Drives the main VPN screen: it shows the subscription badge, asks for notification access, and
 * turns the shared MainViewModel's flows into views and animations. A tap on the power button
 * either asks the view model to connect or sends a stop broadcast. The view model's
 * connectionStatus then walks the screen through Connecting, Connected, Disconnecting and
 * Disconnected. When readyToStart turns true, the fragment enables the tunnel service component,
 * gets the system's VPN consent through an activity-result launcher if needed, and starts the
 * service. Per-connection state such as the animation flag and the traffic baseline lives in the
 * activity-scoped view model, so it outlives this view.
 */
package com.belnorex.presentation.ui

import android.Manifest
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.net.TrafficStats
import android.net.Uri
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.ahmadrosid.svgloader.SvgLoader
import com.belnorex.App
import com.belnorex.IVpnTunnelService
import com.belnorex.R
import com.belnorex.data.DataRepository
import com.belnorex.data.DataStore
import com.belnorex.data.vpn_service.VpnStarter
import com.belnorex.data.vpn_service.VpnTunnelService
import com.belnorex.databinding.FragmentMainBinding
import com.belnorex.domain.utils.Utils
import com.belnorex.presentation.model.ConnectionStatus

import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * Hilt injects dataStore and dataRepository before onViewCreated reads them. The view model is
 * scoped to the activity, so its flows and flags are shared with the activity and survive this
 * view being torn down and rebuilt.
 */
@AndroidEntryPoint
class MainFragment : Hilt_MainFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * every view access must come from a callback tied to the view's lifecycle.
     */
    private var _binding: FragmentMainBinding? = null
    private val binding get() = _binding!!
    @Inject lateinit var dataStore: DataStore
    /**
     * Set true by the Connected branch and false by the Disconnected branch. The power button
     * reads it to choose between connecting and stopping, so during Connecting and Disconnecting
     * it still holds the previous settled value.
     */
    var isConnected = false
    @Inject lateinit var dataRepository: DataRepository

    /**
     * Shared with the host activity, so values such as connectedAnimationPlayed and
     * trafficCountInProgress persist when this fragment's view is recreated. That keeps a
     * returning Connected state from replaying its animation or resetting its baseline.
     */
    private val mainVM: MainViewModel by activityViewModels()

    // id of the saved location
    private var regionId: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false because the fragment manager attaches the returned root
        // to container itself.
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mainVM.appLoaded = true

        // Colours the subscription badge by days left and leaves it untouched when user or
        // daysLeft is null. Above 7 it is green with a fixed label; above 3 up to 7 it is green
        // with the plural count; above 0 up to 3 it is orange with the count; 0 or less it is red.
        // For example, daysLeft 5 fails it > 7, passes it > 3, and shows the green badge with the
        // days_left plural for 5.
        dataRepository.user?.daysLeft?.let {
            val days = it.toInt()
            Log.d("5555", context?.resources?.getQuantityString(R.plurals.days_left, days, days).toString())
            if (it > 7) {
                Log.d("5555", "days > 7")
                binding.subCard.setCardBackgroundColor(
                    AppCompatResources.getColorStateList(
                        requireContext(),
                        R.color.badge_green_field
                    )
                )
                binding.subCardText.setTextColor(
                    AppCompatResources.getColorStateList(
                        requireContext(),
                        R.color.badge_green_text
                    )
                )
                binding.subCardText.text = "Active"
            } else if (it > 3) {
                Log.d("5555", "days > 3")
                binding.subCard.setCardBackgroundColor(
                    AppCompatResources.getColorStateList(
                        requireContext(),
                        R.color.badge_green_field
                    )
                )
                binding.subCardText.setTextColor(
                    AppCompatResources.getColorStateList(
                        requireContext(),
                        R.color.badge_green_text
                    )
                )
                binding.subCardText.text = context?.resources?.getQuantityString(R.plurals.days_left, days, days)
            } else if (it > 0) {
                Log.d("5555", "days > 0")
                binding.subCard.setCardBackgroundColor(
                    AppCompatResources.getColorStateList(
                        requireContext(),
                        R.color.badge_orange_field
                    )
                )
                binding.subCardText.setTextColor(
                    AppCompatResources.getColorStateList(
                        requireContext(),
                        R.color.badge_orange_text
                    )
                )
                binding.subCardText.text = resources.getQuantityString(R.plurals.days_left, days, days)
            } else {
                Log.d("5555", "days else")
                binding.subCard.setCardBackgroundColor(
                    AppCompatResources.getColorStateList(
                        requireContext(),
                        R.color.badge_red_field
                    )
                )
                binding.subCardText.setTextColor(
                    AppCompatResources.getColorStateList(
                        requireContext(),
                        R.color.badge_red_text
                    )
                )
                binding.subCardText.text = "Not active"
            }
        }

        binding.subCard.setOnClickListener {
            val bundle = bundleOf("direction" to 1)
            findNavController().navigate(R.id.subscriptionFragment, bundle)
        }

        dataStore.load("locationId")?.let {
            regionId = it.toInt()
        }

        val notificationManager = NotificationManagerCompat.from(requireContext())

        // Notification access is handled in order. If notifications are fully enabled or the
        // permission is held, true goes to the repository. Otherwise a rationale dialog appears if
        // the system says to show one. Failing that, Android 13 and up get the runtime request,
        // since POST_NOTIFICATIONS is a runtime permission there; older versions get the dialog.
        // Nothing is emitted on the dialog paths, and onResume reports the actual state after the
        // user returns.
        val notificationsOn = areNotificationsEnabled(notificationManager)
        Log.d("notif", "on $notificationsOn")
        if (notificationsOn) {
            dataRepository.notificationsOn.tryEmit(true)
        } else if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            dataRepository.notificationsOn.tryEmit(true)
            Log.d("notif", "permissions were granted")
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.POST_NOTIFICATIONS)) {
            Log.d("notif", "shouldShowRequestPermissionRationale")

            showNotificationsRationale()
        } else {
            Log.d("notif", "directly ask for the permission")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else showNotificationsRationale()
        }

        // Loaded before the collectors start so the Connected branch can show the last server's
        // host, name and flag, even when the status is already Connected when the view is created.
        dataRepository.connectionData = dataStore.loadLastConnectionData()

        // repeatOnLifecycle cancels all four collectors when the view drops below STARTED and
        // relaunches them on the next start. The status and readyToStart flows then deliver their
        // current values again, which is why the branches below guard one-time work with flags.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    mainVM.trafficFlow.collect {
                        // Shows secure traffic with one decimal using the default locale, so
                        // 12.345 appears as 12.3, or as 12,3 where the comma is the decimal mark.
                        binding.secureTraffic.text = String.format("%.1f", it)
                    }
                }
                launch {
                    mainVM.counterFlow.collect {
                        binding.duration.text = it
                    }
                }
                launch {
                    // Starts the VPN once per true value, then sets the flow back to false so a
                    // relaunched collector does not start it a second time.
                    mainVM.readyToStart.collectLatest {
                        if (it) {
                            startVpnService()
                            mainVM.readyToStart.update {
                                false
                            }
                        }
                    }
                }
                launch {
                    // Each state rewrites the button layers, status text and power button. The
                    // power button is disabled only in Disconnecting and is re-enabled by
                    // Connected or Disconnected.
                    mainVM.connectionStatus.collectLatest {
                        Log.d("zzzz", "// ConnectionStatus " + it)
                        when (it) {

                            ConnectionStatus.Disconnecting -> {
                                Log.d("MainFragment", "disconnecting")

                                // Clearing the flag lets the entrance animation play again on the
                                // next Connected.
                                mainVM.connectedAnimationPlayed = false
                                binding.connectionStatus.alpha = 1F
                                mainVM.setConnected(false)
                                Log.d("Slog", "// ConnectionStatus.Disconnecting")
                                binding.buttonActive.visibility = View.INVISIBLE
                                binding.buttonOff.visibility = View.VISIBLE
                                Log.d("MainFragment", "buttonOff playAnimation")
                                // When Disconnected follows, the listener it installs on buttonOff
                                // swaps this animation for buttonDeactive once it reaches its last
                                // frame.
                                binding.buttonOff.playAnimation()

                                binding.connectionData.visibility = View.GONE
                                binding.connectionStatus.visibility = View.VISIBLE
                                binding.connectionStatus.text =
                                    getString(R.string.disconnecting)
                                binding.powerButton.isEnabled = false
                                Log.d("MainFragment", "end disconnecting")
                            }

                            ConnectionStatus.Connecting -> {
                                // Restores full opacity in case a Connected entrance animation was
                                // cut off while these views were still faded.
                                binding.connectionStatus.alpha = 1F
                                binding.ipAddress.alpha = 1F
                                binding.countryBar.alpha = 1F
                                binding.signalBar.alpha = 1F

                                mainVM.setConnected(false)
                                Log.d("Slog", "// ConnectionStatus.Connecting")
                                binding.connectionStatus.text =
                                    getString(R.string.connecting)
                                // Hides the idle button and plays buttonOn with the waves; the
                                // Connected branch swaps buttonOn for buttonActive when it
                                // finishes.
                                binding.buttonDeactive.visibility = View.INVISIBLE

                                binding.buttonOn.visibility = View.VISIBLE
                                binding.buttonOn.playAnimation()

                                binding.waves.visibility = View.VISIBLE
                                binding.waves.playAnimation()
                            }

                            ConnectionStatus.Connected -> {
                                // Connected can arrive more than once for one connection, for
                                // example after the screen restarts, so the animation and traffic
                                // steps check view-model flags first.
                                mainVM.setConnected(true)

                                // play connection animation
                                if (mainVM.connectedAnimationPlayed == false) {
                                    // Each row is dropped lower by a growing offset before it
                                    // fades in. Setting y adds the offset to translationY, so
                                    // animating translationY to 0 returns each view to its layout
                                    // position.
                                    binding.signalBar.alpha = 0f
                                    binding.countryBar.alpha = 0f
                                    binding.ipAddress.alpha = 0f

                                    binding.signalBar.y = binding.signalBar.y + 30f
                                    binding.countryBar.y = binding.countryBar.y + 35f
                                    binding.ipAddress.y = binding.ipAddress.y + 40f

                                    // Staggered so all three finish together at 500 ms: the signal
                                    // bar runs from 0 to 500, the country bar from 125 to 500 and
                                    // the IP row from 250 to 500.
                                    val signalTranslation =
                                        ObjectAnimator.ofFloat(binding.signalBar, "translationY", 0f)
                                            .apply {
                                                duration = 500
                                            }
                                    val signalAlpha =
                                        ObjectAnimator.ofFloat(binding.signalBar, "alpha", 1F)
                                            .apply {
                                                duration = 500
                                            }

                                    val countryTranslation = ObjectAnimator.ofFloat(
                                        binding.countryBar,
                                        "translationY",
                                        0f
                                    ).apply {
                                        duration = 375
                                        startDelay = 125
                                    }
                                    val countryAlpha =
                                        ObjectAnimator.ofFloat(binding.countryBar, "alpha", 1F)
                                            .apply {
                                                duration = 375
                                                startDelay = 125
                                            }

                                    val ipTranslation =
                                        ObjectAnimator.ofFloat(binding.ipAddress, "translationY", 0f)
                                            .apply {
                                                duration = 250
                                                startDelay = 250
                                            }
                                    val ipAlpha =
                                        ObjectAnimator.ofFloat(binding.ipAddress, "alpha", 1F)
                                            .apply {
                                                duration = 250
                                                startDelay = 250
                                            }

                                    val animatorSet = AnimatorSet()

                                    // All six animators start as one set, and each startDelay sets
                                    // its offset within that set.
                                    animatorSet.play(signalTranslation).with(signalAlpha)
                                        .with(countryTranslation).with(countryAlpha).with(ipTranslation)
                                        .with(ipAlpha)
                                    animatorSet.start()

                                    // Kept on the shared view model so a relaunched collector that
                                    // sees Connected again skips the entrance animation until
                                    // Disconnecting or Disconnected clears the flag.
                                    mainVM.connectedAnimationPlayed = true
                                }


                                // If buttonOn's connect animation has already finished, the active
                                // button shows at once; otherwise the swap waits for its last
                                // frame.
                                if (!binding.buttonOn.isAnimating) {
                                    binding.buttonActive.visibility = View.VISIBLE
                                    binding.buttonOn.visibility = View.INVISIBLE

                                    binding.waves.visibility = View.INVISIBLE
                                } else {
                                    // Only this state's listener is kept; one from an earlier
                                    // connection is removed.
                                    binding.buttonOn.removeAllUpdateListeners()
                                    // Runs the swap on the update whose animated fraction is 1,
                                    // the final frame. cancelAnimation stops buttonOn before it
                                    // and the waves are hidden.
                                    binding.buttonOn.addAnimatorUpdateListener { animation ->
                                        if (animation.animatedFraction == 1F) {
                                            binding.buttonActive.visibility = View.VISIBLE
                                            binding.buttonOn.cancelAnimation()
                                            binding.waves.visibility = View.INVISIBLE
                                            binding.buttonOn.visibility = View.INVISIBLE
                                        }
                                    }
                                }

                                val connectionData = dataRepository.connectionData

                                val ip = connectionData?.host
                                // The icon URL joins a base taken from the belnorex.server system
                                // property, or the built-in default when that property is unset,
                                // with a slash and connectionData.icon.
                                val icon = (System.getProperty("belnorex.server") ?: "https://static.vpn-service.example") + "/" + connectionData?.icon
                                val iconCode = connectionData?.alpha3Code
                                var countryName = connectionData?.name

                                // Only the exact value US is replaced; any other name is shown as
                                // stored.
                                if (countryName == "US") {
                                    countryName = "United States"
                                }

                                // Load flag
                                val imageCode = iconCode?.lowercase(Locale.ROOT)
                                val packageName = requireActivity().packageName
                                // Looks for a bundled drawable named after the lowercase alpha-3
                                // code, so ABC becomes abc. getIdentifier returns 0 when no such
                                // drawable exists, which sends the flow to the remote SVG or the
                                // placeholder.
                                val imgRes =
                                    resources.getIdentifier("$packageName:drawable/${imageCode}", null, null)
                                if (imgRes != 0) {
                                    try {
                                        binding.flag.setImageResource(imgRes)
                                    } catch (e: Exception) {
                                        Log.d("Adapter:", "exception " + e.toString())
                                    }
                                } else {
                                    // Without an icon name there is nothing to fetch, so the
                                    // placeholder is set. Otherwise SvgLoader loads the remote SVG
                                    // into the flag, with the placeholder drawable passed for both
                                    // of its placeholder slots.
                                    if (connectionData?.icon != null) {
                                        SvgLoader.pluck()
                                            .with(activity)
                                            .setPlaceHolder(
                                                R.drawable.flag_placeholder,
                                                R.drawable.flag_placeholder
                                            )
                                            .load(icon, binding.flag)
                                    } else {
                                        binding.flag.setImageResource(R.drawable.flag_placeholder)
                                    }
                                }

                                binding.connectionStatus.visibility = View.GONE
                                binding.powerButton.isEnabled = true
                                binding.connectionData.visibility = View.VISIBLE
                                binding.country.text = countryName
                                binding.ipAddress.text =
                                    String.format(
                                        getString(R.string.ip_address),
                                        ip
                                    )
                                isConnected = true

                                mainVM.setTrafficOn(true)
                                Log.d(
                                    "321321",
                                    "mainVM.trafficCountInProgress in fragment " + mainVM.trafficCountInProgress.toString()
                                )
                                // The baseline traffic and start time are taken only on the first
                                // Connected after Disconnected resets trafficCountInProgress, and
                                // they are written to dataStore as well as the view model. A
                                // repeated Connected, such as after a restart, keeps the existing
                                // baseline and start time.
                                if (!mainVM.trafficCountInProgress!!) {
                                    Log.d("321321", "restart traffic count")
                                    mainVM.trafficCountInProgress = true
                                    // TrafficStats.getTotalRxBytes counts bytes received by the
                                    // whole device since boot, not only by this app.
                                    mainVM.initialTraffic = TrafficStats.getTotalRxBytes()
                                    mainVM.timerStartTime =
                                        Calendar.getInstance().getTimeInMillis()

                                    dataStore.saveLong("initial_traffic", TrafficStats.getTotalRxBytes())
                                    dataStore.saveLong("timer_start_time", Calendar.getInstance().getTimeInMillis())
                                }
                            }

                            ConnectionStatus.Disconnected -> {
                                Log.d("MainFragment", "disconnected")

                                // Resets the entrance flag and restores full opacity so the next
                                // connection starts from a visible, unanimated state.
                                mainVM.connectedAnimationPlayed = false
                                binding.connectionStatus.alpha = 1F
                                binding.ipAddress.alpha = 1F
                                binding.countryBar.alpha = 1F
                                binding.signalBar.alpha = 1F

                                mainVM.setConnected(false)
                                binding.duration.text ="00:00:00"
                                Log.d("Slog", "// ConnectionStatus.Disconnected")

                                Log.d("MainFragment", "before if !isAnimating")
                                // If buttonOff is not mid-animation, for example when connecting
                                // fails without a Disconnecting step, the idle button plays at
                                // once.
                                if (!binding.buttonOff.isAnimating) {
                                    binding.buttonActive.visibility = View.INVISIBLE
                                    binding.buttonOff.visibility = View.INVISIBLE

                                    binding.buttonDeactive.visibility = View.VISIBLE
                                    binding.buttonDeactive.playAnimation()
                                } else {
                                    Log.d("MainFragment", "buttonOff addAnimatorUpdateListener")
                                }
                                // This listener fires when the buttonOff animation reaches its
                                // last frame, then hides that button and plays buttonDeactive.
                                // It replaces the one added the last time this state was seen.
                                binding.buttonOff.removeAllUpdateListeners()
                                binding.buttonOff.addAnimatorUpdateListener { animation ->
                                    if (animation.animatedFraction == 1F) {
                                        Log.d("MainFragment", "animatedFraction == 1F")
                                        binding.buttonActive.visibility = View.INVISIBLE
                                        binding.buttonOff.cancelAnimation()
                                        binding.buttonOff.visibility = View.INVISIBLE

                                        binding.buttonDeactive.visibility = View.VISIBLE
                                        Log.d(
                                            "MainFragment",
                                            "buttonDeactive.playAnimation()"
                                        )
                                        binding.buttonDeactive.playAnimation()
                                    }
                                }

                                binding.connectionData.visibility = View.GONE
                                binding.connectionStatus.visibility = View.VISIBLE
                                binding.connectionStatus.text =
                                    getString(R.string.not_connected)
                                binding.powerButton.isEnabled = true
                                isConnected = false

                                // Clearing this lets the next Connected take a fresh traffic
                                // baseline.
                                mainVM.trafficCountInProgress = false

                                mainVM.setTrafficOn(false)

                                // check ping
                                mainVM.pingHosts(requireContext())
                            }

                            else -> {}
                        }
                    }
                }
            }
        }

        // Power button listener

        binding.powerButton.setOnClickListener {
            Log.d("Slog", "mainVM.mBound.value = " + mainVM.mBound.value)
            // The branch is chosen by isConnected, which only the Connected and Disconnected
            // branches change. An offline tap shows a toast and leaves the status alone. Online,
            // the status moves to Connecting before getConnected runs, and its callback gets a
            // code. For 30008 the renewal dialog opens and the status stays as it is; for 10002 or
            // any other code a toast is shown and the screen returns to the off state through
            // showOff.
            if (!isConnected) {
                if (context?.let { Utils.isOnline(it) } == true) {
                    Log.d("Slog", "mainVM.getConnected called on power button click")
                    mainVM.connectionStatus.value = ConnectionStatus.Connecting
                    mainVM.getConnected() {
                        if (it == 30008L) {
                            showSubscriptionRenewAlert()
                        } else {
                            val text = if (it == 10002L) getString(R.string.connection_to_region_failed)
                            else getString(R.string.error_occurred)
                            Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                            showOff()
                            binding.waves.visibility = View.INVISIBLE
                        }
                    }
                } else {
                    Toast.makeText(context, getString(R.string.check_your_internet), Toast.LENGTH_SHORT).show()
                }
            } else {
                // Stopping goes through the VpnStarter broadcast rather than a direct service
                // call; this fragment sets only Disconnecting, and later states arrive through
                // connectionStatus.
                mainVM.connectionStatus.value = ConnectionStatus.Disconnecting
                doStopService()
            }
        }
    }

    /**
     * The status collectors are already stopped by the time the binding is dropped, because they
     * run in viewLifecycleOwner's scope.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Starts VpnTunnelService through the application context. On Android 8 and up it is started
     * as a foreground service, which must then call startForeground promptly. Any exception is
     * only logged, so a failed start leaves the screen in its current status.
     */
    private fun doStartService() {
        val serviceIntent = Intent(App.appContext, VpnTunnelService::class.java)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                App.appContext!!.startForegroundService(serviceIntent)
                Log.d("321321", "foreground service launched")
            } else {
                Log.d("321321", "ordinary service launched")
                App.appContext!!.startService(serviceIntent)
            }
        } catch(e: Exception) {
            Log.d("321321", "start service exception " + e.toString())
        }
    }

    /**
     * Sends an explicit broadcast to VpnStarter with the stop action, through a PendingIntent that
     * is fired at once. Android 12 and up require a mutability flag, hence FLAG_IMMUTABLE there.
     * Request code 0 with the same intent means repeated calls reuse one PendingIntent.
     */
    private fun doStopService() {
        val actionIntent = Intent(App.appContext, VpnStarter::class.java)
        actionIntent.action = "com.action.STOP_SERVICE"
        val actionPendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.getBroadcast(
            App.appContext,
            0,
            actionIntent,
            PendingIntent.FLAG_IMMUTABLE
        ) else PendingIntent.getBroadcast(
            App.appContext,
            0,
            actionIntent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        actionPendingIntent.send()
    }

    private fun doUnbindService() {
        Log.d("SLog", "doUnbindServic")
        if (mainVM.mBound.value){
            if (mainVM.binder != null) {
                Log.d("SLog", "doUnbindService: call teardown")
                mainVM.binder?.stopTunnel("VPN_TUNNEL")
                try {
                    if (mainVM.connection != null) {
                        Log.d("SLog", "doUnbindService: call unbindService")
                        App.appContext?.unbindService(mainVM.connection!!)
                    }
                    dataStore.save("previousActiveNetwork", null)
                } catch (e: Exception) {
                    Log.d("SLog", "doUnbindService exception = " + e.toString())
                } finally {
                    mainVM.connection = null
                }
                mainVM.mBound.value = false
            }
        } else {
            Log.d("SLog", "doUnbindService: not bound, call stop service")
            App.appContext!!.stopService(Intent(context, VpnTunnelService::class.java))
        }
    }

    /**
     * Ask user for post notification permission taking into account
     * if notification was already shown before or not.
     * Skip it if the request was shown before.
     * */
    private fun showNotificationsRationale() {
        // notifications permission request has been shown before
        if (dataStore.loadBoolean(DataStore.NOTIFICATIONS_PERMISSION_REQUESTED) == true) {
            return
        }

        // notifications permission request has not been shown before
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        // Inflates the shared alert layout without a parent. The four views are looked up by id
        // and asserted non-null, so the layout must contain all of them.
        val dialog = layoutInflater.inflate(R.layout.alert_dialog, null)
        val title = dialog.findViewById<TextView>(R.id.alert_title)!!
        val text = dialog.findViewById<TextView>(R.id.alert_text)!!
        // positiveButton carries the Allow label and opens notification settings. negativeButton
        // carries Skip and only dismisses.
        val positiveButton = dialog.findViewById<Button>(R.id.positive_button)!!
        val negativeButton = dialog.findViewById<Button>(R.id.negative_button)!!
        title.text = getString(R.string.please_allow_notifications)
        text.text = getString(R.string.notifications_explanation)
        positiveButton.text = getString(R.string.allow)
        negativeButton.text = getString(R.string.skip)
        builder.setView(dialog)

        val alert: AlertDialog = builder.create()

        negativeButton.setOnClickListener {
            alert.dismiss()
        }

        positiveButton.setOnClickListener {
            alert.dismiss()
            goToNotificationSettings()
        }

        // save flag of showing notification request
        dataStore.saveBoolean(DataStore.NOTIFICATIONS_PERMISSION_REQUESTED, true)

        // The flag is saved before show and whichever button is pressed, so the dialog appears at
        // most once across launches; a null stored value counts as not yet shown.
        alert.show()
    }

    /**
     * Uses the alert layout without setting its title, text or button labels, so it shows whatever
     * the layout defines. The positive button opens the bot link in the app named by telegram when
     * isAppAvailable finds it, and falls back to the website if that app has no matching activity.
     * When the package is absent, isAppAvailable itself opens the website, so the click handler
     * does nothing more.
     */
    fun showSubscriptionRenewAlert() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        val dialog = layoutInflater.inflate(R.layout.alert_dialog, null)

        val positiveButton = dialog.findViewById<Button>(R.id.positive_button)!!

        val negativeButton = dialog.findViewById<Button>(R.id.negative_button)!!

        builder.setView(dialog)
        val alert: AlertDialog = builder.create()

        negativeButton.setOnClickListener {
            alert.dismiss()
        }

        positiveButton.setOnClickListener {
            alert.dismiss()

            val telegram = "org.telegram.messenger"
            val botIntent = Intent(Intent.ACTION_VIEW)
            botIntent.data = Uri.parse("http://telegram.me/vpn_service_bot")

            val isAppInstalled = isAppAvailable(requireContext(), telegram)
            if (isAppInstalled) {
                try {
                    botIntent.setPackage(telegram)
                    activity?.startActivity(botIntent)
                } catch (e: ActivityNotFoundException) {
                    Log.d("telegram 2", "not found")
                    val siteIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://vpn-service.example"))
                    activity?.startActivity(siteIntent)
                }
            }
        }
        alert.show()
    }

    /**
     * Opens this app's notification settings. EXTRA_APP_PACKAGE names the app on Android 8 and up,
     * and the app_package and app_uid extras are added on every version.
     */
    private fun goToNotificationSettings() {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
        } else {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        }
        intent.putExtra("app_package", requireContext().packageName)
        intent.putExtra("app_uid", requireContext().applicationInfo.uid)

        startActivity(intent)
    }

    /**
     * Registered as a property initialiser because the Activity Result API accepts registration
     * only before the fragment reaches STARTED. It receives the outcome of the system's VPN
     * consent screen launched by startVpnService.
     */
    private val launcher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // After consent, getConnected runs again. Its callback maps 30008 and 10002 to
                // their own messages and any other code to a generic one, then returns to the off
                // state.
                mainVM.getConnected() {
                    val text = when (it) {
                        30008L ->
                            getString(R.string.no_subscription_found)
                        10002L ->
                            getString(R.string.connection_to_region_failed)
                        else ->
                            getString(R.string.error_occurred)
                    }
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                    showOff()
                }
            } else {
                // The system's VPN consent was declined: back to the off state.
                showOff()
                binding.waves.visibility = View.INVISIBLE
            }
        }

    /** Back to Disconnected with the off button shown and its animation played. */
    private fun showOff() {
        // Setting Disconnected also runs the collector's Disconnected branch while it is active;
        // that branch repeats some of these view changes and starts a host ping.
        mainVM.connectionStatus.value = ConnectionStatus.Disconnected

        binding.buttonActive.visibility = View.INVISIBLE
        binding.buttonOn.visibility = View.INVISIBLE
        binding.buttonOff.visibility = View.INVISIBLE
        binding.buttonDeactive.visibility = View.VISIBLE

        binding.buttonDeactive.playAnimation()
    }

    /**
     * Registered at construction like launcher. Only a grant is reported here; a denial emits
     * nothing, and onResume later reports the actual state.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            dataRepository.notificationsOn.tryEmit(true)
        }
    }


    /**
     * getPackageInfo throws NameNotFoundException for a package it cannot see, which maps to
     * false. That path also opens the website, so callers get the fallback without handling it.
     * Android 13 and up take flags as PackageInfoFlags, and older versions take an int.
     */
    private fun isAppAvailable(context: Context, packageName: String): Boolean {
        val pm = context.packageManager
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                pm.getPackageInfo(packageName, 0)
            }
            true
        } catch (e: PackageManager.NameNotFoundException) {
            val siteIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://vpn-service.example"))
            activity?.startActivity(siteIntent)
            Log.d("telegram 1", "not found")
            false
        }
    }

    /**
     * Returns true only when notifications are on for the app and, on Android 8 and up, no channel
     * has IMPORTANCE_NONE. With no channels created, none() is true, so the app-level switch
     * decides alone.
     */
    private fun areNotificationsEnabled(
        notificationManager: NotificationManagerCompat
    ): Boolean {
        if (!notificationManager.areNotificationsEnabled()) {
            return false
        }

        // every notification channel must be enabled
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channels = notificationManager.notificationChannels
            val channelEnabled = channels.none {
                it.importance == NotificationManager.IMPORTANCE_NONE
            }
            return channelEnabled
        }

        return true
    }

    /**
     * This is re-checked on every resume because the user can change notification settings outside
     * the app, including after goToNotificationSettings.
     */
    override fun onResume() {
        super.onResume()
        val notificationManager = NotificationManagerCompat.from(requireContext())
        val notificationsOn = areNotificationsEnabled(notificationManager)
        // Reports the current state, true or false. Because onResume follows onViewCreated, an app
        // that holds the permission but has a blocked channel is reported true there and then
        // false here.
        dataRepository.notificationsOn.tryEmit(notificationsOn)
    }

    private fun doBindService() {
        val serviceIntent = Intent(App.appContext, VpnTunnelService::class.java)
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                App.appContext!!.startForegroundService(serviceIntent)
                Log.d("321321", "foreground service launched")
            }
            else {
                Log.d("321321", "ordinary service launched")
                App.appContext!!.startService(serviceIntent)
            }
        } catch(e: Exception) {
            Log.d("321321", "start service exception " + e.toString())
        }



        mainVM.connection = object : ServiceConnection {

            override fun onServiceDisconnected(name: ComponentName) {
                Log.w("Slog", "VPN service disconnected")
                mainVM.mBound.value = false
                mainVM.binder = null
            }

            override fun onServiceConnected(className: ComponentName, service: IBinder) {
                Log.w("Slog", "VPN service connected")
                mainVM.binder = service as IVpnTunnelService.Stub
            }

        }
        try {
            if (mainVM.connection != null)
                App.appContext?.bindService(
                    Intent(
                        requireContext(),
                        VpnTunnelService::class.java
                    ), mainVM.connection!!, Context.BIND_AUTO_CREATE
                )
        } catch (e: Exception) {
            Log.d("5555", "bindService Exception = " + e.toString())
        }
        mainVM.mBound.value = true
    }

    /**
     * Called when readyToStart turns true. It first enables the VpnTunnelService component without
     * killing the app, since a disabled component cannot be started. VpnService.prepare returns
     * null when this app already holds VPN consent, in which case the service starts at once.
     * Otherwise it returns the system consent intent, and the result of that screen arrives in
     * launcher.
     */
    fun startVpnService() {
        val pm: PackageManager = requireActivity().packageManager
        val componentName = ComponentName(requireActivity(), VpnTunnelService::class.java)
        pm.setComponentEnabledSetting(
            componentName,
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )

        val vpnIntent: Intent? = VpnService.prepare(requireContext())
        if (vpnIntent != null) {
            // если нет - запрашиваем
            launcher.launch(vpnIntent)
        } else {
            // то просто запускаем
            doStartService()
        }
    }
}
