/*
 * Formats a Currency's value with its ISO code, and can be passed directly wherever a mapping
 * function is expected.
 */
package app.cashier.bus

import app.currency.Currency as Currency2
import app.format.formatCurrency

object BalanceFormatter : (Currency2) -> String {
    override fun invoke(currency: Currency2): String =
        formatCurrency(currency.value, currency.currencyISO)
}
