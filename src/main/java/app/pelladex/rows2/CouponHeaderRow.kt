/*
 * Row model carrying a coupon's id, name and outcome count under its own renderable id.
 */
package app.pelladex.rows2

import app.recycler.Renderable

class CouponHeaderRow(
    val couponId: String,
    val couponName: String,
    val outcomeCount: Int
) : Renderable {
    override val renderableId: Int get() {
        return R.id.coupon_header_row
    }
}
