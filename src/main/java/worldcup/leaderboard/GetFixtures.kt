/*
 * Fetches fixtures for any FixturesRequest. buildSingle picks the service call by the request's
 * subtype. mapper always returns a MapperHelper built with 13.
 */
package worldcup.leaderboard

import app.adapters.MapperHelper
import com.evdavio.apiclient.data.services.worldcup.LeaderboardApiService
import io.reactivex.Single
import functions.Mapper
import usecase.ApiRequester

class GetFixtures(val apiService: LeaderboardApiService) : ApiRequester<Any, Any?>() {

    override fun buildSingle(params: Any): Single<*> {

        // Params that are not a FixturesRequest throw ClassCastException. The when is an
        // expression with no else branch, so every new FixturesRequest subtype needs a branch here
        // before the code compiles.
        return when (val request = params as FixturesRequest) {
            is FixturesByBoardKey -> {
                apiService.getFixtures(request.boardKey)
            }
            is FixturesByUrl -> {
                apiService.getFixturesByUrl(request.uri)
            }
            is OverallLeaderboards -> {
                // OverallLeaderboards carries no data, so this call takes no arguments.
                apiService.getOverallLeaderboards()
            }
        }
    }

    override fun mapper(params: Any): Mapper {
        return MapperHelper(13)
    }
}
