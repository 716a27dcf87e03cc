/*
 * Wraps a dropdown model as an expandable, renderable row whose collapsibility comes from the
 * model's search setting.
 */
package app.pelladex.rows2

import com.evdavio.apiclient.data.models.inplay.eventlevel.ui.DropDownModel
import app.adapters.rows.Expandable
import app.recycler.Renderable

class PellaDexDropdownRow(
    val dropdown: DropDownModel
) : Expandable, Renderable {

    override val renderableId: Int get() = R.layout.pelladex_dropdown_item

    /**
     * Computed once at construction. For example, a dropdown with isSearchEnabled true gives
     * false, so isCollapsible returns false.
     */
    val searchDisabled = !(dropdown.isSearchEnabled)

    var selected = false
    override fun setExpanded(expanded: Boolean) {
        selected = expanded
    }

    override fun isExpanded(): Boolean = selected
    override fun isCollapsible(): Boolean = searchDisabled

    /**
     * Only dropdown takes part in equality and hashing, so rows that differ only in selected are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PellaDexDropdownRow) return false

        if (dropdown != other.dropdown) return false

        return true
    }

    override fun hashCode(): Int {
        return dropdown.hashCode()
    }

    override fun toString(): String {
        return "PellaDexDropdownRow(dropdown=$dropdown)"
    }
}
