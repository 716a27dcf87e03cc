/*
 * Holds one slug string for the row_betradar_view_odds layout.
 */
package renderables

import app.recycler.Renderable

class SlugRenderable(
    val slug: String,
) : Renderable {
    override val renderableId: Int = R.layout.row_betradar_view_odds
}
