/*
 * Holds the inflated timeline binding so OutcomeLegAdapter can bind each leg.
 */
package evtavio.placedbets.adapter

import androidx.recyclerview.widget.RecyclerView
import evtavio.binding.TimelineBinding

class OutcomeLegViewHolder(
    val binding: TimelineBinding
) : RecyclerView.ViewHolder(binding.root)
