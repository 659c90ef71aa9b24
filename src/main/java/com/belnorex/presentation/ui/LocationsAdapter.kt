/*
 * Binds a list of Location items to radio-button rows, keeps one row checked, and saves the chosen
 * location to DataStore under "locationId", "location" and "icon". A tap calls onClick with the
 * row's id, stores the selection and rebinds every row so only the new id stays checked. A long
 * press records the row's position, binding and alpha3Code, shrinks the row, and calls
 * onPinClick(true). The platform then opens the context menu, which shows a popup offering pin or
 * unpin and close. Pinned codes come from a "#"-separated string saved under "pinnedList3".
 */
package com.belnorex.presentation.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.ContextMenu
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.ahmadrosid.svgloader.SvgLoader
import com.belnorex.R
import com.belnorex.data.DataStore
import com.belnorex.databinding.RadioButtonBinding
import com.belnorex.presentation.model.Location

@SuppressLint("NotifyDataSetChanged")
class LocationsAdapter(
    private val activity: Activity,
    private val onClick: (Long?) -> Unit,
    private val onPinClick: (isLongClicked: Boolean?) -> Unit,
) : RecyclerView.Adapter<LocationsViewHolder>(), View.OnCreateContextMenuListener {

    /**
     * Row index of the most recent long press; the popup's item listener refreshes this row after
     * a choice.
     */
    private var position = 0
    /**
     * Becomes true once the row matching the saved "locationId" has been bound; after that,
     * checked state follows lastCheckedId instead of the stored value.
     */
    private var initialItemSet = false
    /**
     * Both this and dataStore are taken from the parent in onCreateViewHolder, so they stay null
     * until the first row is created and are then shared by all rows.
     */
    private var mContext: Context? = null
    private var dataStore: DataStore? = null
    private var lastCheckedPosition = -1
    /**
     * -100 matches no row until a saved id is found at bind time or a row is tapped.
     */
    private var lastCheckedId = -100L
    /**
     * Set by each long press; when the pressed row has no code, onCreateContextMenu shows no popup
     * and the scale animations are skipped.
     */
    var alpha3Code: String? = null
    /**
     * Binding of the long-pressed row, kept so the popup's dismiss listener can scale that row
     * back to full size.
     */
    private var radioButtonBinding: RadioButtonBinding? = null

    fun setAdapterPosition(position: Int) {
        this.position = position
    }

    private var data = listOf<Location>()

    fun setData(data: List<Location>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun clear() {
        // Size is read before the list is replaced so the removal range covers the old rows; with
        // 5 items, rows 0 through 4 are reported removed.
        val size = this.data.size
        data = listOf()
        notifyItemRangeRemoved(0, size)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationsViewHolder {
        val binding = RadioButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        dataStore = DataStore(parent.context)
        mContext = parent.context
        return LocationsViewHolder(binding)
    }

    @SuppressLint("ResourceType", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: LocationsViewHolder, position: Int) {
        val location = data.getOrNull(position)
        // A system property can replace the base address; the location's icon path is appended,
        // and the result is used both for the SVG fallback and as the saved "icon".
        val iconName = "${System.getProperty("belnorex.server") ?: "https://static.flagcdn.example"}/${location?.icon}"
        val mPinList = dataStore?.load("pinnedList3")?.split("#")

        holder.binding.radioButton.setOnCreateContextMenuListener(this)

        //set selected location from dataStore
        if (dataStore?.load("locationId") == null)
            holder.binding.radioButton.isChecked = location?.id == 555L
        else if (initialItemSet) {
            // Set the checked state for each item based on whether it matches the currently checked item
            holder.binding.radioButton.isChecked = (location?.id == lastCheckedId)
        } else {
            val selectedId = dataStore?.load("locationId")
            holder.binding.radioButton.isChecked = (selectedId == location?.id.toString())

            // Update lastCheckedId for the initially checked item
            if (selectedId == location?.id.toString()) {
                lastCheckedId = location?.id ?: lastCheckedId
                initialItemSet = true
            }
        }


        // setup on item long press
        holder.binding.radioButton.setOnLongClickListener {
            onPinClick.invoke(true)
            // adapterPosition is read at press time rather than taken from the bind-time position,
            // so it stays correct after rows move.
            setAdapterPosition(holder.adapterPosition)
            if (location?.alpha3Code != null) {
                holder.binding.buttonFrame.animate().scaleX(0.95f).scaleY(0.95f).duration = 120
                holder.binding.radioButton.animate().scaleX(0.95f).scaleY(0.95f).duration = 120
            }
            radioButtonBinding = holder.binding
            alpha3Code = location?.alpha3Code
            // Returning false leaves the long click unconsumed, so the view goes on to show its
            // context menu through the listener set above.
            false
        }


        // setup on item click listener
        holder.binding.radioButton.setOnClickListener {
            onClick(location?.id)
            location?.id?.let { lastCheckedId = it }
            mContext?.resources?.getColor(R.color.transparent)?.let { color ->
                holder.binding.buttonFrame.setBackgroundColor(
                    color
                )
            }
            location?.let {
                dataStore?.saveBoolean("country chosen", true)
                dataStore?.save("locationId", it.id.toString())
                dataStore?.save("location", it.name)
                dataStore?.save("icon", iconName)
            }
            // notifyDataSetChanged rebinds all rows so the previously checked row is redrawn
            // unchecked against the new lastCheckedId.
            notifyItemChanged(holder.adapterPosition)
            notifyDataSetChanged()
        }

        // setup ui
        holder.binding.apply {

            if (mPinList?.contains(location?.alpha3Code) == true || location?.name == "auto") {
                iconPin.visibility = View.VISIBLE
            } else {
                // INVISIBLE rather than GONE keeps the icon's space, so rows line up whether
                // pinned or not.
                iconPin.visibility = View.INVISIBLE
            }

            circle.visibility = View.VISIBLE

            if (location?.name == "auto") {
                circle.visibility = View.GONE
                latency.text =
                    radioButton.context.getString(R.string.choose_random_connection)
            } else {
                // Latency can arrive as the text "null", which is shown as "-- ms" like a missing
                // value.
                if (location?.latency != null && location.latency != "null")
                    latency.text = "${location.latency} ms"
                else
                    latency.text = "-- ms"
            }

            var name = location?.name

            // Only "US" and "auto" are renamed; other names are shown as they come.
            name = when (name) {
                "US" -> "United States"
                "auto" -> radioButton.context.getString(R.string.auto_location)
                else -> name
            }

            country.text = name
            val flag: String? = if (location?.name == "auto")
                "globe"
            else
                location?.alpha3Code?.lowercase()

            val packageName = activity.packageName
            // Looks up a bundled drawable named after the lowercased code, e.g. code "DEU" gives
            // drawable/deu; getIdentifier returns 0 when no such resource exists.
            val imageId = activity.resources.getIdentifier(
                "$packageName:drawable/$flag",
                null,
                null
            )

            // Order of choice: bundled drawable first, then the remote SVG if the location has an
            // icon path, else the placeholder.
            if (imageId != 0) {
                try {
                    holder.binding.flag.setImageResource(imageId)
                } catch (e: Exception) {
                    Log.d("Adapter:", "exception $e")
                }
            } else if (location?.icon != null) {
                SvgLoader.pluck()
                    .with(activity)
                    .setPlaceHolder(
                        R.drawable.flag_placeholder,
                        R.drawable.flag_placeholder
                    )
                    .load(iconName, holder.binding.flag)
            } else {
                holder.binding.flag.setImageResource(R.drawable.flag_placeholder)
            }
        }
    }


    override fun getItemCount(): Int {
        return data.size
    }

    //::::::::::::::::::::::::::::::::::context menu::::::::::::::::::::::::::::::::::::::::
    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        // Needs a long press that stored a code and a created view holder that set mContext.
        if (alpha3Code != null && mContext != null) {
            showPopup(v, mContext!!)
        }
    }

    private fun showPopup(v: View, mContext: Context) {
        // Pin state is reread each time the popup opens, so the first item reads "unpin" for an
        // already pinned code and "pin" otherwise.
        val mPinList = dataStore?.load("pinnedList3")?.split("#")
        val isPinned = mPinList?.contains(alpha3Code) == true

        val pinUnPinString: SpannableString = if (isPinned) {
            SpannableString(mContext.getString(R.string.unpin))
        } else {
            SpannableString(mContext.getString(R.string.pin))
        }
        val wrapper: Context = ContextThemeWrapper(mContext, R.style.popupMenuStyle)
        val popupMenu = PopupMenu(wrapper, v, Gravity.RIGHT)

        // Any dismissal, whether by a choice or a tap outside, reports false and scales the stored
        // row back to 1.
        popupMenu.setOnDismissListener {
            onPinClick.invoke(false)
            if (alpha3Code != null) {
                radioButtonBinding?.buttonFrame?.animate()?.scaleX(1f)?.scaleY(1f)?.duration = 120
                radioButtonBinding?.radioButton?.animate()?.scaleX(1f)?.scaleY(1f)?.duration = 120
            }
        }

        setForceShowIcon(popupMenu)
        popupMenu.menuInflater.inflate(R.menu.context_menu, popupMenu.menu)
        // Titles are set by index, so the first two entries of R.menu.context_menu must stay the
        // pin and close items in that order.
        popupMenu.menu.getItem(0).title = pinUnPinString
        val closeItem: SpannableString = SpannableString(mContext.getString(R.string.close))
        // The red span runs from 0 to the title's length, colouring the whole "close" label.
        closeItem.setSpan(
            ForegroundColorSpan(mContext.getColor(R.color.context_menu_red)),
            0,
            closeItem.length,
            0
        )
        popupMenu.menu.getItem(1).title = closeItem
        popupMenu.show()
        popupMenu.setOnMenuItemClickListener { item: MenuItem ->
            when (item.itemId) {
                // The pin choice reports null and leaves pin or unpin to the callback; close
                // reports false. The long-pressed row is then rebound so its pin icon reflects any
                // change.
                R.id.pin -> onPinClick.invoke(null)
                R.id.close -> onPinClick.invoke(false)

            }
            notifyItemChanged(position)
            false
        }
    }


    /**
     * Uses reflection to find PopupMenu's private mPopup field and call setForceShowIcon(true) on
     * it, so menu items show their icons; any failure is printed and the menu still appears,
     * without icons.
     */
    private fun setForceShowIcon(popupMenu: PopupMenu) {
        try {
            val fields = popupMenu.javaClass.declaredFields
            for (field in fields)
                if ("mPopup" == field.name) {
                    field.isAccessible = true
                    val menuPopupHelper = field[popupMenu]
                    val classPopupHelper: Class<*> = Class.forName(menuPopupHelper.javaClass.name)
                    val setForceIcons =
                        classPopupHelper.getMethod(
                            "setForceShowIcon",
                            java.lang.Boolean.TYPE
                        )
                    setForceIcons.invoke(menuPopupHelper, true)
                    break
                }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

}
