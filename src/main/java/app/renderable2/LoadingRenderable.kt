/*
 * Renders as layout_loading_row and carries no data of its own.
 */
package app.renderable2

import app.recycler.Renderable

class LoadingRenderable: Renderable {
    override val renderableId: Int
        get() = R.layout.layout_loading_row
}
