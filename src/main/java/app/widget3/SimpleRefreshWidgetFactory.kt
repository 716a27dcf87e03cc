package app.widget3

import app.adapters.render.MeetingsPresenter
import app.belvevel.ListSection
import app.di.providers.GeneralUtils
import app.di24.AppComponent
import app.widget2.EnhancedOutcomeWidgetStreamQuery
import app.widgets.UpsellPresenter
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.commons.presentation.views.widget.Widget
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import syrevik.widget.UpsellWidget

/**
 * The upsell widget's component (registered by velderio.di2.VelderioModule for [SimpleRefreshWidgetProvider]):
 * each read builds a new widget whose presenter refreshes the widget's outcomes and follows their prices
 * through the push gateway. [module] and [selector] are the modules it was created with.
 */
class SimpleRefreshWidgetFactory(
    private val module: GeneralUtils,
    private val selector: Any,
    private val appComponent: AppComponent
) : SimpleRefreshWidgetProvider {

    override val widget: Widget
        get() {
            val query = EnhancedOutcomeWidgetStreamQuery(
                appComponent.getRetrofit().create(WidgetApiService::class.java),
                appComponent.getCtaRouter()
            )
            val outcomes = PushGatewayOutcomes(appComponent.getWebSocketService(), appComponent.getApiBrandId())
            return UpsellWidget(UpsellPresenter(query, MeetingsPresenter(), outcomes), ListSection())
        }
}
