/*
 * Retrofit interface for leaderboard data: it lists the available boards and, for a given board
 * key, fetches suggested outcomes, fixtures, the user's card and the board itself. It also fetches
 * an overall leaderboard and fixtures from an arbitrary URL. Every call wraps the full HTTP
 * response in an RxJava Single.
 */
package com.evdavio.apiclient.data.services.worldcup

import com.evdavio.apiclient.data.models.worldcup.AvailableLeaderBoardsModel
import com.evdavio.apiclient.data.models.worldcup.BoardSelectedModel
import com.evdavio.apiclient.data.models.worldcup.PiuFixturesModel
import com.evdavio.apiclient.data.models.worldcup.SuggestedOucomesModel
import com.evdavio.apiclient.data.models.worldcup.UserCardModel
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface LeaderboardApiService {

    @GET("_lang_//rest/leaderboards/available")
    fun getAvailableLeaderboards(): Single<Response<AvailableLeaderBoardsModel>>

    /**
     * Each map entry becomes its own query parameter with the Int value sent as text, and getBoard
     * builds its parameters the same way.
     */
    @GET("_lang_//rest/leaderboards/suggested/{boardKey}")
    fun getSuggestedOutcomes(@Path("boardKey") boardKey: String, @QueryMap parameter: Map<String, Int>): Single<Response<SuggestedOucomesModel>>

    @GET("_lang_//rest/leaderboards/piuevents/{boardKey}")
    fun getFixtures(@Path("boardKey") boardKey: String): Single<Response<PiuFixturesModel>>

    /**
     * The default of 2 only spares Kotlin callers from passing a value, and the version parameter
     * is sent on every request.
     */
    @GET("_lang_//rest/leaderboards/overall")
    fun getOverallLeaderboards(@Query("version") version: Int = 2): Single<Response<PiuFixturesModel>>

    /**
     * The URL string is used as given, so it can point outside the service's base path.
     */
    @GET
    fun getFixturesByUrl(@Url uri: String): Single<Response<PiuFixturesModel>>

    @GET("_lang_//rest/leaderboards/usercard/{boardKey}")
    fun getUserCard(@Path("boardKey") boardKey: String): Single<Response<UserCardModel>>

    @GET("_lang_//rest/leaderboards/board/{boardKey}")
    fun getBoard(@Path("boardKey") boardKey: String, @QueryMap parameter: Map<String, Int>): Single<Response<BoardSelectedModel>>
}
