/*
 * Event carrying a single re-offered stake amount as a Double.
 */
package elrevia

data class ReOfferedStake(
    val stake: Double
) : JalveDorEvent
