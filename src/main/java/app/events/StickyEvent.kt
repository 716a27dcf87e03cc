package app.events

/** An event that the bus keeps as sticky (postSticky); Bus.clear() removes the one of this type. */
open class StickyEvent
