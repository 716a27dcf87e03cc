/*
 * Fetches the casino transaction history from the account service, passing the payload through
 * fromApiResponse unchanged; a null limit is forwarded as is.
 */
package account.domain.interactors

import app.result.fromApiResponse
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.extensions.requestResult
import javax.inject.Inject

class GetCasinoHistoryUseCase @Inject constructor(private val service: AccountApiService) {
    suspend fun fetchCasinoHistory(limit: Int?) =
        requestResult { service.casinoTransactions(limit) }.fromApiResponse { it }
}
