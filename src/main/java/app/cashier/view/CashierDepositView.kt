/*
 * Extends the cashier screen contract with the callbacks a deposit flow uses to report its
 * outcome, and lets the presenter read the view's status as an Int.
 */
package app.cashier.view

interface CashierDepositView : CashierView {
    fun showSnackbar(message: String)
    fun showRetryPrompt()
    fun showConfirmation(depositAmount: String, depositAmountText: Long, countryInfoText: String, currencySign: String, isDepositInline: Boolean)
    fun showSuccess()
    fun getStatus(): Int
    fun showCancelled()
    fun showTimeout()
}
