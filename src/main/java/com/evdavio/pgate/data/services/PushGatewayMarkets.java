/*
 * Manages subscriptions to individual markets for one brand. Each market id maps to a topic that
 * also carries the brandId, and the multi-topic base class delivers the updates as
 * PushGatewayMarketModel.
 */
package com.evdavio.pgate.data.services;

import com.evdavio.core.api.push.BasePushGatewayMultiTopicModelListener;
import com.evdavio.core.api.push.WebSocketService;
import com.evdavio.pgate.data.models.PushGatewayMarketModel;

import java.util.Locale;

public class PushGatewayMarkets extends BasePushGatewayMultiTopicModelListener<PushGatewayMarketModel> {

    private static final String SUBSCRIPTION_PATTERN = "/market/%d/brand/%s";
    private final String brandId;

    public PushGatewayMarkets(WebSocketService webSocketService, String brandId) {
        super(webSocketService);
        this.brandId = brandId;
    }

    private String getMarketTopic(long marketId) {

        // Locale.US keeps the id in ASCII digits; for example, market 7 with brand "abc" gives
        // "/market/7/brand/abc".
        return String.format(Locale.US, SUBSCRIPTION_PATTERN, marketId, brandId);
    }

    @Override
    public Class<PushGatewayMarketModel> getModelClass() {

        return PushGatewayMarketModel.class;
    }

    public final void subscribeMarket(long marketId)
    {
        subscribeTopic(getMarketTopic(marketId));
    }

    public final void unsubscribeMarket(long marketId)
    {
        // Builds the same topic string as subscribeMarket, so an unsubscribe only matches a
        // subscription made with the same market id on this instance.
        unSubscribeTopic(getMarketTopic(marketId));
    }
}
