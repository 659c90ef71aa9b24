/*
 * Shows a searchable list of regions, with a synthetic "auto" entry always placed first, and a
 * subscription badge whose color and text depend on the days left. Opening the view asks the view
 * model to check locations, and each emission of dataRepository.locationsFlow replaces the adapter
 * contents. Typing filters dataRepository.initialRegionsList instead. Losing focus, tapping the
 * end icon or picking an item resets to the full list. The view model's loading state drives a
 * progress bar and error toasts. The binding is valid only between onCreateView and onDestroyView,
 * which also restores the window's soft input mode.
 */
package com.belnorex.presentation.ui

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.ahmadrosid.svgloader.SvgLoader
import com.belnorex.R
import com.belnorex.data.DataRepository
import com.belnorex.data.DataStore
import com.belnorex.databinding.FragmentLocationsBinding
import com.belnorex.presentation.model.AppData
import com.belnorex.presentation.model.LoadingState
import com.belnorex.presentation.model.Location
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import android.view.inputmethod.InputMethodManager

@AndroidEntryPoint
class LocationsFragment : Hilt_LocationsFragment() {

    private var _binding: FragmentLocationsBinding? = null
    /**
     * Throws if read after onDestroyView has set _binding to null, so only code tied to the view
     * lifecycle may touch it.
     */
    private val binding get() = _binding!!
    /**
     * Assigned in onViewCreated, so any callback reading it before then would throw.
     */
    lateinit var adapter: LocationsAdapter
    /**
     * Scoped to this fragment, so it outlives view recreation while the fragment itself is kept.
     */
    private val locationsVM: LocationsViewModel by viewModels()

    @Inject
    lateinit var dataStore: DataStore

