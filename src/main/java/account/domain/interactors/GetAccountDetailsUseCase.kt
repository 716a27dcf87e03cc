/*
 * Loads account details through the API service, wraps the call with request and maps the payload
 * to an entity.
 */
package account.domain.interactors

import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.extensions.request
import javax.inject.Inject
import app.result.fromApiResponse as mapResponse
import com.evdavio.feature.account.domain.data.mapper.toEntity

class GetAccountDetailsUseCase @Inject constructor(
    val accountApiService: AccountApiService,
) {
    suspend fun fetchAccountDetails() =
        request { accountApiService.fetchAccountDetails() }
            .mapResponse { toEntity(it.payload) }

    /**
     * Lets callers run the use case as a function; it performs the same fetch.
     */
    suspend operator fun invoke() = fetchAccountDetails()
}
