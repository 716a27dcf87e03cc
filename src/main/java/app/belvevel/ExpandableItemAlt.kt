/*
 * Same structure as ExpandableItem, with child renderables, WidgetMarker and a nullable parent
 * listener, but bound to the item_expandable_item2 layouts for renderableId and viewType.
 */
package app.belvevel

import app.recycler.Renderable
import app.velderio.widgets.WidgetListHolder
import app.velderio.widgets.WidgetMarker

class ExpandableItemAlt : RenderableSection(), WidgetMarker {
    override val items = ArrayList<Renderable>()
    private var parent: WidgetListHolder? = null
    override val renderableId = R.layout.item_expandable_item2
    override val viewType = R.layout.item_expandable_item2_no_margin
    override fun getListener(): WidgetListHolder? {
        return parent
    }

    /**
     * Replaces any earlier parent, and null clears it.
     */
    override fun setListener(listener: WidgetListHolder?) {
        this.parent = listener
    }
}
