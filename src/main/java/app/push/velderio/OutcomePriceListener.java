/*
 * The manager creates one instance of this listener, and OutcomeSubscriber and OutcomeUnsubscriber
 * both pass that same instance to the outcomes gateway. Subscribing and unsubscribing an outcome
 * id therefore name the same listener object.
 */
package app.push.velderio;

import com.evdavio.apiclient.data.models.sports.VeldeRioPushedPrice;
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.pgate.data.models.PushGatewayOutcomeModel;

import app.coroutines2.BasePresenter;

/**
 * Receives price pushes for outcomes subscribed through OutcomeSubscriber and forwards each one as
 * a VeldeRioPushedPrice.
 */
public final class OutcomePriceListener implements BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback {
    public final VeldeRioPushManager manager;

    public OutcomePriceListener(VeldeRioPushManager veldeRioPushManager) {
        this.manager = veldeRioPushManager;
    }

    @Override
    public final void onNextModel(String str, Object t) {
        PushGatewayOutcomeModel pushGatewayOutcomeModel = (PushGatewayOutcomeModel) t;
        BasePresenter callback = this.manager.callback;
        // A push that arrives while no presenter is attached is discarded, not queued.
        if (callback != null) {
            ((VeldeRioPushManager.PushEventHandler) callback).onPrice(new VeldeRioPushedPrice(pushGatewayOutcomeModel));
        }
    }
}
