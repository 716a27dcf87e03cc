/*
 * Binds an empty coupon header row with no view changes; the cast throws for any other row type.
 */
package app.elrovik

import android.view.View
import app.pelladex.rows2.EmptyCouponHeaderRow
import app.recycler.BaseViewHolder
import app.recycler.Renderable

class EmptyRowViewHolder(itemView: View) : BaseViewHolder(itemView) {
    override fun onBindView(item: Renderable) {
        item as EmptyCouponHeaderRow
    }
}
