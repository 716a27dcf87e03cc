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

    override fun onNextModel(topic: String, leader: PGLeaderModel) {
        // Updates seen while oddsCallback is null are lost.
        oddsCallback?.invoke(leader.odds)
    }
}
