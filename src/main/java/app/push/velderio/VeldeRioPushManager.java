/*
 * Owns the push-gateway services for a sports view and routes their topic models to one presenter
 * held in callback. startListening gives each gateway a listener object, and each listener in this
 * package casts callback to PushEventHandler and forwards its model. It also subscribes bet
 * updates for the current user. subscribeRows and unsubscribeRows walk rendered rows to add or
 * drop market and outcome subscriptions, and stopListening closes the gateways. The cash-out,
 * summary and scoreboard listeners cast callback without a null check, so it must be set before
 * those pushes arrive.
 */
package app.push.velderio;

import com.evdavio.apiclient.data.models.common.OutcomeBaseModel;
import com.evdavio.apiclient.data.models.common.OutcomeLtoModel;
import com.evdavio.apiclient.data.models.common.OutcomeWithLtosModel;
import com.evdavio.apiclient.data.models.common.ScoreboardCommentModel;
import com.evdavio.apiclient.data.models.inplay.scoreboard.ScoreboardBaseModel;
import com.evdavio.apiclient.data.models.sports.VeldeRioPushedPrice;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.api.push.BasePushGatewayTopicModelListener;
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketCollapsibleHeaderRow;
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.sports.MarketOutcomeRow;
import com.evdavio.pgate.data.models.PushGatewayCashoutModel;
import com.evdavio.pgate.data.models.PushGatewaySportScheduleModel;
import com.evdavio.pgate.data.models.inplay.PushGatewayMarketSummaryModel;
import com.evdavio.pgate.data.services.PushGatewayBetUpdates;
import com.evdavio.pgate.data.services.PushGatewayMarkets;
import com.evdavio.pgate.data.services.PushGatewayOutcomes;
import com.evdavio.pgate.data.services.PushGatewayScoreboardComments;
import com.evdavio.pgate.data.services.PushGatewaySportSchedule;
import com.evdavio.pgate.data.services.inplay.PushGatewayEssentialScoreboard;
import com.evdavio.pgate.data.services.inplay.PushGatewayMarketSummary;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.adapters.rows.OutcomeCollection;
import app.adapters.rows.OutcomeSelection;
import app.coroutines2.BasePresenter;
import app.horse.HorseRow;
import app.mainpresenter.PushModelListener;
import app.recycler.Renderable;

public final class VeldeRioPushManager {
    public final AccountManagerProxy accountManager;
    /**
     * Presenter the listeners forward to; they cast it to PushEventHandler, so the assigned object
     * must implement that interface, and it stays null until something assigns it.
     */
    public BasePresenter callback;
    public final PushGatewayBetUpdates betUpdatesGateway;
    public final PushGatewayMarkets marketsGateway;
    public final PushGatewayMarketSummary marketSummaryGateway;
    public final PushGatewayOutcomes outcomesGateway;
    /**
     * Created once with the manager, so subscribeOutcome and unSubscribeOutcome always receive the
     * same listener object for a given outcome id.
     */
    public final OutcomePriceListener outcomePriceListener = new OutcomePriceListener(this);
    public final PushGatewayEssentialScoreboard scoreboardGateway;
    public final PushGatewayScoreboardComments scoreboardCommentsGateway;
    public final PushGatewaySportSchedule sportScheduleGateway;

