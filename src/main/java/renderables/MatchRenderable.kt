package renderables

import app.recycler.Renderable

/**
 * hour holds the display text, timestamp carries the raw time value, and eventId the fixture's event.
 */
class MatchRenderable (
    val teamA: String,
    val teamB: String,
    val hour: String,
    val isLiveMatch: Boolean,
    val isPelladexAvailable: Boolean,
    val pelladexUri: String,
    val leaderDescription: String,
    val timestamp: Long,
    val eventId: Long
): Renderable {

    override val renderableId: Int = R.layout.row_betradar_filter
}
