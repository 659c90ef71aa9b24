package com.belnorex.presentation.ui

import androidx.recyclerview.widget.RecyclerView
import com.belnorex.databinding.RadioButtonBinding

/**
 * One row of the locations list; the adapter reaches its views through binding.
 */
class LocationsViewHolder(val binding: RadioButtonBinding) : RecyclerView.ViewHolder(binding.root)
