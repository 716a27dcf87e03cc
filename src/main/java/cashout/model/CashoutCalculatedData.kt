/*
 * Computed cashout figures as doubles; only the enhanced potential win may be null.
 */
package cashout.model

data class CashoutCalculatedData(
    val partialCashoutValue: Double,
    val unitStake: Double,
    val potentialWin: Double,
    val betTotalCost: Double,
    val grossEnhancedPotentialWin: Double?
)
