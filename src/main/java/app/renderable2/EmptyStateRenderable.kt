/*
 * Renders as layout_empty_state_row and carries no data of its own.
 */
package app.renderable2

import app.recycler.Renderable

class EmptyStateRenderable: Renderable {
    override val renderableId: Int
        get() = R.layout.layout_empty_state_row
}