    @Inject
    lateinit var dataRepository: DataRepository


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationsBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Chooses the badge by threshold: 10 days gives green "Active", 5 gives green "5
        // days"-style plural text, 2 gives orange plural text, and 0 or negative gives red "Not
        // active". If the user or daysLeft is null, the badge keeps its layout defaults.
        dataRepository.user?.daysLeft?.let {
            when {
                it > 7 -> {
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
                }
                it > 3 -> {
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
                    binding.subCardText.text = context?.resources?.getQuantityString(R.plurals.days_left, it, it)
                }
                it > 0 -> {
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
                    binding.subCardText.text =
                        resources.getQuantityString(R.plurals.days_left, it, it)
                }
                else -> {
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

        binding.subCard.setOnClickListener {
            val bundle = bundleOf("direction" to 2)
            findNavController().navigate(R.id.subscriptionFragment, bundle)
        }
        // Stops the layout from resizing while the keyboard is shown; onDestroyView switches the
        // window back to ADJUST_RESIZE.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        binding.recycler.isNestedScrollingEnabled = false
        adapter = LocationsAdapter(
            requireActivity(),
            onClick = { itemId -> onRecyclerClick(itemId) },
            onPinClick = { show -> onPinClick(show) }
        )
        binding.recycler.adapter = adapter
        // Loads the regions on opening (nothing else fills the list before a pull to refresh).
        locationsVM.checkLocations(requireContext())
        dataRepository.locationsFlow
            .onEach {
                Log.d("locations fragment", "locations flow update triggered")
                // The repository list never carries the "auto" entry (id 555), so it is prepended
                // to a copy on every emission; an emission arriving mid-search replaces the
                // filtered results with this full list.
                val newlist =
                    it.toMutableList().also { list ->
                        // Synthetic "auto" entry always shown first
                        list.add(
                            0,
                            Location(555L, "auto", "globe", null, null, null)
                        )
                    }
                // Reads the stored day and time again on each emission, so the label follows the
                // latest latency refresh.
                binding.latencyUpdate.text = String.format(
                    getString(R.string.last_latency_update),
                    dataStore.load("latency_update_day"),
                    dataStore.load("latency_update_time")
                )
                adapter.setData(newlist.toList())
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        binding.apply {
            searchText.hint = getString(R.string.search_location)
            searchInput.isEndIconVisible = false
            // The query is not restored on return, so its watcher cannot replace the list shown.
            searchText.isSaveEnabled = false
            val textListener = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Filters the initial list, not the latest flow value, and the result has no
                    // "auto" entry. "US" is matched against "United States", so typing "united"
                    // finds it. Entries with a null name never match. An empty query matches every
                    // named entry.
                    dataRepository.initialRegionsList.filter {
                        if (it.name == "US") {
                            return@filter "United States".contains(s, true)
                        }
                        return@filter (it.name?.contains(s, true) == true)
                    }
                        ?.let { adapter.setData(it) }
                }

                override fun afterTextChanged(s: Editable) {
                    // The end (clear) icon appears only while the field holds text.
                    binding.searchInput.isEndIconVisible = s.isNotEmpty()
                }
            }
            searchText.setCompoundDrawablesWithIntrinsicBounds(
                AppCompatResources.getDrawable(requireContext(), R.drawable.search_icon),
                null,
                null,
                null
            )
            searchText.addTextChangedListener(textListener)
            // Gaining focus hides the hint and search icon; losing focus resets the list and
            // query, puts the icon and hint back, and hides the keyboard.
            searchText.setOnFocusChangeListener { _, hasFocus ->
                if (searchText.text.isNullOrEmpty()) {
                    searchInput.isEndIconVisible = false
                }
                if (hasFocus) {
                    searchText.hint = ""
                    searchText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                } else {
                    clearSearchAndResetRecycler()
                    searchText.setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            requireContext(),
                            R.drawable.search_icon
                        ),
                        null,
                        null,
                        null
                    )
                    hideKeyboard(view)
                    searchText.hint = getString(R.string.search_location)
                }
            }
            searchInput.setEndIconOnClickListener {
                clearSearchAndResetRecycler()
            }
            // Returning false leaves the default editor action handling in place after the
            // keyboard is hidden.
            searchText.setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    hideKeyboard(v)
                false
            }
        }
        binding.locationsLayout.setOnRefreshListener {
            // isRefreshing is cleared at once, so the swipe spinner never waits for the check;
            // progress is shown through progressBar from loadingState instead.
            locationsVM.checkLocations(requireContext())
            binding.locationsLayout.isRefreshing = false
        }
        binding.recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Get current scroll position
                val topRowVerticalPosition = if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(0).top
                // Enable or disable SwipeRefreshLayout based on scroll position
                binding.locationsLayout.isEnabled = topRowVerticalPosition >= 0
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })
        viewLifecycleOwner.lifecycleScope.launch {
            locationsVM.loadingState.collect {
                when (it) {
                    is LoadingState.Loading -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    is LoadingState.Success -> {
                        binding.progressBar.visibility = View.GONE
                    }
                    is LoadingState.Error -> {
                        binding.progressBar.visibility = View.GONE
                        Toast.makeText(
                            context,
                            if (it.error == 0L) R.string.network_error else R.string.error_occurred,
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Only a null argument pins, using the adapter's current alpha3Code; true or false does
     * nothing, and a null code is skipped.
     */
    private fun onPinClick(show: Boolean?) {
        if (show == null) {
            val code = adapter.alpha3Code
            if (code != null) {
                locationsVM.pinLocation(code)
            }
        }
    }

    private fun clearSearchAndResetRecycler() {
        // Clearing the text runs the watcher synchronously, and it sets a filtered list without
        // "auto". The adapter is then cleared and given the full list, so the final contents
        // include "auto" only because this step comes first.
        binding.searchText.text?.clear()
        adapter.clear()
        // Copies the repository list so that inserting "auto" never changes initialRegionsList
        // itself.
        val newlist =
            dataRepository.initialRegionsList.toMutableList()?.also { list ->
                list.add(
                    0,
                    Location(555L, "auto", "globe", null, null, null)
                )
            }
        newlist?.let {
            Log.d("n7878", "newlist = $it")
            adapter.setData(it.toList())
        }
        binding.searchInput.clearFocus()
        binding.searchText.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(requireContext(), R.drawable.search_icon),
            null,
            null,
            null
        )
    }

    private fun onRecyclerClick(id: Long?) {
        Log.d("Locations", "recycler click")
        // Only the third AppData field is filled. A null id becomes the string "null", because
        // Long?.toString() yields that for null.
        locationsVM.uploadSavedAppData(
            AppData(
                null,
                null,
                id.toString()
            )
        )
        // Each selection also ends the search and shows the full list again.
        clearSearchAndResetRecycler()
    }

    private fun hideKeyboard(view: View) {
        // Throws if the input method service cannot be obtained.
        val imm = ContextCompat.getSystemService(requireContext(), InputMethodManager::class.java)!!
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This undoes the ADJUST_NOTHING mode set in onViewCreated. API 30+ also sets
        // setDecorFitsSystemWindows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Only on API 30 and above, where this window call exists.
            activity?.window?.setDecorFitsSystemWindows(true)
        }
        @Suppress("DEPRECATION")
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // A failure while closing the SVG loader is only logged, so teardown still reaches the
        // binding reset.
        try {
            SvgLoader.pluck().close()
        } catch (e: Exception) {
            Log.d(tag, e.toString())
        }
        // Drops the view hierarchy so the fragment does not hold it after the view is gone.
        _binding = null
    }
}
