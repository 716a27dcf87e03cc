/*
 * Renders as layout_error_row and carries no data of its own.
 */
package app.renderable2

import app.recycler.Renderable

class ErrorRenderable: Renderable {
    override val renderableId: Int
        get() = R.layout.layout_error_row
}
