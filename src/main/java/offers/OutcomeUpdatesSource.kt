/*
 * Turns one enhanced outcome into a live flow of UI models. Prices come from a push-gateway
 * subscription, and a flag comes from bus events that say whether this outcome's id is listed. The
 * two are combined into one model. Each source subscribes when it is collected, and its awaitClose
 * action runs when the collector stops.
 */
package offers

import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.core.bus.Bus
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import messages.OutcomeIdSet
import offers2.OfferEnhancedOutcome
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.combine
import org.greenrobot.eventbus.Subscribe
import signup.ui.DataClickAction
import javax.inject.Inject

class OutcomeUpdatesSource @Inject constructor(
    val bus: Bus,
    val gatewayOutcomes: PushGatewayOutcomes
) : OutcomeMapper {

    override fun mapToOutcomeUi(raw: EnhancedOutcome): Flow<OfferEnhancedOutcome> {
        // 1. Price Updates Flow
        val priceUpdates = MappedOutcomeFlow(channelFlow {
            val outcomeId = raw.id
            // The raw outcome is emitted first, so combine has a price value before any push
            // arrives.
            send(raw)

            val callback = OutcomePriceCallback(raw, this)
            gatewayOutcomes.subscribeOutcome(callback, outcomeId)

            awaitClose(UnsubscribeOutcomeAction(this@OutcomeUpdatesSource, callback, raw))
        })

        // 2. Jalvedor Status Flow
        val jalvedorUpdates = channelFlow {
            val outcomeId = raw.id
            // The flag starts as false so the combined flow can emit before any bus event comes
            // in.
            send(false)

            val subscriber = EventSubscriber {
                if (outcomeId in it.outcomeIds) {
                    trySend(true)
                } else {
                    trySend(false)
                }
            }
            bus.register(subscriber)
            awaitClose(DataClickAction(1, this@OutcomeUpdatesSource, subscriber))
        }

        // Emits a new model whenever either the price or the flag changes.
        return combine(priceUpdates, jalvedorUpdates) { flow, flow2 ->
            OfferCopyLambda()(flow, flow2)
        }
    }

    class EventSubscriber(val function: (OutcomeIdSet) -> Unit) {
        @Subscribe(sticky = true)
        fun onEvent(event: OutcomeIdSet) = function(event)
    }
}
