/*
 * Holds the OutcomeError fields as a data class, so equality compares all four values.
 */
package app.errors

data class OutcomeErrorMessage(
    override val stakeId: Long,
    override val betTypeId: Long,
    override val message: String,
    override val displayType: BetErrorType
) : OutcomeError
