/*
 * Shows the auto-renewal switch and changes it only after the server replies. The switch starts
 * from the repository's stored user. Each tap resets the switch to that stored value and asks the
 * view model for the opposite value. The success or failure callback then sets the switch, and is
 * skipped once the view is gone.
 */
package com.belnorex.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.belnorex.R
import com.belnorex.data.DataRepository
import com.belnorex.databinding.FragmentAutoRenewalBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AutoRenewalFragment : Hilt_AutoRenewalFragment() {

    private var _binding: FragmentAutoRenewalBinding? = null
    private val binding get() = _binding!!

    /**
     * Source of the current user; its isAutoRenewal value is read at start and again on every tap.
     */
    @Inject
    lateinit var dataRepository: DataRepository

    /**
     * Scoped to this fragment, so the same view model survives configuration changes while the
     * fragment lives.
     */
    private val autoRenewalVM: AutoRenewalViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAutoRenewalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing user and a null flag both count as off, so in either case the switch starts
        // unchecked.
        binding.autoRenewalToggle.isChecked = dataRepository.user?.isAutoRenewal == true

        binding.autoRenewalToggle.setOnClickListener {
            val wasChecked = dataRepository.user?.isAutoRenewal == true
            // keep the current state until the server confirms the change
            binding.autoRenewalToggle.isChecked = wasChecked

            // Requests the opposite of the stored state; the switch changes only in the success
            // callback. A callback that arrives after the user has left the screen changes nothing.
            autoRenewalVM.switchAutoRenewalTo(!wasChecked, {
                if (_binding == null) return@switchAutoRenewalTo
                Toast.makeText(context, R.string.auto_renewal_changed, Toast.LENGTH_SHORT).show()
                binding.autoRenewalToggle.isChecked = !wasChecked
            }, { code ->
                if (_binding == null) return@switchAutoRenewalTo
                binding.autoRenewalToggle.isChecked = wasChecked
                // A failure code of 0 is treated as a network error; any other code gets the
                // generic error message.
                if (code == 0L) {
                    Toast.makeText(context, R.string.network_error, Toast.LENGTH_SHORT).show()
                } else {
                    Toast.makeText(context, R.string.error_occurred, Toast.LENGTH_SHORT).show()
                }
            })
        }

        binding.backToSettings.setOnClickListener {
            findNavController().navigate(R.id.profileFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding here is what makes the callbacks' null checks ignore late replies.
        _binding = null
    }

}
