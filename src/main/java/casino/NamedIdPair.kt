/*
 * Start and end times with an optional label; their order is unchecked.
 */
package casino

class NamedIdPair(
    val startTime: Long,
    val endTime: Long,
    val label: String?
)
