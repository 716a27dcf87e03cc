/*
 * Pairs a Long timestamp with an Int sequence number; as a plain class, it compares by identity.
 */
package app.jalvedor.events

class TimestampedSequence(
        val timestamp: Long,
        val sequence: Int
)
