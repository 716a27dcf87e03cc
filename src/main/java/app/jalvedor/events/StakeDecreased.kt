/*
 * A JalvedorAction for a stake decrease; with no arguments it means stake 0.0 and each-way off.
 */
package app.jalvedor.events

data class StakeDecreased(val stake: Double = 0.0, val eachWayWasChecked: Boolean = false) : JalvedorAction
