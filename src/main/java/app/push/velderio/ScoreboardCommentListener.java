/*
 * Passes each scoreboard-comment push, cast to ScoreboardCommentModel, to the manager's
 * PushEventHandler; the topic string is unused and the callback is not null-checked, so it must be
 * attached first.
 */
package app.push.velderio;

import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel;
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;

public final class ScoreboardCommentListener implements BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback {
    public final VeldeRioPushManager manager;

    public ScoreboardCommentListener(VeldeRioPushManager veldeRioPushManager) {
        this.manager = veldeRioPushManager;
    }

    @Override
    public final void onNextModel(String str, Object t) {
        ((VeldeRioPushManager.PushEventHandler) this.manager.callback).onScoreboardComment((ScoreboardCommentModel) t);
    }
}
