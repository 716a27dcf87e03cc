/*
 * Casts each market-summary push to PushGatewayMarketSummaryModel and hands it straight to the
 * manager's PushEventHandler; the topic string is ignored and the callback is not null-checked, so
 * it must be attached first.
 */
package app.push.velderio;

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel;

public final class MarketSummaryListener implements BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback {
    public final VeldeRioPushManager manager;

    public MarketSummaryListener(VeldeRioPushManager veldeRioPushManager) {
        this.manager = veldeRioPushManager;
    }

    @Override
    public final void onNextModel(String str, Object t) {
        ((VeldeRioPushManager.PushEventHandler) this.manager.callback).onMarketSummary((PushGatewayMarketSummaryModel) t);
    }
}
