/*
 * Error event pairing an outcome error message with a re-offered stake.
 */
package elrevia

import alleto.BetsByType
import app.errors.OutcomeErrorMessage

data class OutcomeError(
    val outcomeErrorMessage: OutcomeErrorMessage,
    val reOfferedStake: BetsByType
) : JalveDorEvent
