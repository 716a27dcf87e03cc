/*
 * Requests one page of suggested outcomes for a board. SuggestedOutcomesParams holds the board key
 * and a next-page token, and nextPageQuery converts the token before the service call. mapper
 * unwraps the response's result field.
 */
package worldcup.leaderboard

import com.evdavio.apiclient.data.models.worldcup.SuggestedOucomesModel
import com.evdavio.apiclient.data.services.worldcup.LeaderboardApiService
import io.reactivex.Single
import retrofit2.Response
import usecase.ApiRequester

class GetSuggestedOutcomes(val apiService: LeaderboardApiService) : ApiRequester<Any, Any?>() {

    class SuggestedOutcomesParams(val boardKey: String, val nextPage: String)

    override fun buildSingle(params: Any): Single<Response<SuggestedOucomesModel>> {
        /**
         * Any params other than SuggestedOutcomesParams throw ClassCastException here.
         */
        params as SuggestedOutcomesParams
        val nextPageInfo = nextPageQuery(params.nextPage)
        return apiService.getSuggestedOutcomes(params.boardKey, nextPageInfo)
    }

    override fun mapper(params: Any): Any = resultOf<SuggestedOucomesModel> { it.result }
}
