package app.events

import com.evdavio.core.bus.Bus

/**
 * Provides access to a [Bus] instance.
 */
interface BusProvider {
    /**
     * Nothing here requires the same Bus instance on every call.
     */
    fun getBus(): Bus
}