    /**
     * startListening tolerates null for the markets, summary, schedule, comments and scoreboard
     * gateways, but the bet-updates gateway and every gateway used by stopListening must be
     * non-null.
     */
    public VeldeRioPushManager(AccountManagerProxy accountManagerProxy, PushGatewayMarkets pushGatewayMarkets, PushGatewaySportSchedule pushGatewaySportSchedule, PushGatewayMarketSummary pushGatewayMarketSummary, PushGatewayScoreboardComments pushGatewayScoreboardComments, PushGatewayEssentialScoreboard pushGatewayScoreboardEssential, PushGatewayOutcomes pushGatewayOutcomes, PushGatewayBetUpdates pushGatewayBetUpdates) {
        this.accountManager = accountManagerProxy;
        this.marketsGateway = pushGatewayMarkets;
        this.sportScheduleGateway = pushGatewaySportSchedule;
        this.marketSummaryGateway = pushGatewayMarketSummary;
        this.scoreboardCommentsGateway = pushGatewayScoreboardComments;
        this.scoreboardGateway = pushGatewayScoreboardEssential;
        this.outcomesGateway = pushGatewayOutcomes;
        this.betUpdatesGateway = pushGatewayBetUpdates;
    }

    /**
     * Skips null topic gateways, then attaches the cash-out listener and subscribes by the current
     * user's id, so the account manager's current state must hold a user when this runs.
     */
    public final void startListening() {
        BasePushGatewayTopicModelListener pushGatewayMarkets = this.marketsGateway;
        if (pushGatewayMarkets != null) {
            // The markets gateway gets a PushModelListener built with this manager and the
            // selector 1 instead of one of the listener classes in this package.
            pushGatewayMarkets.setCallback(new PushModelListener(this, 1));
        }
        BasePushGatewayTopicModelListener basePushGatewayTopicModelListener = this.marketSummaryGateway;
        if (basePushGatewayTopicModelListener != null) {
            basePushGatewayTopicModelListener.setCallback(new MarketSummaryListener(this));
        }
        basePushGatewayTopicModelListener = this.sportScheduleGateway;
        if (basePushGatewayTopicModelListener != null) {
            basePushGatewayTopicModelListener.setCallback(new SportScheduleListener(this));
        }
        basePushGatewayTopicModelListener = this.scoreboardCommentsGateway;
        if (basePushGatewayTopicModelListener != null) {
            basePushGatewayTopicModelListener.setCallback(new ScoreboardCommentListener(this));
        }
        basePushGatewayTopicModelListener = this.scoreboardGateway;
        if (basePushGatewayTopicModelListener != null) {
            basePushGatewayTopicModelListener.setCallback(new ScoreboardListener(this));
        }
        // The callback is attached before the user subscription is opened; keep this order so the
        // listener is in place when the subscription starts.
        this.betUpdatesGateway.setCallback(new CashoutListener(this));
        this.betUpdatesGateway.subscribeUserPushGateway(this.accountManager.getCurrentState().getUser().getId());
    }

    /**
     * Closes each topic gateway and stops bet-update watching without null checks; it leaves
     * callback and the outcome-price subscriptions on outcomesGateway untouched.
     */
    public final void stopListening() {
        this.marketsGateway.finalizeConnection();
        this.sportScheduleGateway.finalizeConnection();
        this.marketSummaryGateway.finalizeConnection();
        this.scoreboardCommentsGateway.finalizeConnection();
        this.scoreboardGateway.finalizeConnection();
        this.betUpdatesGateway.stopWatching();
    }

