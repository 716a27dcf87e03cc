/*
 * Fetches one page of lotto bet history for a status filter and wraps the API response in an app
 * result.
 */
package account.domain.interactors

import app.result.fromApiResponse
import com.evdavio.apiclient.data.models.account.BetsStatusFilter
import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.extensions.requestResult
import javax.inject.Inject

class GetLottoBetsHistoryUseCase @Inject constructor(
    private val service: AccountApiService
) {
    /**
     * requestResult already fails a response that arrives without its result.
     */
    suspend operator fun invoke(filter: BetsStatusFilter, page: Int) =
        fromApiResponse(requestResult { service.lottoBetsHistory(filter, page) }) {
            // The mapper passes the payload through unchanged.
            it
        }
}
