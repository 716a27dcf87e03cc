/*
 * Coupon header row with its own expanded flag, starting false. Collapse always clears the flag
 * whatever its argument, so only direct assignment can open the row.
 */
package app.pelladex.rows2

import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow

class ToggleCouponHeaderRow(eventLevelCouponModel: EventLevelCouponModel) :
    EventLevelCouponHeaderRow(eventLevelCouponModel) {

    override var expanded = false

    override fun isExpanded(): Boolean {
        return expanded
    }

    override fun collapse(expand: Boolean) {
        expanded = false
    }

    override val renderableId: Int get() {
        return R.id.toggle_coupon_header_row
    }

}
