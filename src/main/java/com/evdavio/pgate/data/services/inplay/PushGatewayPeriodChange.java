/*
 * Subscribes to the period-change push topic of one event and names the model class the inherited
 * listener uses for the messages that arrive on it.
 */
package com.evdavio.pgate.data.services.inplay;

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.pgate.data.models.inplay.PushGatewayEventPeriodChangeModel;

public class PushGatewayPeriodChange extends BasePushGatewayTopicModelListener<PushGatewayEventPeriodChangeModel> {

    private static final String SUBSCRIPTION_PATTERN = "/eventservice/event/%s";

    public PushGatewayPeriodChange(WebSocketService connectionService) {
        super(connectionService);
    }

    /**
     * Concatenation writes the id with Long.toString, so no locale is involved and event 7 gives
     * /eventservice/event/7.
     */
    private String getPeriodChange(long eventId) {
        // Builds the topic from the event prefix and the event id
        return "/eventservice/event/" + eventId;
    }


    @Override
    public Class<PushGatewayEventPeriodChangeModel> getModelClass() {
        return PushGatewayEventPeriodChangeModel.class;
    }

    public final void subscribeEventPeriodChange(long eventId) {
        subscribeTopic(getPeriodChange(eventId));
    }

}
