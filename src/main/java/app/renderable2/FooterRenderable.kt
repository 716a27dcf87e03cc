/*
 * Renders as layout_footer_row and carries no data of its own.
 */
package app.renderable2

import app.recycler.Renderable

class FooterRenderable: Renderable {
    override val renderableId: Int
        get() = R.layout.layout_footer_row
}
