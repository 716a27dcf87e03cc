/*
 * Rebuilds the radio tabs on every bind. After layout, it scrolls the horizontal strip so that the
 * selected tab is fully visible with a small margin on each side.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.holders.sports

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.RadioGroup
import app.adapters.rows.MarketGroupDetailRow
import app.recycler.Renderable
import app.recycler.BaseViewHolder
import app.velderio.model.RowEntry
import com.evdavio.commons.presentation.views.custom.TabMeetingRadioButton
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.R

/**
 * Shows the groups of a MarketGroupDetailRow as radio tabs. A tap selects the tapped tab's index on
 * the row and posts the row as the page's tab filter message (RowEntry), which the sport page
 * (VelderioFragment) hands to its presenter's applyTabFilter.
 */
class TabMeetingViewHolder(view: View?, val bus: Bus) : BaseViewHolder(view) {

    val radioGroup: RadioGroup = itemView.findViewById(R.id.radioGroup)
    val scrollView: HorizontalScrollView = itemView.findViewById(R.id.scrollView)

    override fun onBindView(renderable: Renderable) {
        val item = renderable as MarketGroupDetailRow
        radioGroup.removeAllViews()

        // With one group or none, no tabs are added; the scroll pass below still runs but finds no
        // tab.
        if (item.groups.size > 1) {
            (0 until item.groups.size).forEach { i ->
                val rb = LayoutInflater.from(context)
                    .inflate(R.layout.item_tab_meeting, radioGroup, false) as TabMeetingRadioButton
                // The view id equals the group index. The click handler reads the index back from
                // v.id, and the scroll pass finds the selected tab with
                // findViewById(selectedIndex).
                rb.id = i
                rb.text = item.getNameAt(i)
                rb.isChecked = i == item.selectedIndex
                rb.setOnClickListener { v ->
                    item.selectedIndex = v.id
                    bus.postSticky(RowEntry(item.id, item))
                }
                radioGroup.addView(rb)
            }
        }
        // This is posted so the tabs are laid out, with real x, left and right values, before
        // scroll offsets are computed.
        scrollView.post {
            if (item.selectedIndex != -1) {
                // If no tab has that id, for example when only one group exists, the pass ends
                // here.
                val selectedBtn = radioGroup.findViewById<TabMeetingRadioButton?>(item.selectedIndex) ?: return@post
                // This is 1.5dp in pixels, truncated: at density 3 it is 4px.
                val margin = (context.resources.displayMetrics.density * 1.5).toInt()
                (scrollView as ViewGroup).isMotionEventSplittingEnabled = false
                // A tab at x 0 is at the start of the row, so the strip resets to the start.
                if (selectedBtn.x == 0f) {
                    scrollView.scrollTo(0, 0)
                    (scrollView as ViewGroup).isMotionEventSplittingEnabled = true
                    return@post
                }

                // Example: a tab right edge of 500 plus a margin of 4 gives 504. Against a
                // scrollView.right of 400 with scrollX 0, the strip scrolls by 104.
                val selectedFarRight = selectedBtn.right + margin

                val scrollViewFarRight = scrollView.right + scrollView.scrollX

                if (selectedFarRight > scrollViewFarRight) {
                    val dx = selectedFarRight - scrollViewFarRight
                    scrollView.scrollBy(dx, 0)
                } else if (selectedBtn.left - margin < scrollView.scrollX) {
                    val dx = selectedBtn.left - margin - scrollView.scrollX
                    scrollView.scrollBy(dx, 0)
                }

                (scrollView as ViewGroup).isMotionEventSplittingEnabled = true
            }
        }
    }

    companion object
}
