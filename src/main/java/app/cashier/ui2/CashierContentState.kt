package app.cashier.ui2

/**
 * Both fields default to null, so CashierContent draws nothing until one is set. The Google Pay
 * form (GPayState) is what the deposit presenter fills; the end-of-transaction card
 * (EndTransactionState) follows a Google Pay payment.
 */
data class CashierContentState(
    val gPayState: GPayState? = null,
    val endTransaction: EndTransactionState? = null
)
