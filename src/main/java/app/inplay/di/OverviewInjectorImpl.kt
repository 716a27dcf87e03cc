/*
 * Builds the in-play overview screen's dependency graph by hand and hands it to an
 * OverviewFragment. inject takes shared pieces from the AppComponent: the bus, Retrofit, the app
 * scope scheduler, the web socket service and the brand id. It turns them into request
 * interactors, render collaborators and push subscription listeners, then assembles all of these
 * into an OverviewPresenter. Each value taken from the component passes through a ProtoChecks call
 * before use. The fragment's bus is set first and its presenter last, so the presenter is assigned
 * only if every construction step in between succeeds.
 */
package app.inplay.di

import app.di.ValueUtils
import app.di.providers.ProtoChecks
import app.di24.AppComponent
import app.enums.OverviewRenderer
import app.inplay.push.InRunningTransitionPushListener
import app.inplay.push.MarketSummaryPushListener
import app.inplay2.OverviewEventsInteractor
import app.inplay2.OverviewInteractorBase
import app.inplay2.OverviewLoadInteractor
import app.inplay2.OverviewMarketsRequest
import app.inplay2.OverviewScoreboardInteractor
import app.inplay2.PushGatewayCommentListener
import app.inplay2.PushGatewayMarketListener
import app.inplay2.PushGatewayScoreboardListener
import app.overview.OverviewMerger
import app.threading.MainThreadPoster
import io.reactivex.Scheduler
import com.evdavio.apiclient.data.services.inplay.OverviewApiService
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.GetOverviewStreamableEvents
import com.evdavio.feature.velderio.domain.models.overview.OverviewSubscriptionsModel
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.OverviewPresenter
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.EventsAndMarketsRenderCollab
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.GroupRenderableCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.OverviewRenderableCollaborator
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.PushUpdatesRenderCollab
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.StreamableRenderableCollaborator
import com.evdavio.feature.velderio.ui.views.fragments.inplay.overview.OverviewFragment
import com.evdavio.feature.flags.FeatureFlag
import overview.OverviewPresenter2

