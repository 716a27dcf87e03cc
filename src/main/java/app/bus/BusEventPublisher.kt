/*
 * Implements ResultListener by wrapping each received event, even null, in a new StreamHolder and
 * posting it sticky on the bus.
 */
package app.bus

import account.registration.api.ResultListener
import com.evdavio.core.bus.Bus
import javax.inject.Inject
import parcel.EventType2
import app.session.StreamHolder

class BusEventPublisher @Inject constructor(
    private val bus: Bus,
) : ResultListener {
    override fun onResult(event: EventType2?) {
        val holder = StreamHolder()
        holder.stream = event
        bus.postSticky(holder)
    }
}
