/*
 * Placement event whose defaults mean placing now, not delayed, with no error code or message.
 */
package elrevia

data class PlacingBet(
    val selectedOdd: String,
    val errorCode: Int = 0,
    val errorMessage: String = "",
    val isPlacingBet: Boolean = true,
    val isPlacingBetDelayed: Boolean = false
) : JalveDorEvent
