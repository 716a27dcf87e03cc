/*
 * Receives score models through the multi-topic push listener, logs each one and forwards it to
 * the registered controller's callback. Scores that arrive before a controller is set are dropped.
 */
package evtavio.push

import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.feature.evtavio.domain.models.sofarscore.SoFarScore
import app.core.factory.Logger2 as Logger

class SoFarScoresListener(service: WebSocketService) :
    BasePushGatewayMultiTopicModelListener<SoFarScore>(service),
    BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<SoFarScore> {

    var controller: SoFarScoresController? = null
    override fun getModelClass(): Class<out SoFarScore> = SoFarScore::class.java

    override fun onNextModel(s: String?, o: SoFarScore?) {
        // A null model fails this cast, so only non-null scores are logged and forwarded.
        val score = o as SoFarScore
        Logger.debug("So far score model: $score")
        val callbackController: SoFarScoresController? = controller ?: return
        val callback = callbackController?.soFarScoreCallback
        callback?.invoke(score)
    }
}
