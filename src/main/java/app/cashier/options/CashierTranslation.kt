/*
 * Holds cashier display strings. Each has a default, so callers can set only some of them by name.
 */
package app.cashier.options

data class CashierTranslation(
    val gPayLabelInput: String = "",
    val gPayLimitText: String = "",
    val gPayLimitError: String = "",
    val gPayTitle: String = "",
    val endTransactionSuccess: String = "",
    val endTransactionFailed: String = "",
    val endTransactionTitleSuccess: String = "",
    val endTransactionTitleFailed: String = "",
    val currencySymbol: String = ""
)
