package renderables

import app.recycler.Renderable

/**
 * hour holds the display text, and timestamp carries the raw time value.
 */
class MatchRenderable (
    val teamA: String,
    val teamB: String,
    val hour: String,
    val isLiveMatch: Boolean,
    val isPelladexAvailable: Boolean,
    val pelladexUri: String,
    val leaderDescription: String,
    val timestamp: Long
): Renderable {

    override val renderableId: Int = R.layout.row_betradar_filter
}
