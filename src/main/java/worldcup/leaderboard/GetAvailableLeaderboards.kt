package worldcup.leaderboard

import app.codec.ResponseMapper2
import com.evdavio.apiclient.data.models.worldcup.BoardGroupsModel
import com.evdavio.apiclient.data.services.worldcup.LeaderboardApiService
import io.reactivex.Single
import functions.Completable
import usecase.ApiRequester

class GetAvailableLeaderboards(val apiService: LeaderboardApiService) : ApiRequester<Any, Any?>() {

    /**
     * Has no fields; it only gives callers a value to pass as params.
     */
    class Params()

    /**
     * The params argument is ignored, so any value fetches the same board groups.
     */
    override fun buildSingle(params: Any): Single<BoardGroupsModel> {
        return apiService.getAvailableLeaderboards()
    }

    override fun mapper(params: Any): Completable {
        return ResponseMapper2(7)
    }
}
