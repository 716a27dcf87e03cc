/*
 * Adds the stake, bet type and message text to a displayable bet error.
 */
package app.errors

interface OutcomeError : DisplayableError {
    val betTypeId: Long
    val stakeId: Long
    val message: String
}
