package app.widget2

import com.evdavio.apiclient.data.services.widget.WidgetApiService
import enhanced.outcomes.OutcomeEnhancer
import tu.o_2

class EnhancedOutcomeWidgetQuery(
    service: WidgetApiService,
    private val enhancedOutcomeProxy: OutcomeEnhancer
) : WidgetServiceCall<Any>(service) {

    override fun events(widgetId: Int): o_2 {
        // Calls unsubscribe, not the unsubscribeAll or shutdown used by sibling queries.
        return o_2 { enhancedOutcomeProxy.unsubscribe() }
    }
}
