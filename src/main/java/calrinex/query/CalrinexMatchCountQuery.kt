/*
 * Requests a match count from the CalriNex API and picks the filtered or unfiltered endpoint by
 * whether the params carry filters; the ApiRequester base takes the Single from buildSingle and
 * the mapper to produce a nullable Int.
 */
package calrinex.query

import usecase.ApiRequester
import app.util.MultiFunction
import com.evdavio.apiclient.data.models.sports.calrinex.filters.FiltersModel
import com.evdavio.apiclient.data.models.sports.calrinex.filters.MatchCountModel
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService
import io.reactivex.Single
import retrofit2.Response

class CalrinexMatchCountQuery(
    private val calrinexApi: CalriNexApiService
) : ApiRequester<CalrinexMatchCountQuery.MatchCountParams, Int?>() {
    override fun buildSingle(params: MatchCountParams): Single<Response<MatchCountModel>> {
        // A null filters value falls back to the unfiltered count call.
        return params.filters?.let {
            calrinexApi.getMatchCountFiltering(it)
        } ?: run {
            calrinexApi.getMatchCount()
        }
    }

    override fun mapper(params: MatchCountParams): MultiFunction {
        return MultiFunction(6)
    }

    class MatchCountParams(val filters: FiltersModel? = null)
}
