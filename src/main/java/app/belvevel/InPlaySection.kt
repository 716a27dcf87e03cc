/*
 * In-play widget item that exposes a mutable renderables list through RenderableProvider, with an
 * index starting at 0 and an optional view holder reference.
 */
package app.belvevel

import com.evdavio.feature.velderio.ui.views.recyclerview.holders.widgets.InPlayWidgetViewHolder
import app.recycler.Renderable

class InPlaySection : RenderableProvider, Renderable {
    var index = 0
    override val renderables = ArrayList<Renderable>()
    var viewHolder: InPlayWidgetViewHolder? = null

    override val renderableId: Int
        get() = R.layout.item_widget_in_play

}
