/*
 * Holds an account's total, available and promotional amounts as doubles.
 */
package app.account

data class Balance(
    val balance: Double,
    val availableBalance: Double,
    val promotionalBalance: Double
)
