/*
 * Shows a list of OutcomeLegData rows, each with a title, a timeline marker and a tappable icon.
 * ListAdapter computes row changes with OutcomeLegDiffCallback. onCreateViewHolder inflates the
 * row and binds its two child views by hand, failing fast if either is missing. onBindViewHolder
 * then fills that binding from the item at the position.
 */
package app.pelladex.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.ListAdapter
import com.evdavio.core.bus.Bus
import app.binding6.IconButtonBinding
import ui.outcomelegs.OutcomeLegDiffCallback
import app.ui.binding.TimelineItemBinding
import viewutils.ViewFinder

class BusItemAdapter(
        val bus: Bus
) : ListAdapter<OutcomeLegData, LegViewHolder>(OutcomeLegDiffCallback()) {

    override fun onBindViewHolder(holder: LegViewHolder, position: Int) {
        val data = getItem(position)
        holder.binding.timelineItem.titleView.text = data.displayText
        with(holder.binding) {
            timelineItem.timeline.setTimelineKind(data.itemType.lineType)
            // Each bind attaches a new listener for the current item, replacing the one left from
            // the row's earlier item.
            iconView.setOnClickListener(ItemActionClickListener(data, 0))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LegViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(2131624036, parent, false)
        // Id reported when a required child view is missing
        var missingId = 2131427780
        val timelineView = ViewFinder.findChild(2131427780, view)
        if (timelineView != null) {
            val timelineBinding = TimelineItemBinding.bind(timelineView)
            val root = view as LinearLayout
            val iconView = ViewFinder.findChild(2131430068, view) as ImageView?
            if (iconView != null) {
                val binding = IconButtonBinding(root, timelineBinding, iconView)
                return LegViewHolder(binding)
            }
            // The timeline was found but the icon was not, so the error names the icon's id
            // instead.
            missingId = 2131430068
        }
        // The exception names the first required view that was not found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
