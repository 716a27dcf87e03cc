/*
 * Wraps one coupon grid row model with its sport and event ids as an expandable, renderable row.
 * Unlike the coupon row, firstElement is mutable here and directly controls collapsibility.
 */
package app.pelladex.rows2

import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.PellaDexCouponGridRowModel
import app.adapters.rows.Expandable
import app.recycler.Renderable

class PellaDexGridRow(
    val gridRowModel: PellaDexCouponGridRowModel,
    val sportId: Long,
    val eventId: Long,
) : Expandable, Renderable {

    override val renderableId: Int get() = R.layout.pelladex_grid_item

    /**
     * Starts false, and once set to true the row reports itself collapsible.
     */
    var firstElement: Boolean = false
    var selected = false
    override fun setExpanded(expanded: Boolean) {
        selected = expanded
    }

    override fun isExpanded(): Boolean = selected
    override fun isCollapsible(): Boolean = firstElement

    /**
     * Equality covers the model, both ids, firstElement and selected, and hashCode combines the
     * same five fields with multiplier 31, which keeps the two consistent. Calling setExpanded or
     * changing firstElement alters both.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PellaDexGridRow) return false

        if (gridRowModel != other.gridRowModel) return false
        if (sportId != other.sportId) return false
        if (eventId != other.eventId) return false
        if (firstElement != other.firstElement) return false
        return selected == other.selected
    }

    override fun hashCode(): Int {
        var result = gridRowModel.hashCode()
        result = 31 * result + sportId.hashCode()
        result = 31 * result + eventId.hashCode()
        result = 31 * result + firstElement.hashCode()
        result = 31 * result + selected.hashCode()
        return result
    }

    override fun toString(): String {
        return "PellaDexGridRow(data=$gridRowModel, sportId=$sportId, eventId=$eventId, " +
                "isFirstElement=$firstElement, isLastElement=$selected)"
    }
}
