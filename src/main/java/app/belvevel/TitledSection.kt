/*
 * Titled list whose renderables returns rows itself; listener starts null, title blank and
 * scrollOffset 0, and all three are mutable.
 */
package app.belvevel

import app.recycler.Renderable
import app.velderio.widgets.UpsellRowHolder

class TitledSection : RenderableProvider, Renderable {
    override val renderableId = R.layout.itemview_widget_bet_builder2_titled_list
    override val renderables: List<Renderable> get() = rows

    val rows = ArrayList<Renderable>()
    var listener: UpsellRowHolder? = null
    var title = ""
    var scrollOffset = 0
}
