/*
 * Holds a status plus start and end dates, all as plain strings.
 */
package renderables

import app.recycler.Renderable

class StatusDatesRenderable(
    val status: String, val startDate: String,
    val endDate: String,
) : Renderable {
    override val renderableId: Int = R.layout.row_world_cup_status
}
