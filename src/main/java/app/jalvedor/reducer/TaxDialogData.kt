/*
 * Carries the amounts and currency code that TaxDialogFactory formats into rows.
 */
package app.jalvedor.reducer

data class TaxDialogData(
    val potentialReturns: Double,
    val enhancedReturns: Double,
    val taxDeductionValue: Double,
    val taxDeductionPercent: Double,
    val netReturns: Double,
    val userCurrency: String
)
