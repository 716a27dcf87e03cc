/*
 * Handles push models for a topic by casting them to PushGatewaySessionPaLPayload, logging the
 * topic and value through Timber, and passing the value to the presenter's view.
 */
package push;

import timber.log.Timber;
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.feature.casino.ui.presenters.CasinoGamePresenter;
import com.evdavio.pgate.data.models.casino.PushGatewaySessionPaLPayload;

public final class CasinoGameSessionPaLCallback implements BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback {

    public final CasinoGamePresenter presenter;

    public CasinoGameSessionPaLCallback(CasinoGamePresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void onNextModel(String topic, Object model) {
        // A model of another type throws ClassCastException here; a null model passes the cast and
        // ends up as 0.0.
        PushGatewaySessionPaLPayload payload = (PushGatewaySessionPaLPayload) model;
        Timber.d(topic + " -> " + String.valueOf(payload != null ? payload.getValue() : null));
        Double value;
        double doubleValue;
        // A missing payload or value counts as zero
        if (payload != null && (value = payload.getValue()) != null) {
            doubleValue = value;
        } else {
            doubleValue = 0.0;
        }
        presenter.view.updateSessionPaL(doubleValue);
    }
}
