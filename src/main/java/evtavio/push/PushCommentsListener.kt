/*
 * Receives scoreboard comment models from the push gateway and stores each one on the matching
 * event of every cached bet leg. It then passes those bets to the controller's callback. Nothing
 * is updated until a controller has registered itself.
 */
package evtavio.push

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.pgate.data.services.inplay.PushGatewayOverviewScoreboardComments

class PushCommentsListener(service: WebSocketService) : PushGatewayOverviewScoreboardComments(service),
    BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<ScoreboardCommentModel> {

    var controller: PushCommentsController? = null

    override fun onNextModel(s: String?, o: ScoreboardCommentModel?) {
        // A null model fails this cast before the topic check is reached.
        val comment = o as ScoreboardCommentModel
        s ?: return
        val controller = this.controller
        controller ?: return
        val eventId = comment.eventId ?: return
        val betList = controller.placedBetsDataSource.getBetsByEventId(eventId)
        // Only legs on the comment's event are changed, and other legs of the same bet keep their
        // comment.
        betList.forEach { bet ->
            bet.legs.forEach { leg ->
                if (leg.event.id == eventId) {
                    leg.event.comment = comment
                }
            }
        }
        controller.commentsCallback?.invoke(betList)
    }
}
