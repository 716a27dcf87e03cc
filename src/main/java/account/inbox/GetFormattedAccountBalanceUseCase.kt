/*
 * Reads the current account's currency code and balance, then formats both the regular and the
 * promotional amounts in that currency. It falls back to a default FormattedBalance when the code
 * isn't a known java.util.Currency or when no balance is returned.
 */
package account.inbox

import app.account.FormattedBalance
import app.format.formatCurrency
import com.evdavio.core.accountmanager.AccountManagerProxy
import feature.account.repository.AccountRepository2
import java.util.Currency

class GetFormattedAccountBalanceUseCase(
    private val accountManager: AccountManagerProxy,
    private val accountRepository: AccountRepository2,
) {
    suspend operator fun invoke(): FormattedBalance {
        val currencyCode = accountManager.getCurrentState().accountInfo.currencyIsoCode
        // Only a code listed by Currency.getAvailableCurrencies counts, so an unlisted or blank
        // code ends in the fallback.
        val currencyAvailable = Currency.getAvailableCurrencies().any { it.currencyCode == currencyCode }
        // The balance is fetched even when the currency check has already failed.
        val balance = accountRepository.getBalance()

        return if (currencyAvailable && balance != null) {
            FormattedBalance(
                balance = balance.balance.formatCurrency(currencyCode),
                promotionalBalance = balance.promotionalBalance.formatCurrency(currencyCode),
            )
        } else {
            FormattedBalance()
        }
    }
}
