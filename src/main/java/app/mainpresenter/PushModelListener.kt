/*
 * Routes push-gateway topic models to one of two handlers chosen by mode. Low-balance prompts go
 * to the presenter's view as a dialog, and pushed market prices are logged and then forwarded to
 * the push manager's callback.
 */
package app.mainpresenter

import com.evdavio.apiclient.data.models.sports.VeldeRioPushedPrice
import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.pgate.data.models.PushGatewayMarketModel
import com.evdavio.pgate.data.models.PushLowBalancePromptModel

import app.core.factory.Logger2

import app.push.velderio.VeldeRioPushManager

/**
 * Mode 0 expects a MainActivityPresenter target and low-balance prompts. Any other mode expects a
 * VeldeRioPushManager and pushed market prices.
 */
class PushModelListener(val target: Any?, val mode: Int) : BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<Any?> {

    override fun onNextModel(accountId: String, model: Any?) {
         when (mode) {
             0 -> {
                 // The nullable cast lets a null model reach the logging branch, while a non-null
                 // model of another type throws.
                 val prompt = model as PushLowBalancePromptModel?
                 if (prompt != null) {
                     (target as MainActivityPresenter).view?.showLowBalancePromptDialog(prompt)
                 } else {
                     Logger2.appLogger.d("pushedNewLowBalancePrompt null")
                 }
             }

             else -> {
                 // This cast is non-null, so a null model throws here.
                 val pushed = model as PushGatewayMarketModel
                 val manager = target as VeldeRioPushManager
                 Logger2.appLogger.log("Price changes from outcome ${pushed.outcomeId} in market ${pushed.marketId}, new price ${pushed.displayPrice}")
                 // With no callback the price is logged but not delivered, and a callback that is
                 // not a PushEventHandler throws.
                 manager.callback?.let {
                     (it as VeldeRioPushManager.PushEventHandler).onPrice(VeldeRioPushedPrice(pushed))
                 }
             }
         }
    }

}
