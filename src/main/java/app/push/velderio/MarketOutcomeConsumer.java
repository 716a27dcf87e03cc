/*
 * Unsubscribes every outcome selection of one MarketOutcomeRow from price pushes by running an
 * OutcomeUnsubscriber over the row's outcomes; unsubscribeRows applies it to each row under a
 * market header.
 */
package app.push.velderio;

import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketOutcomeRow;

import java.util.function.Consumer;

public final class MarketOutcomeConsumer implements Consumer {
    public final VeldeRioPushManager manager;

    public MarketOutcomeConsumer(VeldeRioPushManager veldeRioPushManager) {
        this.manager = veldeRioPushManager;
    }

    @Override
    public final void accept(Object obj) {
        ((MarketOutcomeRow) obj).getOutcomes().forEach(new OutcomeUnsubscriber(this.manager));
    }
}
