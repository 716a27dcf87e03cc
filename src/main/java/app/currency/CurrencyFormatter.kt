package app.currency

import com.evdavio.core.accountmanager.State

/**
 * Formats the balance of this state with [format], or returns null if the account has no currency or the balance
 * has no funds.
 */
fun State.format(format: (currency: Currency) -> String): String? {
    // Returns null without calling format when the currency ISO is empty or there are no funds.
    return balance.takeIf { accountInfo.currencyIsoCode.isNotEmpty() && it.hasFunds }
            ?.let { format.invoke(Currency(accountInfo.currencyIsoCode, it.userBalance)) }
}
