package com.evdavio.feature.account.ui.presentation.views.adapters

import account.details.OccupationDetails
import androidx.recyclerview.widget.DiffUtil

/** Occupations are the same row when their ids match, and unchanged when their descriptions do too. */
class OccupationDiffCallback : DiffUtil.ItemCallback<OccupationDetails>() {
    override fun areItemsTheSame(oldItem: OccupationDetails, newItem: OccupationDetails) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: OccupationDetails, newItem: OccupationDetails) = oldItem == newItem
}
