/*
 * Wraps a push gateway as a two-list function, so each call passes its listeners and ids straight
 * to subscribePushGateway.
 */
package app.di.providers4

import com.evdavio.pgate.data.services.PushGatewayBetUpdates

class SubscribeBetUpdatesReference(
    private val pushGatewayBetUpdates: PushGatewayBetUpdates
) : (List<String>, List<String>) -> Unit {
    override fun invoke(listeners: List<String>, ids: List<String>) {
        pushGatewayBetUpdates.subscribePushGateway(listeners, ids)
    }
}
