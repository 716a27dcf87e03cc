/*
 * Turns each account update into AccountRestrictions flags by asking ProductRules.isHidden about
 * five restriction kinds against the update's restriction list. Repeated identical flag sets are
 * dropped, each new set is logged, and the latest set is shared with subscribers and replayed to
 * new ones.
 */
package account.domain.interactors

import analytics.logger.ProductRules
import app.sow.PresenterScope
import accounts.AccountRestriction
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import app.core.factory.Logger2

@PresenterScope
class FlowAccountRestrictionsUseCase @Inject constructor(
    flowAccountUpdatesUseCase: FlowAccountUpdatesUseCase,
    scope: CoroutineScope
) {
    /**
     * The upstream starts with the first subscriber and stops after the last one leaves, while the
     * last value stays in the replay cache.
     */
    val accountRestrictions: SharedFlow<AccountRestrictions> =
        flowAccountUpdatesUseCase.accountUpdates
            .map {
                // A null update is treated like an account with no restrictions, so every kind is
                // checked against an empty array.
                val restrictions = it?.getRestrictions() ?: emptyArray()

                AccountRestrictions(
                    withdrawRestricted = ProductRules.isHidden(AccountRestriction.Withdraw, restrictions),
                    depositRestricted = ProductRules.isHidden(AccountRestriction.Deposit, restrictions),
                    placeSportBetsRestricted = ProductRules.isHidden(AccountRestriction.PlaceSportBets, restrictions),
                    cashOutRestricted = ProductRules.isHidden(AccountRestriction.CashOut, restrictions),
                    playCasinoRestricted = ProductRules.isHidden(AccountRestriction.PlayCasino, restrictions)
                )
            }.distinctUntilChanged()
            .onEach {
                // Logging comes after distinctUntilChanged, so it runs once per changed flag set
                // rather than once per update.
                Logger2.appLogger.log(it.toString())
            }.shareIn(scope, SharingStarted.WhileSubscribed(), 1)

    /**
     * Data class equality compares all the flags, which distinctUntilChanged relies on to drop
     * repeats.
     */
    data class AccountRestrictions(
        val withdrawRestricted: Boolean = false,
        val depositRestricted: Boolean = false,
        val placeSportBetsRestricted: Boolean = false,
        val cashOutRestricted: Boolean = false,
        val playCasinoRestricted: Boolean = false,
        /** Set by the verification banner for its default state; no account update sets it. */
        val verificationRestricted: Boolean = false
    )
}
