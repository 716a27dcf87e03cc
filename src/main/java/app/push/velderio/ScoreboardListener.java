/*
 * Passes each scoreboard push, cast to ScoreboardBaseModel, to the manager's PushEventHandler; the
 * topic string is unused and the callback is not null-checked, so it must be attached first.
 */
package app.push.velderio;

import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel;
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;

public final class ScoreboardListener implements BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback {
    public final VeldeRioPushManager manager;

    public ScoreboardListener(VeldeRioPushManager veldeRioPushManager) {
        this.manager = veldeRioPushManager;
    }

    @Override
    public final void onNextModel(String str, Object t) {
        ((VeldeRioPushManager.PushEventHandler) this.manager.callback).onScoreboard((ScoreboardBaseModel) t);
    }
}
