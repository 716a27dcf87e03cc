/*
 * A JalvedorAction with the chosen odd and its position; pricePosition is a plain Java field.
 */
package app.jalvedor.events

data class SelectedOddChanged(val odd: String, @JvmField val pricePosition: Int) : JalvedorAction
