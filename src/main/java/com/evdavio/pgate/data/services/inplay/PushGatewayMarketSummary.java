/*
 * Subscribes to and unsubscribes from market summary push topics, either for a whole event or for
 * one market of an event, and names the model class the inherited listener uses. Two overloaded
 * private getMarketSummary methods build the two topic shapes. Only the event-and-market topic has
 * an unsubscribe method here.
 */
package com.evdavio.pgate.data.services.inplay;

import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel;

import java.util.Locale;

public class PushGatewayMarketSummary extends BasePushGatewayMultiTopicModelListener<PushGatewayMarketSummaryModel> {

    private static final String SUBSCRIPTION_PATTERN_EVENT = "/event/%d/marketsummary";
    private static final String SUBSCRIPTION_PATTERN_EVENT_AND_MARKET = "/event/%d/marketsummary/%d";

    public PushGatewayMarketSummary(WebSocketService connectionService) {
        super(connectionService);
    }

    /**
     * Subscribe and unsubscribe both build their topic here, so the two strings always match;
     * event 5 and market 9 give /event/5/marketsummary/9.
     */
    private String getMarketSummary(long eventId, long marketId) {
        return String.format(Locale.US, SUBSCRIPTION_PATTERN_EVENT_AND_MARKET, eventId, marketId);
    }

    @Override
    public Class<PushGatewayMarketSummaryModel> getModelClass() {
        return PushGatewayMarketSummaryModel.class;
    }
    
    public final void subscribeEventMarketSummary(long eventId, long marketId) {
        subscribeTopic(getMarketSummary(eventId, marketId));
    }

    public final void unSubscribeEventMarketSummary(long eventId, long marketId) {
        unSubscribeTopic(getMarketSummary(eventId, marketId));
    }

    /**
     * Locale.US keeps the digits ASCII, so event 5 gives /event/5/marketsummary.
     */
    private String getMarketSummary(long eventId) {
        return String.format(Locale.US, SUBSCRIPTION_PATTERN_EVENT, eventId);
    }

    public final void subscribeEventMarketSummary(long eventId) {
        subscribeTopic(getMarketSummary(eventId));
    }
}
