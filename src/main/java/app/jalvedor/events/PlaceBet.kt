/*
 * A JalvedorAction carrying the odd to place the bet with, as a string.
 */
package app.jalvedor.events

data class PlaceBet(val odd: String) : JalvedorAction
