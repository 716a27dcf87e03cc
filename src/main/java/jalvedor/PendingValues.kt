package jalvedor

/**
 * Values that are still waiting to be handed on. An [Entry] holds one of them; discarding it takes
 * that value out of the waiting set.
 */
class PendingValues {
    private val values = LinkedHashSet<Any?>()

    fun discard(value: Any?) {
        values.remove(value)
    }

    class Entry(val value: Any?)
}
