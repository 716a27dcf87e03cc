/*
 * Subscribes one outcome selection to price pushes by passing its outcome id and the manager's
 * shared outcomePriceListener to the outcomes gateway.
 */
package app.push.velderio;

import java.util.function.Consumer;

import app.adapters.rows.OutcomeSelection;

public final class OutcomeSubscriber implements Consumer {
    public final VeldeRioPushManager manager;

    public OutcomeSubscriber(VeldeRioPushManager veldeRioPushManager) {
        this.manager = veldeRioPushManager;
    }

    @Override
    public final void accept(Object obj) {
        this.manager.outcomesGateway.subscribeOutcome(this.manager.outcomePriceListener, ((OutcomeSelection) obj).outcome.getId());
    }
}
