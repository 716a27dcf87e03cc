package app.elrovik

import app.pelladex.rows2.PellaDexCouponRow
import app.pelladex.rows2.CouponHeaderBaseRow

/**
 * Bound to one coupon row; a recycled holder may show another component, so events for the old one
 * are ignored.
 */
class ComponentQueryListener(
    val holder: PellaDexCouponViewHolder,
    val itemModel: PellaDexCouponRow,
) : CouponHeaderBaseRow.TextListener {
    override fun onTextChanged(query: String) {
        // only filter when this listener belongs to the component the holder currently shows
        val componentKey = itemModel.coupon.componentKey
        if (componentKey.equals((holder.item as PellaDexCouponRow).coupon.componentKey, ignoreCase = true)) {
            // The posted term is read from the header, not from the query argument.
            holder.bus.postSticky(
                SearchTermUpdatedMessage(
                    componentKey,
                    holder.header.filterText,
                ),
            )

            // rebuild the items for the correct component
            holder.adapter.updateItems(holder.buildItems((holder.item as PellaDexCouponRow).coupon.isMoreShown))
        }
    }
}
