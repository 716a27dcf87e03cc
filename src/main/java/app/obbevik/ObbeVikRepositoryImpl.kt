/*
 * Implements the loss limit repository over the limits API: each call is wrapped by
 * requestAsResult, and only the success value is reshaped with mapSuccess.
 */
package app.obbevik

import app.obbevik.model.SaveObbeVikParams
import app.obbevik.model.ObbeVikModel
import app.obbevik.model.TextHolder
import app.result.ApiResult2
import app.result.DomainError
import app.result.mapSuccess
import app.result.requestAsResult
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikSaveRequest
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import javax.inject.Inject

class ObbeVikRepositoryImpl @Inject constructor(
    private val api: SaferGamblingPortalApiService.Limits
) : ObbeVikRepository {

    /**
     * A new ObbeVikMapper is created for each load, and its result may be null.
     */
    override suspend fun getObbeVik(): ApiResult2<ObbeVikModel?, DomainError> =
        requestAsResult(api::getLimits)
            .mapSuccess { ObbeVikMapper().map(it) }

    /**
     * Only the cool-off text of the save response is kept.
     */
    override suspend fun save(params: SaveObbeVikParams): ApiResult2<TextHolder, DomainError> =
        requestAsResult {
            // Arguments are positional, so their order must match the request constructor; a
            // response with no result yields a TextHolder holding null.
            api.saveObbeVik(
                StakeObbeVikSaveRequest(
                    params.typeId,
                    params.periodId,
                    params.amount
                )
            )
        }.mapSuccess { TextHolder(it.result?.coolOffText) }
}
