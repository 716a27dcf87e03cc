/*
 * Recolours bet-builder leg rows after the base OutcomeLegAdapter has bound them. The title text,
 * both timeline line segments and the marker all get the single leg_timeline colour. Each item's
 * itemType.lineType is still passed as the line type for the start and end segments.
 */
package app.elrevia

import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.PellaDexOutcomeLegItem
import com.evdavio.feature.betbuilderoutcomelegs.ui.adapters.OutcomeLegAdapter
import colors.ColorResolver
import ui.outcomelegs.OutcomeLegViewHolder

class LegsTimelineAdapter : OutcomeLegAdapter<PellaDexOutcomeLegItem>() {

    override fun onBindViewHolder(holder: OutcomeLegViewHolder, position: Int) {
        // Calling super first lets the base binding fill the row before the colours below are
        // applied on top.
        super.onBindViewHolder(holder, position)
        val item = getItem(position)
        val binding = holder.binding
        val circleColor: Int =
                ColorResolver.getColor(binding.root.context, R.color.leg_timeline)
        binding.titleView.setTextColor(circleColor)

        binding.timeline.run {
            setStartLineColor(circleColor, item.itemType.lineType)
            setEndLineColor(circleColor, item.itemType.lineType)
            setMarkerColor(circleColor)
        }
    }

}
