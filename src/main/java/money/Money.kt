package money

import com.evdavio.core.accountmanager.State

/**
 * An amount in the account's currency (its ISO code), handed to a format function.
 */
data class Money(val currency: String, val amount: Double)

/**
 * The account's bonus funds in [format], or null while the account has no currency.
 */
fun State.formatFunds(format: (Money) -> String): String? =
    accountInfo.currencyIsoCode.takeIf { it.isNotEmpty() }?.let { format(Money(it, balance.bonusBalance)) }
