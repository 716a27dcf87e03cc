/*
 * Title text plus a highlighted flag, drawn with row_content.
 */
package renderables

import app.recycler.Renderable

class TitleRenderable(
        val title: String,
        val highlighted: Boolean
) : Renderable {
    override val renderableId: Int = R.layout.row_content
}
