package renderables

import app.casino.lobby.CallbackHandler
import app.recycler.Renderable

class LeaderBoardRenderable(
    val leaderBoardList: ArrayList<String>,
    val selectedAction: CallbackHandler
) : Renderable {
    /**
     * This is mutable and starts at the first entry of leaderBoardList.
     */
    var selectedIndex: Int = 0
    override val renderableId: Int = R.layout.card_leaderboard_options
}
