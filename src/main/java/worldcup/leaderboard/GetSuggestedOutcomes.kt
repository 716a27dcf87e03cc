package worldcup.leaderboard

import app.helpers.SuggestionAdapter
import app.obrevo.di2.MeasurementValueProvider
import com.evdavio.apiclient.data.models.worldcup.SuggestedOutcomesResultModel
import com.evdavio.apiclient.data.services.worldcup.LeaderboardApiService
import io.reactivex.Single
import functions.Completable
import usecase.ApiRequester

class GetSuggestedOutcomes(val apiService: LeaderboardApiService) : ApiRequester<Any, Any?>() {

    class SuggestedOutcomesParams(val boardKey: String, val nextPage: String)

    override fun buildSingle(params: Any): Single<SuggestedOutcomesResultModel> {
        /**
         * A params value of any other type throws ClassCastException here.
         */
        params as SuggestedOutcomesParams
        /**
         * Callers pass "" for the first page. Later pages pass the next-page string, which is
         * parsed into key-value pairs.
         */
        val nextPageInfo = MeasurementValueProvider.parseKeyValueMap(params.nextPage)
        return apiService.getSuggestedOutcomes(params.boardKey, nextPageInfo)
    }

    override fun mapper(params: Any): Completable {
        return SuggestionAdapter(8)
    }
}
