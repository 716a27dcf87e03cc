package app.overview.rows

import app.recycler.Renderable

/**
 * A title over a subtitle and a start time (epoch milliseconds), which EventDateViewHolder shows as
 * "subtitle - HH:mm".
 */
class EventDateRow(
    val title: String,
    val subtitle: String,
    val timestamp: Long,
) : Renderable {
    override val renderableId: Int = R.layout.row_event_date
}
