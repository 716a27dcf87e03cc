package com.evdavio.core.accountmanager.utils

import app.format.formatAmount

/** Money texts in the account's currencies. */
object SupportedCurrencyCodes {

    /**
     * [amount], a number as text ("10"), written in [currencyCode]'s format ("£10"; "10.5" gives
     * "£10.50"). Text that is no number is returned as it is.
     */
    @JvmStatic
    fun getAmountWithCurrency(amount: String, currencyCode: String): String =
        amount.toDoubleOrNull()?.let { formatAmount(it, currencyCode, 2) } ?: amount
}
