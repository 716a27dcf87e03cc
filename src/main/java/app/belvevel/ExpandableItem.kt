/*
 * Section of child renderables that is also a WidgetMarker and holds a nullable parent listener;
 * renderableId and viewType name two different layouts.
 */
package app.belvevel

import app.recycler.Renderable
import app.velderio.widgets.WidgetListHolder
import app.velderio.widgets.WidgetMarker

class ExpandableItem : RenderableSection(), WidgetMarker {
    override val items = ArrayList<Renderable>()
    private var parent: WidgetListHolder? = null
    override val renderableId = R.layout.item_expandable_item
    override val viewType = R.layout.item_expandable_item_no_margin
    override fun getListener(): WidgetListHolder? {
        return parent
    }

    /**
     * Replaces any earlier parent, and null detaches it.
     */
    override fun setListener(listener: WidgetListHolder?) {
        this.parent = listener
    }
}
