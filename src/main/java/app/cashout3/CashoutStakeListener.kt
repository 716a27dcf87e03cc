/*
 * Contract for stake amount changes, cashout requests and resets.
 */
package app.cashout3

interface CashoutStakeListener {
  fun onAmountChanged(amount: Double)
  fun onCashoutRequested(amount: Double)
  fun onReset()
}
