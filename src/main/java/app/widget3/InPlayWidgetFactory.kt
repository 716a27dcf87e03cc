/*
 * Builds the in-play widget from the app component's shared services. The bus, web-socket service
 * and brand id feed an API query and five push listeners grouped in a subscription presenter. The
 * widget's presenter then combines these with a renderer, a merger, a dispatcher provider and a
 * task scheduler.
 */
package app.widget3

import app.coroutines.DispatcherProvider
import app.core.factory.TaskScheduler
import app.di.providers.ProtoChecks
import app.di24.AppComponent
import app.inplay.InPlayOverviewRenderer
import app.inplay.push.InRunningTransitionPushListener
import app.inplay.push.MarketSummaryPushListener
import app.inplay2.PushGatewayCommentListener
import app.inplay2.PushGatewayMarketListener
import app.inplay2.PushGatewayScoreboardListener
import app.modules.AppModule
import app.overview.OverviewMerger
import app.widget2.InPlayWidgetQuery
import com.evdavio.apiclient.data.services.widget.InPlayWidgetApiService
import com.evdavio.commons.presentation.views.widget.Widget
import com.evdavio.feature.velderio.domain.models.overview.OverviewSubscriptionsModel
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.EventsAndMarketsRenderCollab
import com.evdavio.feature.velderio.ui.presenters.inplay.overview.collaborators.renderable.PushUpdatesRenderCollab
import com.evdavio.feature.velderio.ui.presenters.widgets.InPlayWidgetPresenter
import overview.OverviewPresenter2
import syrevik.widget.InPlayWidget

/**
 * The in-play events widget's component (registered by velderio.di2.VelderioModule for [InPlayWidgetProvider]):
 * each read builds a new widget whose presenter loads the brand's in-play overview and keeps it live through the
 * push gateway, wired as the in-play overview screen's injector wires its own presenters.
 */
class InPlayWidgetFactory(
    private val module: AppModule,
    private val appComponent: AppComponent
) : InPlayWidgetProvider {

    /**
     * This is a getter, not a stored value: every read repeats the whole construction, so two
     * reads give two widgets with separate listeners and presenters.
     */
    override val widget: Widget
        get() {
            // The same bus goes to every push listener and to the subscription presenter.
            val bus = appComponent.getBus()
            val webSocketService = appComponent.getWebSocketService()
            ProtoChecks.checkReturnNotNull(webSocketService)
            // The brand id is used by both the REST query and the market listener.
            val apiBrandId = appComponent.getApiBrandId()
            ProtoChecks.checkReturnNotNull(apiBrandId)
            val query = InPlayWidgetQuery(appComponent.getRetrofit().create(InPlayWidgetApiService::class.java), apiBrandId)
            // Each listener is built on the same bus and web-socket service, and the subscriptions
            // model is a fresh OverviewSubscriptionsModel for each widget.
            val subscriptions = OverviewPresenter2(
                bus = bus,
                manageScoreboardSubscriptions = PushGatewayScoreboardListener(bus = bus, webSocketService = webSocketService),
                manageMarketSubscriptions = PushGatewayMarketListener(bus = bus, webSocketService = webSocketService, brandId = apiBrandId),
                manageMarketSummarySubscriptions = MarketSummaryPushListener(bus = bus, webSocketService = webSocketService),
                manageIrtSubscription = InRunningTransitionPushListener(bus = bus, webSocketService = webSocketService),
                manageScoreboardCommentsSubscription = PushGatewayCommentListener(bus = bus, webSocketService = webSocketService),
                overviewSubscriptionsModel = OverviewSubscriptionsModel()
            )
            // DispatcherProvider is passed as an object, so every widget shares that one instance;
            // the renderer, merger and TaskScheduler are new each time.
            val presenter = InPlayWidgetPresenter(
                query,
                InPlayOverviewRenderer(EventsAndMarketsRenderCollab(), PushUpdatesRenderCollab()),
                OverviewMerger(),
                subscriptions,
                DispatcherProvider,
                TaskScheduler()
            )
            // The presenter is set on the widget after construction, and the widget itself is what
            // is returned.
            return InPlayWidget().also { it.presenter = presenter }
        }
}
