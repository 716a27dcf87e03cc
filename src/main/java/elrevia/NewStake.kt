/*
 * Event carrying a new stake and whether each-way was checked with it.
 */
package elrevia

data class NewStake(val stake: Double, val eachWayWasChecked: Boolean) : JalveDorEvent
