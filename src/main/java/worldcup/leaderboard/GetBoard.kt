/*
 * Requests one page of a board's ranking list. BoardParams carries the board key and a next-page
 * token, and nextPageQuery converts the token before the service call. mapper unwraps the
 * response's result field.
 */
package worldcup.leaderboard

import com.evdavio.apiclient.data.models.worldcup.BoardSelectedModel
import com.evdavio.apiclient.data.services.worldcup.LeaderboardApiService
import io.reactivex.Single
import retrofit2.Response
import usecase.ApiRequester

class GetBoard(val apiService: LeaderboardApiService) : ApiRequester<Any, Any?>() {

    class BoardParams(val boardKey: String, val nextPage: String)

    override fun buildSingle(params: Any): Single<Response<BoardSelectedModel>> {
        /**
         * Any params other than BoardParams throw ClassCastException here.
         */
        params as BoardParams
        val nextPageInfo = nextPageQuery(params.nextPage)
        return apiService.getBoard(params.boardKey, nextPageInfo)
    }

    override fun mapper(params: Any): Any = resultOf<BoardSelectedModel> { it.result }
}
