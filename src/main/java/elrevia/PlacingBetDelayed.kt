/*
 * Delayed-placement event. Unlike PlacingBet, its error code and delayed flag have no defaults.
 */
package elrevia

data class PlacingBetDelayed(
    val selectedOdd: String,
    val errorCode: Int,
    val errorMessage: String = "",
    val isPlacingBetDelayed: Boolean
) : JalveDorEvent
