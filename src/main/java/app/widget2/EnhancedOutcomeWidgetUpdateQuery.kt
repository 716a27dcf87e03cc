package app.widget2

import com.evdavio.apiclient.data.services.widget.WidgetApiService
import enhanced.outcomes.OutcomeEnhancer
import tu.o_2

class EnhancedOutcomeWidgetUpdateQuery(
    service: WidgetApiService,
    private val enhancedOutcomeProxy: OutcomeEnhancer
) : WidgetServiceCall<Any>(service) {

    override fun events(widgetId: Int): o_2 {
        // Calls shutdown rather than unsubscribe; widgetId is not used here.
        return o_2 { enhancedOutcomeProxy.shutdown() }
    }
}
