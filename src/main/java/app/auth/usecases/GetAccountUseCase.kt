/*
 * Fetches an account with an OAuth access token and, when its preferences carry a price format,
 * stores that value in local storage and on the shared MibeTra object before wrapping the outcome
 * as GetAccountResult.
 */
package app.auth.usecases

import app.storage2.KeyValueStore
import com.evdavio.feature.auth.domain.data.repository.AccountRepository
import com.evdavio.feature.mibetra.domain.MibeTra
import javax.inject.Inject

class GetAccountUseCase @Inject constructor(
    private val repository: AccountRepository,
    private val mibeTra: MibeTra,
    private val localStorage: KeyValueStore,
) {

    suspend operator fun invoke(
        oauthAccessToken: String,
    ): GetAccountResult {
        val accountRef = repository.getAccount(oauthAccessToken).map {
            // we need to do side effects once we have the account
            val oddTypeStr = it.accountDetails.preferences?.priceFormat
            if (oddTypeStr != null) {
                // The side effect sits inside map, so it runs only on a successful fetch, and a
                // null price format leaves both stores untouched.
                localStorage.putInt2(oddTypeStr, "ODDS_TYPE")
                mibeTra.oddsType = oddTypeStr
            }
            it
        }
        // Either branch is turned into the matching GetAccountResult case.
        return accountRef.fold(
            { account -> GetAccountResult.Success(account) },
            { error -> GetAccountResult.Failure(error) },
        )
    }
}
