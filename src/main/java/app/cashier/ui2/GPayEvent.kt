/*
 * Actions the Google Pay screen reports upward to its caller.
 */
package app.cashier.ui2

sealed interface GPayEvent {
    data class AmountAdded(
        val amount: String,
    ) : GPayEvent

    data class AmountChanged(
        val amount: String,
    ) : GPayEvent

    data object ButtonClick : GPayEvent
}
