/*
 * Builds a wallet list by combining the current account's currency and formatted balance with
 * wallets fetched from the repository. The account state is read once per call, before the
 * repository request.
 */
package offers

import app.currency.format
import app.format.formatCurrency
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.offers.data.OffersRepository
import javax.inject.Inject
import offers2.WalletList

class DefaultGetWalletListUseCase @Inject constructor(
    val repository: OffersRepository,
    val accountManager: AccountManagerProxy,
) : OfferSubmitter {
    override suspend fun submit(
        promotionCode: String?,
        minimumDeposit: Long?,
        name: String?,
    ): Result<WalletList> {
        val state0 = accountManager.getCurrentState()

        val currencyIsoCode = state0.accountInfo.currencyIsoCode
        // When format yields null, the balance becomes an empty string.
        val balance = state0.format { formatCurrency(it.value, it.currencyISO) } ?: ""
        // A game is attached only for a non-null, non-zero minimum deposit, used as its id; a null
        // name becomes empty.
        val game = minimumDeposit?.takeIf { it != 0L }?.let {
                WalletList.Game(
                    id = it,
                    name = name ?: "",
                )
            }
        // A failed Result passes through unchanged; only a success is wrapped.
        return repository.getWallets(promotionCode, currencyIsoCode)
            .map { items ->
                WalletList(
                    bonusBalance = balance,
                    game = game,
                    items = items,
                )
            }
    }
}
