/*
 * A list row whose Expandable state reuses its position flags: expanded state is stored in
 * lastInRow and collapsibility reads firstInRow; pageId must be set before a click reads it.
 */
package app.velderio.rows

import app.adapters.rows.Expandable
import app.recycler.Renderable

class RowItem : Renderable, Expandable {
    lateinit var pageId: String
    override val renderableId: Int get() = R.layout.item_row
    var label: String? = null
    var firstInRow = false
    var lastInRow = false

    override fun setExpanded(expanded: Boolean) {
        lastInRow = expanded
    }

    override fun isExpanded() = lastInRow

    override fun isCollapsible() = firstInRow
}
