/*
 * A flow collector that forwards only cashout models whose event ids contain the given id. A null
 * id list drops the value, and a value of any other type throws ClassCastException.
 */
package app.inplay.push

import com.evdavio.pgate.data.models.PushGatewayCashoutModel
import kotlinx.coroutines.flow.FlowCollector as g_2

class EventIdFilter<T>(private val downstream: g_2<T>, private val eventId: Long) : g_2<T> {
    override suspend fun emit(value: T) {
        val event = value as PushGatewayCashoutModel
        val eventIds = event.eventIds
        if (eventIds != null && eventIds.contains(eventId)) {
            downstream.emit(value)
        }
    }
}
