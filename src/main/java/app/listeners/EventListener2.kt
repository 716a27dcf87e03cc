package app.listeners

/**
 * Single-method listener handed a deferred call (such as app.jalvedor.DeferredCall) for each event.
 */
interface EventListener2 {
    fun onEvent(event: () -> Any?)
}
