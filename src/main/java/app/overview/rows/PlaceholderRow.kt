/*
 * Stateless row that only supplies the placeholder layout id.
 */
package app.overview.rows

import app.recycler.Renderable

class PlaceholderRow : Renderable {
    override val renderableId: Int = R.layout.recycler_row_placeholders
}
