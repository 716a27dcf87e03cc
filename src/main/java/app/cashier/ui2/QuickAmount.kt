/*
 * Pairs an amount with a label, defaulting to "+" before the value.
 */
package app.cashier.ui2

data class QuickAmount(
    val value: String,
    val text: String = "+$value"
)
