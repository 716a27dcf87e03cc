/*
 * List item with no fields; its only content is the row_fixture_header layout.
 */
package renderables

import app.recycler.Renderable

class SeparatorRenderable: Renderable {
    override val renderableId: Int = R.layout.row_fixture_header
}
