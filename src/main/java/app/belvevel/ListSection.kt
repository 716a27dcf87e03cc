/*
 * Titled list whose renderables returns the items list itself, so later additions appear there
 * too; selectedIndex starts at 0.
 */
package app.belvevel

import app.recycler.Renderable
import app.velderio.widgets.HorizontalListHolder

class ListSection : RenderableProvider, Renderable {
    override val renderableId = R.layout.itemview_widget_bet_builder2_list

    val items = ArrayList<Renderable>()
    var listener: HorizontalListHolder? = null
    var title = ""
    var selectedIndex = 0

    override val renderables: List<Renderable> get() = items
}
