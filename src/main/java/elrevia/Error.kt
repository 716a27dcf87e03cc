/*
 * Error event with a message, a code that defaults to zero and a re-offered stake.
 */
package elrevia

import alleto.BetsByType

data class Error(
    val errorMessage: String,
    val errorCode: Int = 0,
    val reOfferedStake: BetsByType
) : JalveDorEvent
