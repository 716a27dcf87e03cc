/*
 * Receives values either by suspending in collect or without suspending through offer.
 */
package jalvedor

interface ValueCollector {
    suspend fun collect(value: Any?)

    fun offer(value: Any?)
}
