package app.events

/**
 * Posted on the default event bus to go back to a section's [type] view; [value] and [extra] are
 * optional details of the target.
 */
class NavigationEvent(val value: Any?, val type: Type, val extra: Any?) {
    enum class Type { OVERALL }
}
