/*
 * The constructor packs the providers into one array in its parameter order, and get() reads that
 * array by fixed index, casting each value to the matching constructor parameter of
 * EventLevelPresenter. The array positions are the only link between the two methods, so adding,
 * removing or moving a dependency means changing the constructor parameters, the array initializer
 * and the indices in get() together.
 */
package eventlevel;

import app.core.factory.WidgetManager;
import app.inplay.eventlevel.EventLevelPushHandler;
import app.streaming.usecases.LiveStreamDetailsUseCase;
import app.streaming.usecases.LiveStreamInfoUseCase;
import app.streaming.usecases.PushGatewayStreamListener;
import com.evdavio.core.accountmanager.AccountManagerProxy;
import com.evdavio.core.bus.Bus;
import com.evdavio.feature.flags.FeatureFlag;
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsAndDescriptions;
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventCouponsByGroupId;
import com.evdavio.feature.velderio.domain.interactors.inplay.eventlevel.GetEventScoreboardComments;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.EventLevelPresenter;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.model.EventLevelModelCollaborator;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.renderable.EventLevelRenderableCollaborator;
import com.evdavio.feature.velderio.ui.presenters.inplay.eventlevel.collaborators.scoreboard.EventLevelScoreboardCollaborator;

import dagger.internal.Factory;
import enhanced.outcomes.OutcomeEnhancer;
import eventcontent.EventSubscriptionHelper;
import eventlevel2.ContentByUriUseCase;
import eventlevel2.MarketsUseCase;
import eventlevel2.UpcomingEventsUseCase;
import javax.inject.Provider;
import velderio.pelladex.PellaDexOutcomeCreationUseCase;
import velderio.pelladex.ProgressivePricingInteractor;
import worldcup.leaderboard.PellaDexNavigationUseCase;

/**
 * Builds the event-level presenter from its 22 providers, in the presenter's constructor order.
 * Each get() builds a new presenter.
 */
public final class EventLevelPresenterFactory implements Factory {
    /**
     * Position in this array is the provider's position in the constructor's parameter list; get()
     * depends on that, from 0 (accountManager) to 21 (featureFlag).
     */
    private final Provider[] providers;

    /**
     * Nothing is checked here: a null provider is stored as it is and only fails with a
     * NullPointerException when get() calls it.
     */
    public EventLevelPresenterFactory(Provider accountManager, Provider bus, Provider model,
                                      Provider scoreboard, Provider renderables, Provider pushHandler,
                                      Provider couponsAndDescriptions, Provider widgetComponents,
                                      Provider couponsByGroup, Provider scoreboardComments,
                                      Provider liveStreamInfo, Provider liveStreamDetails,
                                      Provider streamListener, Provider widgetManager, Provider content,
                                      Provider upcomingEvents, Provider markets, Provider progressivePrice,
                                      Provider pellaDexOutcomes, Provider outcomeEnhancer,
                                      Provider navigationTarget, Provider featureFlag) {
        // The element order must follow the parameters one for one. For example, widgetComponents
        // sits at index 7, which get() casts to EventSubscriptionHelper.
        this.providers = new Provider[] {accountManager, bus, model, scoreboard, renderables, pushHandler,
                couponsAndDescriptions, widgetComponents, couponsByGroup, scoreboardComments, liveStreamInfo,
                liveStreamDetails, streamListener, widgetManager, content, upcomingEvents, markets,
                progressivePrice, pellaDexOutcomes, outcomeEnhancer, navigationTarget, featureFlag};
    }

    /**
     * Providers are asked again on every call, so whether a dependency is shared between
     * presenters depends on each provider's own scoping.
     */
    @Override
    public final Object get() {
        Provider[] p = this.providers;
        // Java evaluates the arguments left to right, so each provider's get() runs once per call,
        // in order from 0 to 21, before the presenter is constructed. A provider that returns a
        // value of the wrong type throws ClassCastException at its cast, and no presenter is
        // built.
        return new EventLevelPresenter((AccountManagerProxy) p[0].get(), (Bus) p[1].get(),
                (EventLevelModelCollaborator) p[2].get(), (EventLevelScoreboardCollaborator) p[3].get(),
                (EventLevelRenderableCollaborator) p[4].get(), (EventLevelPushHandler) p[5].get(),
                (GetEventCouponsAndDescriptions) p[6].get(), (EventSubscriptionHelper) p[7].get(),
                (GetEventCouponsByGroupId) p[8].get(), (GetEventScoreboardComments) p[9].get(),
                (LiveStreamInfoUseCase) p[10].get(), (LiveStreamDetailsUseCase) p[11].get(),
                (PushGatewayStreamListener) p[12].get(), (WidgetManager) p[13].get(),
                (ContentByUriUseCase) p[14].get(), (UpcomingEventsUseCase) p[15].get(),
                (MarketsUseCase) p[16].get(), (ProgressivePricingInteractor) p[17].get(),
                (PellaDexOutcomeCreationUseCase) p[18].get(), (OutcomeEnhancer) p[19].get(),
                (PellaDexNavigationUseCase) p[20].get(), (FeatureFlag) p[21].get());
    }
}
