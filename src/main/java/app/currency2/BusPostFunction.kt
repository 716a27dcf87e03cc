/*
 * Adapts a Bus into a one-argument function that posts each value it receives as a sticky event.
 */
package app.currency2

import com.evdavio.core.bus.Bus

class BusPostFunction(private val receiver: Bus) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        receiver.postSticky(event)
    }
}
