/*
 * A nested section that stores its own list holder, which the base class uses to push item changes
 * into that holder's adapter.
 */
package app.belvevel

import app.recycler.Renderable
import app.velderio.widgets.WidgetListHolder
import app.velderio.widgets.WidgetMarker

class ExpandableSection : RenderableSection(), WidgetMarker {
    override val renderableId = R.layout.itemview_widget_bet_builder2_expandable_header

    var expanded = false

    override val items = arrayListOf<Renderable>()

    private var listener: WidgetListHolder? = null

    override fun getListener(): WidgetListHolder? = listener

    override fun setListener(listener: WidgetListHolder?) {
        this.listener = listener
    }

    /**
     * Recomputed on each read: expanded gives a named layout, collapsed gives a literal number.
     */
    override val viewType: Int
        get() = if (expanded) R.layout.itemview_expandable_section_header_expanded
        else 2131233290
}
