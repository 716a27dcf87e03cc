/*
 * Requests the available board groups. buildSingle ignores its params and calls the service with
 * no arguments. mapper unwraps each response's result field.
 */
package worldcup.leaderboard

import com.evdavio.apiclient.data.models.worldcup.AvailableLeaderBoardsModel
import com.evdavio.apiclient.data.services.worldcup.LeaderboardApiService
import io.reactivex.Single
import retrofit2.Response
import usecase.ApiRequester

class GetAvailableLeaderboards(val apiService: LeaderboardApiService) : ApiRequester<Any, Any?>() {

    /**
     * An empty marker that fetchLeaderboard passes in; buildSingle never reads it.
     */
    class Params()

    override fun buildSingle(params: Any): Single<Response<AvailableLeaderBoardsModel>> {
        return apiService.getAvailableLeaderboards()
    }

    override fun mapper(params: Any): Any = resultOf<AvailableLeaderBoardsModel> { it.result }
}
