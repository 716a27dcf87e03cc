/*
 * Holds leaderboard entries and a selection callback; the mutable selectedIndex starts at 0.
 */
package renderables

import app.recycler.Renderable

class LeaderBoardRenderable(
    val leaderBoardList: List<String>,
    val selectedAction: (Int) -> Unit
) : Renderable {
    var selectedIndex: Int = 0
    override val renderableId: Int = R.layout.row_spacer
}
