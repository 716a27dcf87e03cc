/*
 * List item holding a single slug, bound to row_bus_score_detail.
 */
package renderables

import app.recycler.Renderable

class SlugLinkRenderable(
    val slug: String,
) : Renderable {
    override val renderableId: Int = R.layout.row_bus_score_detail
}
