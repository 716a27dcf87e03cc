/*
 * Renders as layout_divider_row and carries no data of its own.
 */
package app.renderable2

import app.recycler.Renderable

class DividerRenderable: Renderable {
    override val renderableId: Int
        get() = R.layout.layout_divider_row
}
