/*
 * Subscribes to one event's sport stream on the websocket. It builds the topic from the event id,
 * and the single-topic base listener parses incoming messages as PushGatewaySportStreamModel.
 */
package com.evdavio.pgate.data.services;

import app.core.factory.Logger2;

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.pgate.data.models.PushGatewaySportStreamModel;

import java.util.Locale;

public class PushGatewayBusSportStream extends BasePushGatewayTopicModelListener<PushGatewaySportStreamModel> {

    private static final String SUBSCRIPTION_PATTERN = "/sportstream/%d";

    public PushGatewayBusSportStream(WebSocketService webSocketService) {
        super(webSocketService);
    }

    private String getEventTopic(long eventId) {
        // Locale.US keeps the digits ASCII whatever the device locale is; for example, event 42
        // gives "/sportstream/42".
        return String.format(Locale.US, SUBSCRIPTION_PATTERN, eventId);
    }

    @Override
    public Class<PushGatewaySportStreamModel> getModelClass() {
        return PushGatewaySportStreamModel.class;
    }

    public final void subscribeEvent(long eventId) {
        Logger2.logger.log("Subscribe to Stream push Status: %s", new Object[]{eventId});
        subscribeTopic(getEventTopic(eventId));
    }

}
