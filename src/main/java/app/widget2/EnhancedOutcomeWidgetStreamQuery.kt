/*
 * Widget request whose events step calls unsubscribeAll on the outcome proxy, keeping the
 * inherited widget refresh request.
 */
package app.widget2

import com.evdavio.apiclient.data.services.widget.WidgetApiService
import enhanced.outcomes.OutcomeEnhancer
import io.reactivex.Completable

class EnhancedOutcomeWidgetStreamQuery(
    service: WidgetApiService,
    private val enhancedOutcomeProxy: OutcomeEnhancer
) : WidgetServiceCall<Any>(service) {

    override fun events(widgetId: Int): Completable {
        // The action runs again on every subscription, and a thrown exception becomes onError.
        return Completable.fromAction { enhancedOutcomeProxy.unsubscribeAll() }
    }
}
