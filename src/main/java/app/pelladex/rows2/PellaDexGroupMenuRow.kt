/*
 * Holds a sport's list of component groups as a renderable group menu row that tracks expansion
 * but never reports itself collapsible.
 */
package app.pelladex.rows2

import com.evdavio.apiclient.data.models.inplay.eventlevel.network.ComponentGroup
import app.adapters.rows.Expandable
import app.recycler.Renderable

class PellaDexGroupMenuRow(
    val componentGroups: List<ComponentGroup>,
    val sportId: Long,
    val displayTutorial: Boolean
) : Expandable, Renderable {

    override val renderableId: Int get() = R.layout.pelladex_group_menu_item

    var selected = false
    override fun setExpanded(expanded: Boolean) {
        selected = expanded
    }

    override fun isExpanded(): Boolean = selected
    override fun isCollapsible(): Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PellaDexGroupMenuRow) return false

        if (componentGroups != other.componentGroups) return false
        if (displayTutorial != other.displayTutorial) return false
        return sportId == other.sportId
    }

    /**
     * Combines the same three fields that equals compares, in the order componentGroups,
     * displayTutorial, sportId, multiplying by 31 at each step. selected is left out of both, so
     * expansion does not change equality.
     */
    override fun hashCode(): Int = 31 * (31 * componentGroups.hashCode() + displayTutorial.hashCode()) + sportId.hashCode()

    override fun toString(): String {
        return "PellaDexGroupMenuRow(componentGroups=$componentGroups, displayTutorial=$displayTutorial, sportId=$sportId)"
    }
}
