/*
 * Stores a reported row count on the header row and shows the search empty view only when filter
 * text is typed, the header is selected and the count is zero.
 */
package app.elrovik

import app.pelladex.rows2.SpecialCouponHeaderRow
import app.livedata.extensions.updateVisibility
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.inplay.eventlevel.CollapsibleHeaderViewHolder

class CouponHeaderCounter(private val header: SpecialCouponHeaderRow,
                          private val holder: CollapsibleHeaderViewHolder<*>): RowListener {
    override fun updateCount(count: Int) {
        header.position2 = count
        holder.binding.searchLayout.emptyView.updateVisibility(header.filterText.isNotEmpty() && header.selected && header.position2 == 0)
    }
}
