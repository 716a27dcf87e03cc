/*
 * Subscribes to the schedule topic of a sport through the multi-topic base listener, which parses
 * the updates as PushGatewaySportScheduleModel.
 */
package com.evdavio.pgate.data.services;

import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.pgate.data.models.PushGatewaySportScheduleModel;

import java.util.Locale;

public class PushGatewaySportSchedule extends BasePushGatewayMultiTopicModelListener<PushGatewaySportScheduleModel> {

    private static final String SUBSCRIPTION_PATTERN = "/schedule/%d";

    public PushGatewaySportSchedule(WebSocketService webSocketService) {
        super(webSocketService);
    }

    private String formatSubscriptionString(long sportId) {
        // Locale.US formats the id with ASCII digits; for example, sport 1 gives "/schedule/1".
        return String.format(Locale.US, SUBSCRIPTION_PATTERN, sportId);
    }

    @Override
    public Class<PushGatewaySportScheduleModel> getModelClass() {

        return PushGatewaySportScheduleModel.class;
    }

    public final void subscribeSport(long sportId)
    {
        subscribeTopic(formatSubscriptionString(sportId));
    }

}
