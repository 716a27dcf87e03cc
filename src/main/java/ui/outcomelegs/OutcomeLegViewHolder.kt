/*
 * Holds the timeline item binding so the adapter can reach its views.
 */
package ui.outcomelegs

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TimelineItemBinding

class OutcomeLegViewHolder(
    val binding: TimelineItemBinding,
) : RecyclerView.ViewHolder(binding.rootView)
