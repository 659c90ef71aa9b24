/*
 * Shows the profile screen: it fills the subscription badge, email, auto-renewal and two-factor
 * rows from the repository's cached user, and sends each settings button to its destination
 * through the navigation controller. Pull-to-refresh asks the view model to reload the user and,
 * on success, redraws through buildView. Logout goes through a bottom-sheet dialog whose confirm
 * button clears the stored token and repository data, switches notifications off, broadcasts a
 * stop action to the VPN starter, then navigates to login. The binding exists only between
 * onCreateView and onDestroyView, so anything that touches it must run inside that window.
 */
package com.belnorex.presentation.ui

import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ScrollView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.belnorex.App
import com.belnorex.R
import com.belnorex.data.DataRepository
import com.belnorex.data.TokenStore
import com.belnorex.data.vpn_service.VpnStarter
import com.belnorex.databinding.FragmentProfileBinding
import com.belnorex.domain.utils.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {
    /**
     * Holds the binding while the view exists; onDestroyView sets it back to null so the fragment
     * does not keep the old view hierarchy.
     */
    private var _binding: FragmentProfileBinding? = null

    @Inject
    lateinit var dataRepository: DataRepository
    @Inject
    lateinit var tokenStore: TokenStore

    /**
     * Non-null accessor over _binding; it throws NullPointerException if read before onCreateView
     * or after onDestroyView, so callbacks that reach it must run while the view is alive.
     */
    private val binding
        get() = _binding!!
    /**
     * The view model is scoped to this fragment, so it survives configuration changes but not
     * leaving the fragment.
     */
    private val profileVM by viewModels<ProfileViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both views are found by id in the inflated layout, and the !! makes a missing id fail
        // here rather than later.
        val tableView = view.findViewById<ScrollView>(R.id.tableView)!!
        val refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.refreshLayout)!!

        // Draws the cached user right away, so the screen is filled before any refresh is
        // requested.
        buildView()

        // This card passes a direction argument of 3 to the subscription screen, while
        // subPlanButton further down opens the same destination with no arguments.
        binding.subCard.setOnClickListener {
            findNavController().navigate(
                R.id.subscriptionFragment,
                bundleOf("direction" to 3)
            )
        }

        binding.editAccountButton.setOnClickListener{
            findNavController().navigate(
                R.id.editAccountFragment
            )
        }

        binding.autoRenewalButton.setOnClickListener{
            findNavController().navigate(
                R.id.autoRenewalFragment
            )
        }

        binding.twoFAButton.setOnClickListener{
            findNavController().navigate(
                    R.id.twoFAuthenticationFragment
            )
        }

        binding.subPlanButton.setOnClickListener{
            findNavController().navigate(
                R.id.subscriptionFragment
            )
        }

        binding.generalButton.setOnClickListener{
            findNavController().navigate(
                R.id.generalFragment
            )
        }

        binding.connectionButton.setOnClickListener{
            findNavController().navigate(
                R.id.connectionFragment
            )
        }

        binding.generalButton.setOnClickListener{
            findNavController().navigate(
                R.id.generalFragment
            )
        }

        // Opens the gift pricing page in whatever app handles ACTION_VIEW for the URL; activity?.
        // skips the launch when the fragment is detached.
        binding.giftButton.setOnClickListener {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/pricing?type=gift"))
            activity?.startActivity(intent)
        }

        refreshLayout.setOnRefreshListener {
            // reloadUserData takes a success callback and an error callback. Both stop the
            // spinner, so it never stays on, but only success redraws the fields.
            profileVM.reloadUserData({
                buildView()
                Log.d("Profile", "refreshing success")
                refreshLayout.isRefreshing = false
            }, {
                Log.d("Profile", "refreshing error")
                refreshLayout.isRefreshing = false
            })
        }
        // Swipe-to-refresh is allowed only while the scroll view is at the very top, so a downward
        // drag inside scrolled content scrolls it instead of starting a reload. The listener is the
        // scroll view's own, so it goes with the view.
        tableView.setOnScrollChangeListener { _, _, _, _, _ ->
            val scrollY = tableView.scrollY
            if (scrollY == 0) {
                refreshLayout.isEnabled = true
            } else {
                refreshLayout.isEnabled = false
            }
        }

        // Checks that the messaging app's package is installed, then pins the support-bot intent
        // to that package. If no activity in it handles the link, the catch opens the website
        // instead. When the package is missing, isAppAvailable shows a toast.
        binding.helpCenterButton.setOnClickListener {
            val appName = "org.telegram.messenger"
            val isAppInstalled = isAppAvailable(requireContext(), appName)
            val intent =  Intent(Intent.ACTION_VIEW)
            intent.data=Uri.parse("http://telegram.me/example_support_bot")

            if(isAppInstalled){
                try {
                    intent.setPackage(appName)
                    activity?.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Log.d("telegram 2", "not found")
                    val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example"))
                    activity?.startActivity(webIntent)
                }
            }
        }

        binding.aboutButton.setOnClickListener {
            findNavController().navigate(
                R.id.aboutFragment
            )

        }

        // The popup is inflated with no parent because the dialog, not this fragment's layout,
        // becomes its host. One dialog is built per view creation and is reused for every show.
        val popupLogout: View = layoutInflater.inflate(R.layout.popup_logout, null)

        // context?.let gives null when the fragment has no context, and each later use of the
        // dialog goes through a safe call.
        val logoutDialog: BottomSheetDialog? =
            context?.let { BottomSheetDialog(it , R.style.DialogStyle) }
        val finalLogoutButton = popupLogout.findViewById<Button>(R.id.finalLogoutButton)!!
        val backButton = popupLogout.findViewById<Button>(R.id.backButton)!!

        if(logoutDialog!=null) {
            logoutDialog.setContentView(popupLogout)
        }

        // The Material bottom-sheet frame exists only after setContentView, so it is looked up
        // here. Its behavior is then forced to the expanded state, so the popup opens at full
        // height instead of at its peek height.
        val container = logoutDialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as FrameLayout
        val logoutBehavior = BottomSheetBehavior.from<View>(container)
        if (logoutBehavior.state != BottomSheetBehavior.STATE_EXPANDED) {
            logoutBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            logoutBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        binding.logoutButton.setOnClickListener{

            logoutDialog?.show()
        }
        backButton.setOnClickListener{
            logoutDialog?.dismiss()
        }
        // Clears the stored token and the cached repository data before navigating, so the login
        // screen starts with no session. The stop broadcast also ends a running VPN connection on
        // logout.
        finalLogoutButton.setOnClickListener{
            tokenStore.clear()
            dataRepository.clear()
            // closes the push socket as turning notifications off does
            dataRepository.notificationsOn.tryEmit(false)
            stopLaunchedService()
            logoutDialog?.dismiss()
            findNavController().navigate(
                R.id.action_profileFragment_to_loginFragment
            )
        }
        // The flag lives in the repository and so outlives this view: coming back to the profile
        // does not fetch connected accounts and services again until the flag is reset.
        if(!dataRepository.servicesSet) {
            profileVM.getConnectedAccounts()
            profileVM.getServices()
            dataRepository.servicesSet = true
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is destroyed; the fragment instance itself can outlive
        // its view.
        _binding = null
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, and that exception is the
     * only path to false. API 33 and later need the PackageInfoFlags overload, while older
     * versions take the int overload. A flag value of 0 asks for no extra details.
     */
    private fun isAppAvailable(context: Context, appName: String): Boolean {
        val packageManager = context.packageManager
        var isAvailable = false
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageManager.getPackageInfo(appName, PackageManager.PackageInfoFlags.of(0))
            } else {
                packageManager.getPackageInfo(appName, 0)
            }
            isAvailable = true
        } catch (e: PackageManager.NameNotFoundException) {
            Toast.makeText(context, getString(R.string.telegram_not_found), Toast.LENGTH_SHORT).show()
        }
        return isAvailable
    }

    /**
     * Sends an explicit broadcast with the stop action to the VpnStarter receiver by wrapping it
     * in a PendingIntent and firing it at once. From API 31 a mutability flag is required, so
     * FLAG_IMMUTABLE is used there.
     */
    private fun stopLaunchedService() {
        val stopIntent = Intent(App.appContext, VpnStarter::class.java).apply {
            action = "com.action.STOP_SERVICE"
        }
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        PendingIntent.getBroadcast(App.appContext, 0, stopIntent, flag).send()
    }

    /**
     * Picks the badge from daysLeft: above 7 is green "Active"; 4 to 7 is green with a plural day
     * count; 1 to 3 is orange with the count; 0 or less is red "Not active". For example, 5 gives
     * green with the days_left plural for 5. When the user or daysLeft is null, the badge keeps
     * its current look.
     */
    fun buildView(){
        if(dataRepository.user!=null) {
            if(dataRepository.user?.daysLeft!=null){
                val days = dataRepository.user!!.daysLeft!!
                if(days>7) {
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
                }else if(days>3){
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
                    binding.subCardText.text = context?.resources?.getQuantityString(
                                R.plurals.days_left,
                                days,
                                days
                            )
                }else if(days>0){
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
                    binding.subCardText.text = resources.getQuantityString(
                                R.plurals.days_left,
                                days,
                                days
                            )
                }else{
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
        }
        // The period and its type are passed as they are, possibly null, together with a context
        // for localized text.
        val duration = Utils.getLocalizedPeriod(
            dataRepository.user?.period,
            dataRepository.user?.periodType,
            requireContext()
        )

        binding.subDuration.text = duration
        binding.email.text = dataRepository.user?.email
        if(dataRepository.user?.isAutoRenewal==true){
            binding.autoRenewal.text = getString(R.string.on)
            binding.checkRenewal.setImageResource(R.drawable.check_mark)
        }else{
            binding.autoRenewal.text = getString(R.string.off)
            binding.checkRenewal.setImageResource(R.drawable.warning_icon)
        }
        // Two-factor counts as on when either the app method or the email method is enabled.
        if(dataRepository.user?.isAppTwoFactor == true || dataRepository.user?.isEmailTwoFactor == true){
            binding.twoFA.text = getString(R.string.on)
            binding.check2FA.setImageResource(R.drawable.check_mark)
        }else{
            binding.twoFA.text = getString(R.string.off)
            binding.check2FA.setImageResource(R.drawable.warning_icon)
        }
        // Picasso loads the picture asynchronously into the image view; when the URL is null, no
        // load starts and the view keeps its current image.
        if(dataRepository.user?.picture!=null){
            Picasso.get().load(dataRepository.user!!.picture).into(binding.userPicture)
        }
    }
}
