/*
 * List item whose onClick invokes clickListener and returns whatever it returns.
 */
package app.belvevel

import app.recycler.Renderable

class ClickableRenderable(val clickListener: () -> Any?) : Renderable {
    override val renderableId = R.layout.item_clickable

    fun onClick() = clickListener()
}
