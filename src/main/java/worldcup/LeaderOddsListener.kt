package worldcup

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.pgate.data.models.worldcup.PGLeaderModel
import com.evdavio.pgate.data.services.PushGatewayLeaderUpdate

class LeaderOddsListener(
    val pgLeaderUpdate: PushGatewayLeaderUpdate
): BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PGLeaderModel> {


    var oddsCallback: ((String) -> Unit)? = null

    init {
        // Registration happens on construction, so updates arriving before oddsCallback is
        // assigned are dropped.
        pgLeaderUpdate.setCallback(this)
    }

    /** Listens to the leader odds of board [boardKey]. */
    fun subscribeLeaderBoard(boardKey: String) = pgLeaderUpdate.subscribeLeaderBoard(boardKey)

    /** Stops listening to the leader odds, so a later subscribeLeaderBoard subscribes again. */
    fun unsubscribe() = pgLeaderUpdate.finalizeConnection()

    override fun onNextModel(topic: String, leader: PGLeaderModel) {
        // Updates seen while oddsCallback is null are lost.
        oddsCallback?.invoke(leader.odds)
    }
}