    /**
     * Subscribes market and price pushes for rows about to be shown. For each MarketOutcomeRow
     * under a MarketCollapsibleHeaderRow it subscribes the market of the row's first outcome, the
     * market of the first LTO outcome of each outcome that has any, and every outcome's price.
     * OutcomeCollection rows recurse into their selections; rows of other types are ignored. Rows
     * that share a market id call subscribeMarket once each.
     */
    public final void subscribeRows(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (hasNext) {
                Renderable renderable = (Renderable) it.next();
                if (renderable instanceof MarketCollapsibleHeaderRow) {
                    MarketCollapsibleHeaderRow marketCollapsibleHeaderRow = (MarketCollapsibleHeaderRow) renderable;
                    // getOutcomesByKey is read by position with valueAt, so i runs from 0 to size
                    // minus 1 instead of over keys.
                    for (int i = 0; i < marketCollapsibleHeaderRow.getOutcomesByKey().size(); i++) {
                        Iterator outcomeRowIterator = marketCollapsibleHeaderRow.getOutcomesByKey().valueAt(i).iterator();
                        while (outcomeRowIterator.hasNext()) {
                            MarketOutcomeRow marketOutcomeRow = (MarketOutcomeRow) outcomeRowIterator.next();
                            if (!marketOutcomeRow.getOutcomes().isEmpty()) {
                                // Only the first outcome's market id is subscribed for the whole
                                // row; a row with no outcomes subscribes no market and no prices.
                                this.marketsGateway.subscribeMarket(marketOutcomeRow.getOutcomes().get(0).outcome.getMarketId());
                            }
                            Iterator selectionIterator = marketOutcomeRow.getOutcomes().iterator();
                            while (selectionIterator.hasNext()) {
                                OutcomeBaseModel outcomeBaseModel = ((OutcomeSelection) selectionIterator.next()).outcome;
                                if (outcomeBaseModel instanceof OutcomeWithLtosModel) {
                                    List ltoOutcomes = ((OutcomeWithLtosModel) outcomeBaseModel).getLtoOutcomes();
                                    if (!ltoOutcomes.isEmpty()) {
                                        // For an outcome with LTO outcomes, only the first one's
                                        // market id is subscribed.
                                        this.marketsGateway.subscribeMarket(((OutcomeLtoModel) ltoOutcomes.get(0)).getMarketId());
                                    }
                                }
                            }
                            // Each selection's outcome id is subscribed to prices through
                            // OutcomeSubscriber, which passes the shared outcomePriceListener.
                            marketOutcomeRow.getOutcomes().forEach(new OutcomeSubscriber(this));
                        }
                    }
                } else if (renderable instanceof OutcomeCollection) {
                    // The selections list is walked under the same rules, so header rows nested in
                    // a collection are subscribed as well.
                    subscribeRows(((OutcomeCollection) renderable).getAllSelections());
                }
            } else {
                return;
            }
        }
    }

    /**
     * Removes outcome price subscriptions for each MarketOutcomeRow under a header; market
     * subscriptions made by subscribeRows stay in place. Its recursive case is HorseRow, whose
     * selections are walked under the same rules.
     */
    public final void unsubscribeRows(ArrayList arrayList) {
        Iterator it = arrayList.iterator();
        while (true) {
            boolean hasNext = it.hasNext();
            if (hasNext) {
                Renderable renderable = (Renderable) it.next();
                if (renderable instanceof MarketCollapsibleHeaderRow) {
                    MarketCollapsibleHeaderRow marketCollapsibleHeaderRow = (MarketCollapsibleHeaderRow) renderable;
                    for (int i = 0; i < marketCollapsibleHeaderRow.getOutcomesByKey().size(); i++) {
                        // valueAt(i) is the group of MarketOutcomeRows at position i;
                        // MarketOutcomeConsumer unsubscribes every selection in each row of the
                        // group.
                        marketCollapsibleHeaderRow.getOutcomesByKey().valueAt(i).forEach(new MarketOutcomeConsumer(this));
                    }
                } else if (renderable instanceof HorseRow) {
                    unsubscribeRows(((HorseRow) renderable).getAllSelections());
                }
            } else {
                return;
            }
        }
    }

    /**
     * Must be implemented by the presenter assigned to callback. Each method is fed by one
     * listener with one model type, and onSportSchedule also receives the id parsed from the
     * topic's last path segment.
     */
    public interface PushEventHandler {
        void onCashout(PushGatewayCashoutModel model);

        void onMarketSummary(PushGatewayMarketSummaryModel model);

        void onPrice(VeldeRioPushedPrice price);

        void onScoreboard(ScoreboardBaseModel model);

        void onSportSchedule(long topicId, PushGatewaySportScheduleModel model);

        void onScoreboardComment(ScoreboardCommentModel model);
    }
}
