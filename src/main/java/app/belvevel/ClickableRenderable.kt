package app.belvevel

import eventlevel.ui.LazyProvider
import app.recycler.Renderable

/**
 * A row that carries only a click listener.
 */
class ClickableRenderable(val clickListener: LazyProvider) : Renderable {
    override val renderableId = R.layout.item_clickable
}
