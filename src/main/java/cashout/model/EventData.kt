package cashout.model

/**
 * These are plain classes, not data classes, so two events are equal only when they are the same
 * instance.
 */
sealed class EventData(
    val timestamp: Long,
    val state: EventState,
    val modifiers: Modifiers
) {
    // id is accepted but not stored
    class DescriptionEvent(
        val description: String,
        id: Long,
        timestamp: Long,
        state: EventState,
        modifiers: Modifiers
    ) : EventData(timestamp, state, modifiers)

    // id is accepted but not stored
    class OpponentsEvent(
        val opponentsData: OpponentsData,
        id: Long,
        timestamp: Long,
        state: EventState,
        modifiers: Modifiers
    ) : EventData(timestamp, state, modifiers)
}
