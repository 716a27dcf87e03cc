/*
 * Undoes OutcomeSubscriber for one selection by unsubscribing its outcome id with the same shared
 * outcomePriceListener instance that was registered.
 */
package app.push.velderio;

import java.util.function.Consumer;

import app.adapters.rows.OutcomeSelection;

public final class OutcomeUnsubscriber implements Consumer {
    public final VeldeRioPushManager manager;

    public OutcomeUnsubscriber(VeldeRioPushManager veldeRioPushManager) {
        this.manager = veldeRioPushManager;
    }

    @Override
    public final void accept(Object obj) {
        this.manager.outcomesGateway.unSubscribeOutcome(this.manager.outcomePriceListener, ((OutcomeSelection) obj).outcome.getId());
    }
}
