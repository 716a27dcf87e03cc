/*
 * Watches one user's low-balance prompt topic and parses the messages as
 * PushLowBalancePromptModel. subscribePushLowBalancePrompt starts watching for a uuid, and
 * stopWatching detaches the callback and ends the connection.
 */
package com.evdavio.pgate.data.services;

import app.core.factory.Logger2;

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.pgate.data.models.PushLowBalancePromptModel;

public class PushLowBalancePrompt extends BasePushGatewayTopicModelListener<PushLowBalancePromptModel> {

    private static final String SUBSCRIPTION_PATTERN = "/user/prompt/%s";

    public PushLowBalancePrompt(WebSocketService webSocketService) {
        super(webSocketService);
    }

    @Override
    public Class<PushLowBalancePromptModel> getModelClass() {
        return PushLowBalancePromptModel.class;
    }

    public void stopWatching() {

        // The callback is cleared before finalizeConnection runs, so the listener is detached
        // before the connection is torn down.
        setCallback(null);
        finalizeConnection();
    }

    public void subscribePushLowBalancePrompt(String uuid) {

        Logger2.logger.log("subscribePushLowBalancePrompt: %s", new Object[]{uuid});

        // The topic is built by plain concatenation; for example, uuid "u1" gives
        // "/user/prompt/u1".
        subscribeTopic("/user/prompt/" + uuid);
    }
}
