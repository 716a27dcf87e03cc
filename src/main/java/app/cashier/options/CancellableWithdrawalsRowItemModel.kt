/*
 * Display row for one cancellable withdrawal, with every field held as text.
 */
package app.cashier.options

data class CancellableWithdrawalsRowItemModel(
    val transactionId: String,
    val money: String,
    val data: String,
    val name: String
)
