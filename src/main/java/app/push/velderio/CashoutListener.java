/*
 * Forwards cash-out pushes to the manager's PushEventHandler, but only models flagged as a settled
 * bet or a new bet; other bet updates are dropped.
 */
package app.push.velderio;

import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.pgate.data.models.PushGatewayCashoutModel;

public final class CashoutListener implements BasePushGatewayTopicModelListener.BasePushGatewayTopicModelListenerCallback {
    public final VeldeRioPushManager manager;

    public CashoutListener(VeldeRioPushManager veldeRioPushManager) {
        this.manager = veldeRioPushManager;
    }

    @Override
    public final void onNextModel(String str, Object t) {
        PushGatewayCashoutModel pushGatewayCashoutModel = (PushGatewayCashoutModel) t;
        VeldeRioPushManager veldeRioPushManager = this.manager;
        // The callback is cast without a null check, so the manager's presenter must be attached
        // before a qualifying model arrives.
        if (pushGatewayCashoutModel.isSettledBet() || pushGatewayCashoutModel.isNewBet()) {
            ((VeldeRioPushManager.PushEventHandler) veldeRioPushManager.callback).onCashout(pushGatewayCashoutModel);
        }
    }
}
