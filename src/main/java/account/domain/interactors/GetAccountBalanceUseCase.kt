package account.domain.interactors

import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.extensions.request
import javax.inject.Inject
import result.mapResponse

class GetAccountBalanceUseCase @Inject constructor(
    val service: AccountApiService,
) {

    /**
     * Wraps the API call in request, then maps its response with asBalanceModel.
     */
    suspend fun fetchAccountBalance() =
        request { service.getAccountBalance() }
            .mapResponse { it.asBalanceModel() }
}
