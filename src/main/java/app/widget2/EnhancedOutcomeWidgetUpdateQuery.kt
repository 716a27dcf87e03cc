/*
 * Widget request whose events step shuts the outcome proxy down, keeping the inherited widget
 * refresh request.
 */
package app.widget2

import com.evdavio.apiclient.data.services.widget.WidgetApiService
import enhanced.outcomes.OutcomeEnhancer
import io.reactivex.Completable

class EnhancedOutcomeWidgetUpdateQuery(
    service: WidgetApiService,
    private val enhancedOutcomeProxy: OutcomeEnhancer
) : WidgetServiceCall<Any>(service) {

    override fun events(widgetId: Int): Completable {
        // The call is deferred until subscription, and the widgetId argument is not used.
        return Completable.fromAction { enhancedOutcomeProxy.shutdown() }
    }
}
