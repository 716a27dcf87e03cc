package app.pelladex.rows2

import app.recycler.Renderable

/**
 * Holds its values as given, with no checks. items may be null and currentIndex can change.
 */
class CouponItemsRow(val items: ArrayList<*>?,
                     val numberOfItemsPerIndex: LinkedHashMap<Int,Int>,
                     val totalItems: Int,
                     var currentIndex: Int,
                     val timestamp: Long
) : Renderable {

    init {
        // Each range tab carries this row's stamp, which its tap posts (RangeClickEvent).
        items?.forEach { (it as? PriceItUpRange)?.rowTimestamp = timestamp }
    }

    /** Id of the coupon whose price-it-up summary this row is; the coupon chain sets it. */
    var couponId: String = ""

    override val renderableId: Int get() {
        return R.layout.coupon_items_row
    }
}
