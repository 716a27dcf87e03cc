/*
 * Coupon header row that can never expand: it always reports collapsed, ignores collapse requests
 * and uses its own renderable id.
 */
package app.pelladex.rows2

import com.evdavio.apiclient.data.models.inplay.eventlevel.EventLevelCouponModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.inplay.eventlevel.EventLevelCouponHeaderRow

class EmptyCouponHeaderRow(eventLevelCouponModel: EventLevelCouponModel) :
    EventLevelCouponHeaderRow(eventLevelCouponModel) {

    override fun isExpanded(): Boolean {
        return false
    }

    override fun collapse(expand: Boolean) {}

    override val renderableId: Int get() {
        return R.id.empty_coupon_header_row
    }
}
