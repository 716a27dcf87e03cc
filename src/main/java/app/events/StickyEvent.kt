package app.events

/**
 * The sticky event type that [app.bus3.EventBusWrapper.clear] removes from the bus.
 */
class StickyEvent
