/*
 * Turns pushed scoreboard comment models into ScoreboardCommentItem holders posted sticky on the
 * bus, registering itself as the callback of its push topic while being constructed.
 */
package app.inplay2

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.services.inplay.PushGatewayOverviewScoreboardComments
import app.scoreboard2.ScoreboardCommentItem
import javax.inject.Inject

class PushGatewayCommentListener @Inject constructor(private val bus: Bus, webSocketService: WebSocketService)
    : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<ScoreboardCommentModel> {

    /**
     * Declared above init so it is already built when init hands it this listener; reversing the
     * order would call setCallback on an unset field.
     */
    val comments = PushGatewayOverviewScoreboardComments(webSocketService)

    init {
        comments.setCallback(this)
    }

    override fun onNextModel(topic: String?, model: ScoreboardCommentModel?) {
        val holder = ScoreboardCommentItem(model as ScoreboardCommentModel)
        bus.postSticky(holder)
    }
}
