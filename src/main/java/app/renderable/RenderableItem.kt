/*
 * Holds a list item's renderable id together with an enabled flag.
 */
package app.renderable

import app.recycler.Renderable

class RenderableItem(
    override val renderableId: Int,
    val enabled: Boolean,
) : Renderable {
}
