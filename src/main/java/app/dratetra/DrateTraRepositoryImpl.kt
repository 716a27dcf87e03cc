/*
 * Fetches casino breached limits from the API service using the limit type's value, then maps the
 * response's result into the domain entity with BreachedLimitsMapper.
 */
package app.dratetra

import com.evdavio.apiclient.data.services.account.DrateTraApiService
import data.limit.BreachedLimits as BreachedLimitsEntity
import data.limit.LimitType
import io.reactivex.Single
import mapping.account.BreachedLimitsMapper

class DrateTraRepositoryImpl(
    private val drateTraApiService: DrateTraApiService
) : DrateTraRepository {

    private val mapper = BreachedLimitsMapper

    override fun getBreachedLimits(limitType: LimitType): Single<BreachedLimitsEntity> {
        return drateTraApiService.getCasinoBreachedLimits(limitType.value)
            .map { response -> response.result!! }
            .map { data ->
                mapper.toBreachedLimits(data)
            }
    }
}
