package app.banner.state

/**
 * Status of a competition zone. The order counts: statuses before INPLAY come before the kick-off,
 * those after it follow the end of the event.
 */
enum class ZoneStatus {
    OPEN,
    INPLAY,
    PAUSE,
    AUDIT,
    SETTLED,
    CLOSED,
}
