package com.evdavio.pgate.data.services;

import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener;
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.pgate.data.models.PushGatewayBaseOutcomeModel;
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * This class registers as its own callback. It fans each pushed outcome out to the views
 * registered for that outcome id, so one topic subscription serves many views.
 */
public class PushGatewayOutcomes extends BasePushGatewayMultiTopicModelListener<PushGatewayBaseOutcomeModel>
        implements BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback<PushGatewayBaseOutcomeModel>{

    private static final String GET_OUTCOME = "get/outcome";

    private static final String JSON_ELEMENT_OUTCOME_IDS = "ids";
    private static final String JSON_ELEMENT_PAYLOAD = "payload";
    private static final String SUBSCRIPTION_PATTERN = "/outcome/%d/brand/%s";

    private final String brandId;
    /**
     * Maps an outcome id to its callbacks. A key is present only while its topic is subscribed and
     * its set is non-empty.
     */
    private final Map<Long, Set<BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel>>> mCallBackMap = new HashMap<>();

    public PushGatewayOutcomes(WebSocketService webSocketService, String brandId) {
        super(webSocketService);
        this.brandId = brandId;
        // Registering itself as the callback here routes every received model through
        // pushPriceToEveryListener.
        setCallback(this);
    }

    /**
     * Finalizes the websocket connection once no outcome callbacks remain.
     */
    private void cleanConnection()
    {
        // Reached only after an outcome entry has been removed, so the connection is finalized
        // when the last outcome is dropped.
        if (mCallBackMap.size() == 0) {
            finalizeConnection();
        }
    }

    /**
     * The subscription command to be passed to push gateway.
     *
     * @param outcomeId The outcome to subscribe to.
     * @param brandId The brand of the customer's account.
     * @return The generated command that will be sent to WebSocket.
     */
    private String getOutcomeTopic(long outcomeId, String brandId) {

        return String.format(Locale.US, SUBSCRIPTION_PATTERN, outcomeId, brandId);
    }

    @Override
    public Class<PushGatewayBaseOutcomeModel> getModelClass() {
        return PushGatewayBaseOutcomeModel.class;
    }

    public void subscribeOutcome(BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel> callback, long outcomeId) {

        // Only the first callback for an outcome subscribes the topic. Because the set drops
        // duplicates, adding the same callback twice stores it once.
        if (mCallBackMap.get(outcomeId) != null) {
            //is already registered as outcome on socket connection.
            mCallBackMap.get(outcomeId).add(callback);
        } else {
            //not on push connection need to register first
            Set<BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel>> objects = new HashSet<>();
            objects.add(callback);
            mCallBackMap.put(outcomeId, objects);

            // For example, outcomeId 5 and brandId "b" give "/outcome/5/brand/b".
            subscribeTopic(getOutcomeTopic(outcomeId, brandId));
        }
    }

    /*
     * An outcome will only be unsubscribed if we have no more views that are listening to it.
     * For each outcome there is a mapping using a set of callbacks.
     */
    public final void unSubscribeOutcome(BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel> callback, long outcomeId) {

        // An unknown outcome id, or a callback that was never added, leaves everything unchanged.
        if (mCallBackMap.get(outcomeId) != null) {
            Set<BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel>> objects = mCallBackMap.get(outcomeId);
            objects.remove(callback);
            // The topic is unsubscribed only when the last callback for it leaves.
            if (objects.isEmpty()) {
                unSubscribeTopic(getOutcomeTopic(outcomeId, brandId));
                // The key must be removed before cleanConnection, or its size check never reaches
                // 0.
                mCallBackMap.remove(outcomeId);
                cleanConnection();
            }
        }
    }

    /**
     * Forwards each outcome of the received model to the callbacks registered for its id.
     *
     * @param key The topic the model was received on.
     * @param model The received outcomes.
     */
    @Override
    public void onNextModel(String key, PushGatewayBaseOutcomeModel model) {

        pushPriceToEveryListener(key, model);
    }

    private void pushPriceToEveryListener(String key, PushGatewayBaseOutcomeModel model) {

        for (PushGatewayOutcomeModel outcomeModel : model.getOutcomes()) {
            // Outcomes with no registered callback are skipped silently.
            Set<BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel>> mutableSet = mCallBackMap.get(outcomeModel.getOutcomeId());
            if (mutableSet != null) {
                for (BasePushGatewayTopicModelListenerCallback<PushGatewayOutcomeModel> mutableIterator: mutableSet) {
                    // Every outcome in the batch is passed the same key, which is the topic the
                    // whole model arrived on.
                    mutableIterator.onNextModel(key, outcomeModel);
                }
            }
        }
    }
}
