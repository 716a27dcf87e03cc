package app.amount

import app.format.formatCurrency
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.pgate.data.models.casino.PushGatewaySimpleTickerPayload

/** Money texts of the casino tickers, in the ticker's own currency or else the account's. */
class AmountFormatter(private val accountManager: AccountManagerProxy) {

    /** The currency a ticker is shown and subscribed in: the given sign, or the account's currency when it is empty. */
    fun format(currencySign: String): String =
        currencySign.ifEmpty { accountManager.getCurrentState().account.currencyIsoCode }

    fun format(value: Double, currencyCode: String): String = formatCurrency(value, format(currencyCode))

    /** A simple ticker's amount (bingo prize, card cost, jackpot); null when the payload has no number. */
    fun formatValue(payload: PushGatewaySimpleTickerPayload): String? =
        payload.value?.toDoubleOrNull()?.let { format(it, payload.currencySign ?: "") }
}
