/*
 * Loads the portal support cards through PortalSupportCardsApi and hands the call's Success or
 * Failure back to the caller.
 */
package obrevo.usecase

import account.sgp.api.PortalSupportCardsApi
import app.result.ApiResult2
import app.result.DomainError
import com.evdavio.apiclient.data.models.account.sgp.PortalSupportCards
import javax.inject.Inject

class GetSupportCardsUseCase @Inject constructor(private val repository: PortalSupportCardsApi) {

    suspend fun loadSupportCards(): ApiResult2<PortalSupportCards, DomainError> {
        val result = repository.getPortalSupportCards()
        // Success and Failure are both returned as the same object the repository gave.
        return when(result){
            is ApiResult2.Success -> result
            is ApiResult2.Failure ->  result
            else -> ApiResult2.Failure(DomainError("Network error"))
        }
    }
}
