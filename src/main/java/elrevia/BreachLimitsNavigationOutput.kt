/*
 * Event pairing a limit type with its breached limits, which may be null.
 */
package elrevia

import data.limit.BreachedLimits
import data.limit.LimitType

data class BreachLimitsNavigationOutput(
    val limitType: LimitType,
    val limits: BreachedLimits?
) : JalveDorEvent
