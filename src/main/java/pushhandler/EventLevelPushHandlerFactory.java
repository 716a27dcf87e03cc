/*
 * Keeps the ten providers it is given in one array, in constructor parameter order, and on each
 * get() asks every one of them for a value and casts it to the handler's matching parameter type.
 * The array index is the only link between a provider and the parameter it fills, so the
 * constructor's array and the indices in get() must change together.
 */
package pushhandler;

import app.inplay.eventlevel.EventLevelPushHandler;
import app.inplay.push.EssentialScoreboardPushListener;
import app.inplay.push.EventMarketSummaryPushListener;
import app.inplay.push.InRunningTransitionPushListener;
import app.inplay.push.MarketPushListener;
import app.inplay.push.PeriodChangePushListener;
import app.inplay.push.ScoreboardCommentsPushListener;
import app.inplay.push.ScoreboardStatsPushListener;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.velderio.domain.interactors.inplay.ManageBetUpdatesSubscription;

import dagger.internal.Factory;
import eventlevel2.ScoreboardTimelineListener;
import javax.inject.Provider;

/**
 * Builds the event-level push handler from the bus, the eight socket listeners and the bet-updates
 * subscription, in the handler's constructor order. Each get() builds a new handler.
 */
public final class EventLevelPushHandlerFactory implements Factory {
    /**
     * Index 0 holds the bus and index 9 the bet-updates subscription; the constructor fixes this
     * order.
     */
    private final Provider[] providers;

    /**
     * Providers are stored without checks, so a null one fails only when get() calls it.
     */
    public EventLevelPushHandlerFactory(Provider bus, Provider markets, Provider essentialScoreboard,
                                        Provider marketSummary, Provider inRunningTransition,
                                        Provider periodChange, Provider comments, Provider stats,
                                        Provider timeline, Provider betUpdates) {
        this.providers = new Provider[] {bus, markets, essentialScoreboard, marketSummary,
                inRunningTransition, periodChange, comments, stats, timeline, betUpdates};
    }

    @Override
    public final Object get() {
        Provider[] p = this.providers;
        // A provider that returns the wrong type for its slot fails here with a
        // ClassCastException, not at construction.
        return new EventLevelPushHandler((Bus) p[0].get(), (MarketPushListener) p[1].get(),
                (EssentialScoreboardPushListener) p[2].get(), (EventMarketSummaryPushListener) p[3].get(),
                (InRunningTransitionPushListener) p[4].get(), (PeriodChangePushListener) p[5].get(),
                (ScoreboardCommentsPushListener) p[6].get(), (ScoreboardStatsPushListener) p[7].get(),
                (ScoreboardTimelineListener) p[8].get(), (ManageBetUpdatesSubscription) p[9].get());
    }
}
