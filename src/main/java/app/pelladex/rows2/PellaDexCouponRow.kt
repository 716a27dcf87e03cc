/*
 * Wraps a coupon model with its sport and event ids as an expandable, renderable list row whose
 * equality is based on all of its state.
 */
package app.pelladex.rows2

import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.PellaDexCouponModel
import app.adapters.rows.Expandable
import app.recycler.Renderable

class PellaDexCouponRow(
    val coupon: PellaDexCouponModel,
    val sportId: Long,
    val eventId: Long
) : Expandable, Renderable {
    /**
     * Fixed at false, so isCollapsible always returns false.
     */
    val firstElement = false

    override val renderableId: Int get() = R.layout.coupon_items_row

    var selected = false
    override fun setExpanded(expanded: Boolean) {
        selected = expanded
    }

    override fun isExpanded(): Boolean = selected
    override fun isCollapsible(): Boolean = firstElement

    /**
     * Compares the coupon, both ids, firstElement and selected. hashCode below combines the same
     * five fields with multiplier 31, so the two stay consistent. Because selected is included,
     * setExpanded changes both equality and hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PellaDexCouponRow) return false

        if (coupon != other.coupon) return false
        if (sportId != other.sportId) return false
        if (eventId != other.eventId) return false
        if (firstElement != other.firstElement) return false
        return selected == other.selected
    }

    override fun hashCode(): Int {
        var result = coupon.hashCode()
        result = 31 * result + sportId.hashCode()
        result = 31 * result + eventId.hashCode()
        result = 31 * result + firstElement.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "PellaDexCouponRow(data=$coupon, sportId=$sportId, eventId=$eventId, " +
                "isFirstElement=$firstElement, isLastElement=$selected)"
    }
}
