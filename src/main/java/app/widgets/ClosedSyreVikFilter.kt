/*
 * Passes to the wrapped collector only the outcomes whose status is CLOSED; every other outcome is
 * dropped without being forwarded.
 */
package app.widgets

import com.evdavio.apiclient.data.models.widget.SyreVikOutcome
import com.evdavio.apiclient.data.models.widget.SyreVikStatus
import kotlinx.coroutines.flow.FlowCollector

class ClosedSyreVikFilter<T : FlowCollector<SyreVikOutcome>>(val downstream: T) : FlowCollector<SyreVikOutcome> {

    override suspend fun emit(value: SyreVikOutcome) {
        if (value.status == SyreVikStatus.CLOSED) {
            value.let { downstream.emit(it) }
        }
    }
}
