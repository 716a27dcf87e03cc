package app.listeners

import app.jalvedor.DeferredCall

/**
 * Single-method listener handed a DeferredCall for each event.
 */
interface EventListener2 {
    fun onEvent(event: DeferredCall)
}
