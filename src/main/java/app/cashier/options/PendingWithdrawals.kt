/*
 * Holds a pending withdrawal count, a value string and an availability flag.
 */
package app.cashier.options

data class PendingWithdrawals(
  val count: Int,
  val value: String,
  val available: Boolean)
