/*
 * Holds the details of one cancelable withdrawal, every field a string.
 */
package account4

data class CancelableWithdrawal(
    val transactionId: String,
    val amount: String,
    val currency: String,
    val paysolName: String,
    val created: String,
    val moneyText: String,
)
