/*
 * Widget request whose events step unsubscribes the outcome proxy, keeping the widget refresh
 * request it inherits from WidgetServiceCall.
 */
package app.widget2

import com.evdavio.apiclient.data.services.widget.WidgetApiService
import enhanced.outcomes.OutcomeEnhancer
import io.reactivex.Completable

class EnhancedOutcomeWidgetQuery(
    service: WidgetApiService,
    val enhancedOutcomeProxy: OutcomeEnhancer
) : WidgetServiceCall<Any>(service) {

    override fun events(widgetId: Int): Completable {
        // fromAction defers the call until subscription, and widgetId is ignored.
        return Completable.fromAction { enhancedOutcomeProxy.unsubscribe() }
    }
}
