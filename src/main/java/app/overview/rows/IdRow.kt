/*
 * A row that carries only a numeric id and is drawn with the row_id layout.
 */
package app.overview.rows

import app.recycler.Renderable

class IdRow(
    val id: Long,
) : Renderable {
    override val renderableId: Int = R.layout.row_id
}