class OverviewInjectorImpl(
    val module: ValueUtils,
    val component: AppComponent
) : OverviewInjector {
    override fun inject(fragment: OverviewFragment) {
        // This is assigned before anything else is built, so it stays set even if a later step
        // throws.
        fragment.bus = component.getBus()
        val bus: Bus = component.getBus()
        // Each interactor gets a service from its own createApiService call rather than one shared
        // reference.
        val service: OverviewApiService =
            createApiService()
        // The component's app scope scheduler is passed as ioScheduler to every interactor that
        // takes one.
        val pushGateway: Scheduler =
            component.getAppScope()
        ProtoChecks.checkReturnNotNull(
            pushGateway
        )
        val overviewPushInteractor =
            OverviewInteractorBase(
                service = service,
                ioScheduler = pushGateway
            )
        val service2: OverviewApiService =
            createApiService()
        val featureFlags: FeatureFlag =
            component.getFeatureFlags()
        // The scheduler is fetched from the component again for each interactor instead of reusing
        // the first value.
        val pushGateway2: Scheduler =
            component.getAppScope()
        ProtoChecks.checkReturnNotNull(
            pushGateway2
        )
        // This is the only interactor that also takes the feature flags.
        val overviewLoadInteractor =
            OverviewLoadInteractor(
                service = service2,
                featureFlag = featureFlags,
                ioScheduler = pushGateway2
            )
        val service3: OverviewApiService =
            createApiService()
        val pushGateway3: Scheduler =
            component.getAppScope()
        ProtoChecks.checkReturnNotNull(
            pushGateway3
        )
        // Same shape as the first interactor, with its own service plus the app scope scheduler;
        // OverviewEventsInteractor below is built the same way.
        val overviewScoreboardInteractor =
            OverviewScoreboardInteractor(
                service = service3,
                ioScheduler = pushGateway3
            )
        val service4: OverviewApiService =
            createApiService()
        val pushGateway4: Scheduler =
            component.getAppScope()
        ProtoChecks.checkReturnNotNull(
            pushGateway4
        )
        val overviewEventsInteractor =
            OverviewEventsInteractor(
                service = service4,
                ioScheduler = pushGateway4
            )
        val service5: OverviewApiService =
            createApiService()
        // Takes only a service and no scheduler, unlike the other request objects.
        val getOverviewMarketsApi = OverviewMarketsRequest(
            service5
        )
        val service6: OverviewApiService =
            createApiService()
        val pushGateway5: Scheduler =
            component.getAppScope()
        ProtoChecks.checkReturnNotNull(
            pushGateway5
        )
        // Becomes the presenter's getOverviewStreamableEvents.
        val getOverviewStreamableEvents =
            GetOverviewStreamableEvents(
                service = service6,
                ioScheduler = pushGateway5
            )
        val overviewMerger = OverviewMerger()
        val overviewRenderer = OverviewRenderer()
        val eventsAndMarketsRenderCollab =
            EventsAndMarketsRenderCollab()
        val pushUpdatesRenderCollab =
            PushUpdatesRenderCollab()
        // bus2 is used only as the eventBus of the overview render collaborator.
        val bus2: Bus = component.getBus()
        // Three render collaborators are built, each with its own OverviewRenderer,
        // EventsAndMarketsRenderCollab and PushUpdatesRenderCollab; only this one also receives a
        // bus.
        val overviewRenderableCollaborator =
            OverviewRenderableCollaborator(
                marketTypesCollab = overviewRenderer,
                eventsAndMarketsCollab = eventsAndMarketsRenderCollab,
                pushUpdatesCollab = pushUpdatesRenderCollab,
                eventBus = bus2
            )
        // A second, separate set of collaborator instances; none of them are shared with
        // overviewRenderableCollaborator.
        val overviewRenderer2 = OverviewRenderer()
        val eventsAndMarketsRenderCollab2 =
            EventsAndMarketsRenderCollab()
        val pushUpdatesRenderCollab2 =
            PushUpdatesRenderCollab()
        // Passed to the presenter as streamRenderCollab.
        val streamableRenderableCollaborator =
            StreamableRenderableCollaborator(
                marketTypesCollab = overviewRenderer2,
                eventsAndMarketsCollab = eventsAndMarketsRenderCollab2,
                pushUpdatesCollab = pushUpdatesRenderCollab2
            )
        // A third set of instances, again not shared with the other two.
        val overviewRenderer3 = OverviewRenderer()
        val eventsAndMarketsRenderCollab3 =
            EventsAndMarketsRenderCollab()
        val pushUpdatesRenderCollab3 =
            PushUpdatesRenderCollab()
        // Passed to the presenter as groupRenderableCollaborator.
        val groupRenderableCollaborator =
            GroupRenderableCollaborator(
                marketTypesCollab = overviewRenderer3,
                eventsAndMarketsCollab = eventsAndMarketsRenderCollab3,
                pushUpdatesCollab = pushUpdatesRenderCollab3
            )
        // bus3 is for OverviewPresenter2, while bus4 goes to the scoreboard listener.
        val bus3: Bus = component.getBus()
        val bus4: Bus = component.getBus()
        val webSocketService: WebSocketService =
            component.getWebSocketService()
        ProtoChecks.checkReturnNotNull(
            webSocketService
        )
        // Five push listeners follow, each built from a bus and the component's WebSocketService.
        val pushGatewayScoreboardListener =
            PushGatewayScoreboardListener(
                bus = bus4,
                webSocketService = webSocketService
            )
        val bus5: Bus = component.getBus()
        val webSocketService2: WebSocketService =
            component.getWebSocketService()
        ProtoChecks.checkReturnNotNull(
            webSocketService2
        )
        // The brand id is checked like the other component values and is used only by the market
        // listener.
        val apiBrandId =
            component.getApiBrandId()
        ProtoChecks.checkReturnNotNull(
            apiBrandId
        )
        val pushGatewayMarketListener =
            PushGatewayMarketListener(
                bus = bus5,
                webSocketService = webSocketService2,
                brandId = apiBrandId
            )
        val bus6: Bus = component.getBus()
        val webSocketService3: WebSocketService =
            component.getWebSocketService()
        ProtoChecks.checkReturnNotNull(
            webSocketService3
        )
        val marketSummaryPushListener =
            MarketSummaryPushListener(
                bus = bus6,
                webSocketService = webSocketService3
            )
        val bus7: Bus = component.getBus()
        val webSocketService4: WebSocketService =
            component.getWebSocketService()
        ProtoChecks.checkReturnNotNull(
            webSocketService4
        )
        val inRunningTransitionPushListener =
            InRunningTransitionPushListener(
                bus = bus7,
                webSocketService = webSocketService4
            )
        val bus8: Bus = component.getBus()
        val webSocketService5: WebSocketService =
            component.getWebSocketService()
        ProtoChecks.checkReturnNotNull(
            webSocketService5
        )
        val pushGatewayCommentListener =
            PushGatewayCommentListener(
                bus = bus8,
                webSocketService = webSocketService5
            )
        // A new subscriptions model is created on each injection and given only to
        // OverviewPresenter2.
        val overviewSubscriptionsModel =
            OverviewSubscriptionsModel()
        // Each push listener goes to the subscription manager of its own type.
        val overviewPresenter2 = OverviewPresenter2(
            bus = bus3,
            manageScoreboardSubscriptions = pushGatewayScoreboardListener,
            manageMarketSubscriptions = pushGatewayMarketListener,
            manageMarketSummarySubscriptions = marketSummaryPushListener,
            manageIrtSubscription = inRunningTransitionPushListener,
            manageScoreboardCommentsSubscription = pushGatewayCommentListener,
            overviewSubscriptionsModel = overviewSubscriptionsModel
        )
        val mainThreadPoster = MainThreadPoster()
        // Interactors map onto use-case slots as follows: OverviewInteractorBase as
        // getOverviewUseCase, OverviewLoadInteractor as getOverviewSportUseCase,
        // OverviewScoreboardInteractor as getOverviewSportCouponsUseCase, OverviewEventsInteractor
        // as getOverviewGroupUseCase, and OverviewMarketsRequest as
        // getOverviewSportMarketsUseCase. OverviewMerger fills modelCollaborator,
        // OverviewPresenter2 fills subscriptionsCollaborator, and MainThreadPoster fills
        // delayExecution.
        fragment.presenter = OverviewPresenter(
            bus = bus,
            getOverviewUseCase = overviewPushInteractor,
            getOverviewSportUseCase = overviewLoadInteractor,
            getOverviewSportCouponsUseCase = overviewScoreboardInteractor,
            getOverviewGroupUseCase = overviewEventsInteractor,
            getOverviewSportMarketsUseCase = getOverviewMarketsApi,
            getOverviewStreamableEvents = getOverviewStreamableEvents,
            modelCollaborator = overviewMerger,
            renderablesCollaborator = overviewRenderableCollaborator,
            streamRenderCollab = streamableRenderableCollaborator,
            groupRenderableCollaborator = groupRenderableCollaborator,
            subscriptionsCollaborator = overviewPresenter2,
            delayExecution = mainThreadPoster
        )
    }

    /**
     * Creates the OverviewApiService implementation from the component's Retrofit. Because also
     * returns its receiver, callers get the created service itself after the
     * ProtoChecks.checkProvidesNotNull call.
     */
    private fun createApiService(): OverviewApiService =
        component.getRetrofit().create(OverviewApiService::class.java).also { ProtoChecks.checkProvidesNotNull(it) }
}
