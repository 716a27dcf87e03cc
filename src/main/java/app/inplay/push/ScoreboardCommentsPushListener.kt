/*
 * Relays scoreboard comments from the push gateway to the app bus. The gateway service built on
 * the given socket calls back into this object, and each comment is wrapped in a holder and posted
 * sticky.
 */
package app.inplay.push

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.services.PushGatewayScoreboardComments
import overview.events.CommentHolder

class ScoreboardCommentsPushListener(
    private val bus: Bus,
    webSocketService: WebSocketService
) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<ScoreboardCommentModel> {

    val comments = PushGatewayScoreboardComments(webSocketService)

    init {
        // Callers subscribe through the public comments field; this class only registers as the
        // callback.
        comments.setCallback(this)
    }

    override fun onNextModel(topic: String, comment: ScoreboardCommentModel) {
        val holder = CommentHolder(comment)
        // The topic is ignored; the holder carries only the comment.
        bus.postSticky(holder)
    }
}
