/*
 * Signs a user back in from a saved token. It stores the token in the account manager, fetches the
 * account, then passes the details to push data, the account manager, odds settings and the stakes
 * and offers refreshes. The steps run strictly in order: the token is committed before the fetch,
 * and every later update runs only after a successful fetch.
 */
package app.auth.usecases

import app.analytics.AnalyticsEvents
import app.factory.PushDataHandler
import app.storage2.KeyValueStore
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.auth.domain.data.models.toAccountInfo
import com.evdavio.feature.mibetra.domain.MibeTra
import account.registration.api.FetchPersonalStakesUseCase
import enhanced.outcomes.OutcomeEnhancer
import javax.inject.Inject

class DoAutoLoginUseCase @Inject constructor(
    private val pushDataStorage: PushDataHandler,
    private val localStorage: KeyValueStore,
    private val mibeTra: MibeTra,
    private val enhancedOutcomeProxy: OutcomeEnhancer,
    private val accountManger: AccountManagerProxy,
    private val getAccountUseCase: GetAccountUseCase,
    private val fetchPersonalStakesUseCase: FetchPersonalStakesUseCase,
) {

    suspend operator fun invoke(authToken: String?): AccountResult {
        // A null token yields Empty without touching the account manager.
        if (authToken == null) return AccountResult.Empty
        val transaction = accountManger.createTransaction()
            .apply {
                token = authToken
                hasPassword = localStorage.hasPassword()
            }
        transaction.commit()
        val result = getAccountUseCase("")
        // A Failure returns from invoke at once, so the analytics calls in also run only on
        // success; the token committed above stays in place.
        val account = when (result) {
            is GetAccountResult.Success -> result.account
            is GetAccountResult.Failure -> return AccountResult.Failure(result.error)
        }.also {
            AnalyticsEvents.logLogin()
            AnalyticsEvents.logBreadcrumb("Account Changed [ AutoLogin ]")
        }
        val accountDetails = account.accountDetails
        pushDataStorage.store(
            mapOf(
                "%%#USERNAME%%" to accountDetails.username,
                "%%#FIRST_NAME%%" to accountDetails.firstName,
                "%%#LAST_NAME%%" to accountDetails.lastName
            )
        )
        accountManger.createTransaction().apply {
            priceFluctuation = accountDetails.priceFluctuation
            lineChangeAccepted = accountDetails.acceptLineChange
            updateInfo(accountDetails.toAccountInfo())
        }.commit()
        // The odds format is applied only when preferences exist, both on mibeTra and saved under
        // ODDS_TYPE.
        accountDetails.preferences?.let {
            mibeTra.oddsType = it.priceFormat
            localStorage.putInt2(it.priceFormat, "ODDS_TYPE")
        }
        // Stakes and offers refresh only after the account details have been stored.
        fetchPersonalStakesUseCase.invoke()
        enhancedOutcomeProxy.refreshOffers()
        return AccountResult.Success(accountDetails)
    }
}
