/*
 * Requests the user's card for one board. buildSingle casts params to UserCardParams and passes
 * its board key straight to the service, with no paging token. mapper unwraps the response's
 * result field.
 */
package worldcup.leaderboard

import com.evdavio.apiclient.data.models.worldcup.UserCardModel
import com.evdavio.apiclient.data.services.worldcup.LeaderboardApiService
import io.reactivex.Single
import retrofit2.Response
import usecase.ApiRequester

class GetUserCard(val apiService: LeaderboardApiService) : ApiRequester<Any, Any?>() {

    class UserCardParams(val boardKey: String)

    override fun buildSingle(params: Any): Single<Response<UserCardModel>> {
        params as UserCardParams
        return apiService.getUserCard(params.boardKey)
    }

    override fun mapper(params: Any): Any = resultOf<UserCardModel> { it.result }
}
