/*
 * Fetches CalriNex results either from a full uri or from a filters model with an optional page
 * token; buildSingle chooses the path by whether the uri is empty, and the ApiRequester base maps
 * the response.
 */
package calrinex.query

import usecase.ApiRequester
import app.text2.SpanBundleMapper
import com.evdavio.apiclient.data.models.sports.calrinex.filters.FiltersModel
import com.evdavio.apiclient.data.models.sports.calrinex.result.CalrinexResultModel
import com.evdavio.apiclient.data.services.calrinex.CalriNexApiService
import io.reactivex.Single
import retrofit2.Response

class CalrinexResultQuery(
    private val calrinexApi: CalriNexApiService
) : ApiRequester<CalrinexResultQuery.ResultParams, CalrinexResultModel>() {

    override fun buildSingle(params: ResultParams): Single<Response<CalrinexResultModel>> {
        return if (params.uri.isNotEmpty()) {
            val uri = params.uri.substringBefore('?')
            // Query string of the uri as a name-to-value map
            val map = params.uri
                .substringAfter('?', "")
                .split("?", "&")
                .filter { it.isNotEmpty() }
                .associate {
                    // For "p/r?x=1&y=2" the path is "p/r" and the map is {x=1, y=2}; a pair
                    // without '=' maps to itself, and a repeated name keeps its last value.
                    it.substringBefore('=') to it.substringAfter('=')
                }
            calrinexApi.getResult(
                uri,
                map,
                params.matchCountModel
            )
        } else {
            // A null page token is sent as an empty string.
            calrinexApi.getResult(
                params.matchCountModel,
                params.pageToken.orEmpty()
            )
        }
    }

    override fun mapper(params: ResultParams): SpanBundleMapper {
        return SpanBundleMapper(11)
    }

    class ResultParams(
        val uri: String,
        val matchCountModel: FiltersModel,
        val pageToken: String?
    )
}
