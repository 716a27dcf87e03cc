package worldcup.leaderboard

import app.convert.ApiAdapter
import app.obrevo.di2.MeasurementValueProvider
import com.evdavio.apiclient.data.models.worldcup.RankingListModel
import com.evdavio.apiclient.data.services.worldcup.LeaderboardApiService
import io.reactivex.Single
import functions.Completable
import usecase.ApiRequester

class GetBoard(val apiService: LeaderboardApiService) : ApiRequester<Any, Any?>() {

    class BoardParams(val boardKey: String, val nextPage: String)

    override fun buildSingle(params: Any): Single<RankingListModel> {
        /**
         * A params value of any other type throws ClassCastException here.
         */
        params as BoardParams
        /**
         * Callers pass "" for the first page.
         */
        val nextPageInfo = MeasurementValueProvider.parseKeyValueMap(params.nextPage)
        return apiService.getBoard(params.boardKey, nextPageInfo)
    }

    override fun mapper(params: Any): Completable {
        return ApiAdapter(7)
    }
}
