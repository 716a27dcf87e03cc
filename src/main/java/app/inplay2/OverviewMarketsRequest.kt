/*
 * Builds the single request for one sport's overview markets, returning the raw Retrofit Response
 * so the caller sees the HTTP status alongside the MarketsModelWithStatus body.
 */
package app.inplay2

import com.evdavio.apiclient.data.models.inplay.overview.MarketsModelWithStatus
import com.evdavio.apiclient.data.services.inplay.OverviewApiService
import com.evdavio.feature.velderio.domain.interactors.inplay.overview.OverviewSportParams
import javax.inject.Inject
import io.reactivex.Single
import retrofit2.Response
import usecase.BaseSingleMapper

class OverviewMarketsRequest @Inject constructor(private val apiService: OverviewApiService) : BaseSingleMapper<Any?, Any?>(1) {


    override fun buildSingle(input: Any?): Single<Response<MarketsModelWithStatus>> {
        // Input must be an OverviewSportParams; any other value, null included, makes the cast
        // throw before a request is built.
        val params = input as OverviewSportParams
        // Params with market type/period pairs added take the endpoint that reads them as a
        // query map; the legacy call also sends streamableEvents.
        return if (params.marketsAdded) {
            // Only overviewMode, sportId and the added pairs go out here; marketType, periods and
            // streamableEvents are not sent on this route.
            apiService.getOverviewSportMarkets(
                    params.overviewMode,
                    params.sportId, params.params)
        } else {
            apiService.getOverviewSportMarketsLegacy(
                    params.overviewMode,
                    params.sportId,
                    params.marketType,
                    params.periods,
                    params.streamableEvents)
        }
    }
}
