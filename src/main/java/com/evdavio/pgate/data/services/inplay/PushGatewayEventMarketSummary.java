/*
 * Subscribes to the summary push topic of one event and names the model class the inherited
 * listener uses for its messages. subscribeEventMarketSummary formats the topic from an event id
 * and passes it to the inherited subscribeTopic.
 */
package com.evdavio.pgate.data.services.inplay;

import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.pgate.data.models.inplay.PushGatewayEventMarketSummaryModel;

import java.util.Locale;

public class PushGatewayEventMarketSummary extends BasePushGatewayMultiTopicModelListener<PushGatewayEventMarketSummaryModel> {

    private static final String SUBSCRIPTION_PATTERN = "/mao/event/%d/eventSummary";

    public PushGatewayEventMarketSummary(WebSocketService connectionService) {
        super(connectionService);
    }

    /**
     * Locale.US keeps the id in ASCII digits whatever the device locale is, so event 42 gives
     * /mao/event/42/eventSummary.
     */
    private String getMarketSummary(long eventId) {
        return String.format(Locale.US, SUBSCRIPTION_PATTERN, eventId);
    }

    @Override
    public Class<PushGatewayEventMarketSummaryModel> getModelClass() {
        return PushGatewayEventMarketSummaryModel.class;
    }

    public final void subscribeEventMarketSummary(long eventId) {
        subscribeTopic(getMarketSummary(eventId));
    }


}
