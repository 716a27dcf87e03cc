/*
 * Shows outcome legs as timeline rows. Each holder inflates the timeline item layout, and binding
 * sets the title text and the timeline line type from the item's type. Item diffing goes through
 * OutcomeLegDiffCallback, so updates arrive through submitList.
 */
package com.evdavio.feature.betbuilderoutcomelegs.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.ui.binding.TimelineItemBinding
import ui.outcomelegs.OutcomeLegDiffCallback
import ui.outcomelegs.OutcomeLegViewHolder

open class OutcomeLegAdapter<DATA : OutcomeLegItem> : ListAdapter<DATA, OutcomeLegViewHolder>(OutcomeLegDiffCallback<DATA>()) {

    /**
     * Final, so every subclass uses this layout while binding stays open to override.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OutcomeLegViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.timeline_item, parent, false)
        val viewBinding = TimelineItemBinding.bind(itemView)
        return OutcomeLegViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: OutcomeLegViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.titleView.text = item.displayText
        holder.binding.timeline.setLineType(item.itemType.lineType)
    }
}
