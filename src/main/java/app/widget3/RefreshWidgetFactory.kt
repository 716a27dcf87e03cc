package app.widget3

import app.adapters.render.MeetingsPresenter
import app.belvevel.ListSection
import app.di.providers.GeneralUtils
import app.di24.AppComponent
import app.widget2.EnhancedOutcomeWidgetUpdateQuery
import app.widgets.TrendingBetsWidgetPresenter
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.commons.presentation.views.widget.Widget
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import syrevik.widget.OutcomesWidget

/**
 * The trending bets widget's component (registered by velderio.di2.VelderioModule for [RefreshWidgetProvider]):
 * each read builds a new widget whose presenter refreshes the widget's outcomes and follows their prices
 * through the push gateway. [module] and [selector] are the modules it was created with.
 */
class RefreshWidgetFactory(
    private val module: GeneralUtils,
    private val selector: Any,
    private val appComponent: AppComponent
) : RefreshWidgetProvider {

    override val widget: Widget
        get() {
            val query = EnhancedOutcomeWidgetUpdateQuery(
                appComponent.getRetrofit().create(WidgetApiService::class.java),
                appComponent.getCtaRouter()
            )
            val outcomes = PushGatewayOutcomes(appComponent.getWebSocketService(), appComponent.getApiBrandId())
            return OutcomesWidget(TrendingBetsWidgetPresenter(outcomes, query, MeetingsPresenter()), ListSection())
        }
}
