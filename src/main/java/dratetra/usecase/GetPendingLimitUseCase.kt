/*
 * Fetches the pending regulatory limits for one limit type and converts the reply into a list of
 * PendingRegulatoryLimit. The type's apiFeature chooses what the request asks for.
 */
package dratetra.usecase

import app.render.PellaDexMultiCallback
import app.result.ApiResult2
import app.result.DomainError
import data.limit.PendingRegulatoryLimit
import app.result.mapSuccess
import app.result.requestAsResult
import com.evdavio.apiclient.data.services.account.DrateTraApiService
import data.limit.LimitType
import javax.inject.Inject
import mapping.account.LimitMapper

class GetPendingLimitUseCase @Inject constructor(
    private val apiService: DrateTraApiService,
    val mapper: LimitMapper
) {
    suspend operator fun invoke(param: LimitType): ApiResult2<List<PendingRegulatoryLimit>, DomainError> {
        val result = requestAsResult { apiService.getPendingLimitsV2(param.apiFeature) }
        // Because of type erasure, this cast only checks that the value is a List, so its element
        // types are not checked here.
        return result.mapSuccess { PellaDexMultiCallback(1, this, param)(it) as List<PendingRegulatoryLimit> }
    }
}
