/*
 * A JalvedorAction for a stake increase; with no arguments it means stake 0.0 and each-way off.
 */
package app.jalvedor.events

data class StakeIncreased(val stake: Double = 0.0, val eachWayWasChecked: Boolean = false) : JalvedorAction
