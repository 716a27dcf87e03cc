/*
 * Header row carrying a single title string, rendered with layout_header_row.
 */
package app.renderable2

import app.recycler.Renderable

class TitleRenderable(val title: String): Renderable {
    override val renderableId: Int
        get() = R.layout.layout_header_row
}
