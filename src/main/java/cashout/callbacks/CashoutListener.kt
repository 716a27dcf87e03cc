/*
 * Single-method callback interface; implementers receive a notification with no arguments and no
 * result.
 */
package cashout.callbacks

interface CashoutListener {
    fun onCashoutChanged()
}
