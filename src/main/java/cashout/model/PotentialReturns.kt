/*
 * Stake, cost and return amounts as Doubles; normalReturns, bogExtraMoney, cashedOutValue and the
 * string taxDeductPct can be null.
 */
package cashout.model

data class PotentialReturns(
    val isFromBonusFounds: Boolean,
    val unitStake: Double,
    val totalCost: Double,
    val returns: Double,
    val normalReturns: Double?,
    val taxDeductPct: String?,
    val bogExtraMoney: Double?,
    val cashedOutValue: Double?
)
