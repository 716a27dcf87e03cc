/*
 * Read-only snapshot the Google Pay screen draws. Amounts stay strings, and an empty
 * allowedPaymentMethods hides the pay button.
 */
package app.cashier.ui2

data class GPayState(
    val title: String = "",
    val currencySymbol: String = "",
    val allowedPaymentMethods: String = "",
    val label: String = "",
    val amount: String = "",
    val limit: String = "",
    val error: String? = null,
    val buttonEnabled: Boolean = false,
    val quickAmounts: List<QuickAmount> = emptyList(),
)
