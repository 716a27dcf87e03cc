/*
 * Follows the bet updates pushed for the signed-in account and hands on only those naming one
 * event. The account topic's flow is collected through an EventIdFilter, which drops updates whose
 * event ids lack this event before they reach the inner collector that calls the callback.
 */
package app.inplay.push

import app.binding4.ButtonBindingFunction
import com.evdavio.feature.velderio.domain.interactors.inplay.ManageBetUpdatesSubscription
import com.evdavio.pgate.data.models.PushGatewayCashoutModel
import kotlinx.coroutines.flow.FlowCollector as g_2

class EventBetUpdatesCollector(
    private val subscription: ManageBetUpdatesSubscription,
    private val eventId: Long,
    private val callback: ButtonBindingFunction
) {
    // Passes the account's bet updates that concern this event on to the callback.
    suspend fun collect() {
        // The account id is read once, when collect starts, so the topic stays fixed for this
        // collection, and collect suspends for as long as the flow keeps running.
        subscription.pushGatewayService.flowTopic(
            topic = "/account-bets/${subscription.accountManager.currentSession().account.id}",
            requestCache = false,
            modelClass = PushGatewayCashoutModel::class.java
        ).collect(EventIdFilter<PushGatewayCashoutModel>(downstream = object : g_2<PushGatewayCashoutModel> {
            override suspend fun emit(value: PushGatewayCashoutModel) {
                callback.invoke(value)
            }
        }, eventId = eventId))
    }
}
