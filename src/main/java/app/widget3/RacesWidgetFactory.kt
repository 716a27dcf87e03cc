/*
 * Builds the upcoming races widget from one web-socket service and brand id. These feed a single
 * outcomes gateway and the push manager's other gateways, and the presenter receives the widget
 * query, that outcomes gateway and the manager.
 */
package app.widget3

import app.adapters.render.MeetingsPresenter
import app.belvevel.ExpandableSection
import app.core.factory.TaskScheduler
import app.di24.AppComponent
import app.push.velderio.VeldeRioPushManager
import app.widget2.EnhancedOutcomeWidgetUpdateQuery
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.commons.presentation.views.widget.Widget
import com.evdavio.feature.velderio.ui.presenters.widgets.RacesWidgetPresenter
import com.evdavio.pgate.data.services.PushGatewayBetUpdates
import com.evdavio.pgate.data.services.PushGatewayMarkets
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import com.evdavio.pgate.data.services.PushGatewayScoreboardComments
import com.evdavio.pgate.data.services.PushGatewaySportSchedule
import com.evdavio.pgate.data.services.inplay.PushGatewayEssentialScoreboard
import com.evdavio.pgate.data.services.inplay.PushGatewayMarketSummary
import syrevik.widget.RacesWidget

/**
 * The upcoming races widget's component (registered by velderio.di2.VelderioModule for [RacesWidgetProvider]):
 * each read builds a new widget whose presenter loads the races' outcomes, polls them and follows their prices
 * through the push gateway, with the push manager the sportsbook screens use.
 */
class RacesWidgetFactory(private val appComponent: AppComponent) : RacesWidgetProvider {

    /**
     * Every read repeats the construction below, so each widget has its own gateways, presenter
     * and section.
     */
    override val widget: Widget
        get() {
            // The service and brand id are read once per build, so all gateways below share the
            // same service and brand id.
            val webSocketService = appComponent.getWebSocketService()
            val brandId = appComponent.getApiBrandId()
            // This one instance goes both into the push manager and straight to the presenter.
            val outcomes = PushGatewayOutcomes(webSocketService, brandId)
            val query = EnhancedOutcomeWidgetUpdateQuery(
                appComponent.getRetrofit().create(WidgetApiService::class.java),
                appComponent.getCtaRouter()
            )
            // Besides outcomes, only the markets gateway takes the brand id; the account manager
            // proxy is the first argument.
            val pushManager = VeldeRioPushManager(
                appComponent.getAccountManagerProxy(),
                PushGatewayMarkets(webSocketService, brandId),
                PushGatewaySportSchedule(webSocketService),
                PushGatewayMarketSummary(webSocketService),
                PushGatewayScoreboardComments(webSocketService),
                PushGatewayEssentialScoreboard(webSocketService),
                outcomes,
                PushGatewayBetUpdates(webSocketService)
            )
            // MeetingsPresenter and TaskScheduler are created fresh for each widget rather than
            // shared between reads.
            val presenter = RacesWidgetPresenter(query, outcomes, pushManager, MeetingsPresenter(), TaskScheduler())
            return RacesWidget(presenter, ExpandableSection())
        }
}
