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

    override val renderableId: Int get() {
        return R.id.coupon_items_row
    }
}
