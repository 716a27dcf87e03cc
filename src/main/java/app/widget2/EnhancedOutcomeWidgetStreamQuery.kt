package app.widget2

import com.evdavio.apiclient.data.services.widget.WidgetApiService
import enhanced.outcomes.OutcomeEnhancer
import tu.o_2

class EnhancedOutcomeWidgetStreamQuery(
    service: WidgetApiService,
    private val enhancedOutcomeProxy: OutcomeEnhancer
) : WidgetServiceCall<Any>(service) {

    override fun events(widgetId: Int): o_2 {
        // Calls unsubscribeAll on the proxy; the widgetId argument is not used.
        return o_2 { enhancedOutcomeProxy.unsubscribeAll() }
    }
}
