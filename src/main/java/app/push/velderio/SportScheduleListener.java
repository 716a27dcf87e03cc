/*
 * Delivers sport-schedule pushes to the manager's handler together with a numeric id taken from
 * the topic. The id is parsed before the callback check, so a bad topic throws even when no
 * presenter is attached.
 */
package app.push.velderio;

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.pgate.data.models.PushGatewaySportScheduleModel;

import app.coroutines2.BasePresenter;

public final class SportScheduleListener implements BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback {
    public final VeldeRioPushManager manager;

    public SportScheduleListener(VeldeRioPushManager veldeRioPushManager) {
        this.manager = veldeRioPushManager;
    }

    @Override
    public final void onNextModel(String str, Object t) {
        PushGatewaySportScheduleModel pushGatewaySportScheduleModel = (PushGatewaySportScheduleModel) t;
        VeldeRioPushManager veldeRioPushManager = this.manager;
        // The id is the last segment of the topic path.
        String[] split = str.split("/");
        // For a topic "schedule/17", split gives ["schedule", "17"] and parseLong yields 17; a
        // non-numeric last segment throws NumberFormatException.
        long parseLong = Long.parseLong(split[split.length - 1]);
        BasePresenter callback = veldeRioPushManager.callback;
        if (callback != null) {
            ((VeldeRioPushManager.PushEventHandler) callback).onSportSchedule(parseLong, pushGatewaySportScheduleModel);
        }
    }
}
