/*
 * Event that cancels a delayed placement. It defaults to code zero, an empty message and not
 * placing.
 */
package elrevia

data class CancelDelayedBetPlace(
    val selectedOdd: String,
    val errorCode: Int = 0,
    val errorMessage: String = "",
    val placingBet: Boolean = false
) : JalveDorEvent
