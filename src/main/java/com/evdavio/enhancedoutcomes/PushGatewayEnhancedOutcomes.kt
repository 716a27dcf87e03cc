/*
 * Subscribes over a WebSocket to the opt-in topic of the current account and republishes matching
 * offer models to observers of eventsSource. Setting accountId disposes of any earlier
 * subscription and opens a new one. Registered as its own callback, the class receives decoded
 * OfferPushGatewayDto models in onNextModel, which keeps only those arriving on the current
 * account's topic.
 */
package com.evdavio.enhancedoutcomes

import io.reactivex.subjects.PublishSubject
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.enhancedoutcomes.data.models.OfferPushGatewayDto
import kotlin.properties.Delegates
import io.reactivex.disposables.Disposable

/**
 * Class for subscribing to user enhanced outcomes push notification topics
 *
 * @param webSocketService websocket service
 */
class PushGatewayEnhancedOutcomes(webSocketService: WebSocketService) :
    BasePushGatewayTopicModelListener<OfferPushGatewayDto>(webSocketService), BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<OfferPushGatewayDto> {

    override fun getModelClass(): Class<out OfferPushGatewayDto> = OfferPushGatewayDto::class.java

    private var subscription: Disposable? = null

    init {
        setCallback(this)
    }

    // Every change of the account re-subscribes to that account's opt-in topic
    var accountId: String by Delegates.observable("") { _, _, _ ->
        subscription?.dispose()
        // The topic is the prefix plus the id; for example, id 42 gives
        // /offers/customer_optins/42. No subscription exists until accountId is first assigned,
        // because the observer does not run for the initial value.
        subscription = webSocketService.subscribe(PUSH_GATEWAY_ALL_ENHANCED_OFFERS + accountId, onNext)
    }

    private val events = PublishSubject.create<OfferPushGatewayDto>()
    val eventsSource: PublishSubject<OfferPushGatewayDto> = events

    override fun onNextModel(channel: String?, model: OfferPushGatewayDto) {
        val newEvent = model
        // The check uses the accountId at delivery time, so messages still arriving from a topic
        // subscribed before an account change are dropped.
        if (channel == PUSH_GATEWAY_ALL_ENHANCED_OFFERS + accountId) {
            events.onNext(newEvent)
        }
    }

    companion object {
        private const val PUSH_GATEWAY_ALL_ENHANCED_OFFERS = "/offers/customer_optins/"
    }
}
