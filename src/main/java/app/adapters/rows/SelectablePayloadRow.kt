/*
 * A PayloadRow that is renderable and Expandable, with both its expanded state and its
 * collapsibility mutable.
 */
package app.adapters.rows

import app.recycler.Renderable
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel

class SelectablePayloadRow(model: PayloadContainerModel) : PayloadRow(model), Renderable, Expandable {
    /**
     * Rows start collapsed, and isCollapsible stays false unless collapsible is set.
     */
    private var expanded: Boolean = false
    var collapsible: Boolean = false

    override fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
    }

    override fun isExpanded(): Boolean = expanded

    override fun isCollapsible(): Boolean = collapsible

    override val renderableId: Int
        get() = 2131624879
}
