/*
 * List item that pairs a numeric index with a title, for row_section.
 */
package renderables

import app.recycler.Renderable

class IndexedTitleRenderable (
    val index: Int,
    val title: String
): Renderable {
    override val renderableId: Int = R.layout.row_section
}
