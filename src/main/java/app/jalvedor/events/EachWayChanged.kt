/*
 * A JalvedorAction recording whether the each-way option was checked.
 */
package app.jalvedor.events

data class EachWayChanged(val eachWayWasChecked: Boolean) : JalvedorAction
