/*
 * Data for one ranked leaderboard row drawn with row_status: display text, highlight and favourite
 * flags, a participant count and the callbacks it binds.
 */
package renderables

import app.callbacks3.BindingFunction1
import app.recycler.Renderable
import pelladex.fixtures.presenters.RankingUpdateAction

class LeaderBoardRowRenderable(
    val position: Int,
    val odd: String,
    val subtitle: String,
    val eventDescription: String,
    val prize: String,
    val isHighlighted: Boolean,
    val isFavourite: Boolean,
    val participants: Int,
    val firstRankVisible: BindingFunction1,
    val clickedAction: RankingUpdateAction
): Renderable {
    /**
     * Starts collapsed; it is mutable so the expanded state can change after the row is built.
     */
    var isExpanded: Boolean = false
    override val renderableId: Int = R.layout.row_status
}
