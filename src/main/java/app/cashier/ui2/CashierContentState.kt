package app.cashier.ui2

/**
 * Both fields default to null, so CashierContent draws nothing until one is set.
 */
data class CashierContentState(
    val gPayState: CompositeContent? = null,
    val endTransaction: SimpleScreen? = null
)
