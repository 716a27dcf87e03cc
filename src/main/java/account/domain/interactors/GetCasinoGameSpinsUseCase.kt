/*
 * Fetches the spin transactions of one casino game from the account service and wraps the response
 * with fromApiResponse, passing the payload through unchanged.
 */
package account.domain.interactors

import app.result.fromApiResponse
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.extensions.requestResult
import javax.inject.Inject

class GetCasinoGameSpinsUseCase @Inject constructor(private val service: AccountApiService) {
    /**
     * A null limit is forwarded to the service as is.
     */
    suspend fun fetchGameSpins(gameId: String, limit: Int?) =
        requestResult { service.casinoTransactionDetails(gameId, limit) }.fromApiResponse { it }
}
