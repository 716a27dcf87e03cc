/*
 * Subscribes to in-running transition pushes on a channel name the caller gives, and names the
 * model class the inherited listener uses for its messages.
 */
package com.evdavio.pgate.data.services.inplay;

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.pgate.data.models.inplay.PushGatewayInRunningTransitionModel;

public class PushGatewayInRunningTransitions extends BasePushGatewayTopicModelListener<PushGatewayInRunningTransitionModel> {

    /**
     * The pattern only passes the channel through, so the topic is the channel string unchanged; a
     * null channel becomes the text null.
     */
    private static final String SUBSCRIPTION_PATTERN = "%s";

    public PushGatewayInRunningTransitions(WebSocketService connectionService) {
        super(connectionService);
    }

    private String getSubscriptionPattern(String channel) {
        return String.format(SUBSCRIPTION_PATTERN, channel);
    }


    @Override
    public Class<PushGatewayInRunningTransitionModel> getModelClass() {
        return PushGatewayInRunningTransitionModel.class;
    }

    public final void subscribeInRunningTransitions(String channel){
        subscribeTopic(getSubscriptionPattern(channel));
    }
}
