package feature.account.repository

import accounts.AccountRestriction
import app.account.AccountRestrictions
import app.account.AccountVerification
import com.evdavio.feature.account.core.domain.api.models.AccountVerificationPayload
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The account's verification as its push updates tell it: one flag per [AccountRestriction] in
 * that order (false: the action is restricted; a missing flag restricts nothing) and the number of
 * KYC strategies still open.
 */
class AccountFlow(
    private val accountUpdateFlow: Flow<AccountVerificationPayload>,
    val accountRepository: AccountRepository2,
) : Flow<AccountVerification?> {
    override suspend fun collect(collector: FlowCollector<AccountVerification?>) {
        accountUpdateFlow.collect { payload ->
            fun restricted(r: AccountRestriction) = payload.restrictions.getOrNull(r.ordinal) == false
            collector.emit(
                AccountVerification(
                    AccountRestrictions(
                        withdrawRestricted = restricted(AccountRestriction.Withdraw),
                        depositRestricted = restricted(AccountRestriction.Deposit),
                        placeSportBetsRestricted = restricted(AccountRestriction.PlaceSportBets),
                        cashOutRestricted = restricted(AccountRestriction.CashOut),
                        playCasinoRestricted = restricted(AccountRestriction.PlayCasino),
                    ),
                    payload.kycStrategiesV2.size,
                )
            )
        }
    }
}
