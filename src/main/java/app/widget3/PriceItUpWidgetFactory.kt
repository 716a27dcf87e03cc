package app.widget3

import app.adapters.render.MeetingsPresenter
import app.belvevel.ExpandableItemAlt
import app.di24.AppComponent
import app.widget2.EnhancedOutcomeWidgetUpdateQuery
import app.widgets.PellaDexWidgetPresenter
import com.evdavio.apiclient.data.services.widget.WidgetApiService
import com.evdavio.commons.presentation.views.widget.Widget
import com.evdavio.pgate.data.services.PushGatewayOutcomes
import syrevik.widget.PresenterWidget

/**
 * The price-it-up widget's component (registered by velderio.di2.VelderioModule for [PriceItUpWidgetProvider]):
 * each read builds a new widget whose presenter shows one price-it-up card per payload entry and follows the
 * outcomes' prices through the push gateway. [module] and [selector] are the modules it was created with.
 */
class PriceItUpWidgetFactory(
    private val module: Any,
    private val selector: Any,
    private val appComponent: AppComponent
) : PriceItUpWidgetProvider {

    override val widget: Widget
        get() {
            val query = EnhancedOutcomeWidgetUpdateQuery(
                appComponent.getRetrofit().create(WidgetApiService::class.java),
                appComponent.getCtaRouter()
            )
            val outcomes = PushGatewayOutcomes(appComponent.getWebSocketService(), appComponent.getApiBrandId())
            return PresenterWidget(PellaDexWidgetPresenter(outcomes, query, MeetingsPresenter()), ExpandableItemAlt())
        }
}
