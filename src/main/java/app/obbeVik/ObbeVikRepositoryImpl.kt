package app.obbevik

import app.obbevik.model.SaveObbeVikParams
import app.result.Result
import app.result.mapSuccess
import app.result.requestAsResult
import com.evdavio.apiclient.data.models.account.obbevik.StakeObbeVikSaveRequest
import com.evdavio.apiclient.data.services.account.SaferGamblingPortalApiService
import javax.inject.Inject

class ObbeVikRepositoryImpl @Inject constructor(
    private val api: SaferGamblingPortalApiService.Limits
) : ObbeVikRepository {

    /**
     * The mapper is applied through mapSuccess, so it only ever sees the success value.
     */
    override suspend fun getContent(): Result<ObbeVikData> =
        requestAsResult(api::getLimits)
            .mapSuccess { ObbeVikMapper().map(it) }

    /**
     * The save response body is dropped; callers only learn whether the request succeeded.
     */
    override suspend fun saveLimits(params: SaveObbeVikParams): Result<Unit> =
        requestAsResult {
            // Arguments are positional as type, period, amount; a swap between same-typed fields
            // would still compile.
            api.saveObbeVik(
                StakeObbeVikSaveRequest(
                    params.typeId,
                    params.periodId,
                    params.amount
                )
            )
        }.mapSuccess { }
}
