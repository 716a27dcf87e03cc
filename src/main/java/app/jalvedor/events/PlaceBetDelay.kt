/*
 * A JalvedorAction carrying the odd for a delayed bet placement, as a string.
 */
package app.jalvedor.events

data class PlaceBetDelay(val odd: String) : JalvedorAction
