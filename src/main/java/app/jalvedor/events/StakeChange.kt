/*
 * A JalvedorAction with a new stake and the each-way flag.
 */
package app.jalvedor.events

data class StakeChange(val stake: Double, val eachWayWasChecked: Boolean) : JalvedorAction
