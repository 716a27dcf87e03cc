/*
 * Declares the casino lobby calls: search, catalog and component loading, favourites, and the 2024
 * filter endpoints. Several endpoints appear twice, once as an RxJava Single or Call and once as a
 * suspend function, with the same path and body, so callers choose the style they need. Methods
 * annotated with the Max-Retry-Count header send it with value 2. Kotlin callers that omit
 * loggedIn send logged_in=false.
 */
package com.evdavio.apiclient.data.services.casino

import app.sow.PresenterScope
import com.evdavio.apiclient.data.models.casino.ComponentsModel
import com.evdavio.apiclient.data.models.casino.FavouriteGamesModel
import com.evdavio.apiclient.data.models.casino.FavouriteRequestModel
import com.evdavio.apiclient.data.models.casino.GameCategoriesModel
import com.evdavio.apiclient.data.models.casino.GamesModel
import com.evdavio.apiclient.data.models.casino.TranslationsModel
import com.evdavio.apiclient.data.models.casino.gamecollecions.FilterCountModel
import com.evdavio.apiclient.data.models.casino.gamecollecions.FilterGamesModel
import com.evdavio.apiclient.data.models.casino.gamecollecions.FilterGroupModel
import com.evdavio.apiclient.data.models.casino.gamecollecions.FilterRequestModel
import com.evdavio.core.api.models.ApiResult
import com.evdavio.core.api.models.StatusBaseModel
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CasinoApiService {

    /**
     * Returns a Call, so no request is sent until execute or enqueue runs. A null searchTerm drops
     * the search_term parameter entirely.
     */
    @Headers("Max-Retry-Count: 2")
    @GET("_lang_//2019/lobby/casino/search")
    fun search(
        @Query("search_term") searchTerm: String?,
        @Query("logged_in") loggedIn: Boolean = false
    ): Call<GamesModel>

    @PresenterScope
    @GET("_lang_//translations/casino")
    fun getTranslations(): Single<Response<ApiResult<TranslationsModel>>>

    /**
     * Hits the same endpoint as getTranslations but as a suspend call. The nullable type allows a
     * null result when the reply has no body.
     */
    @GET("_lang_//translations/casino")
    suspend fun getTranslationsCoroutines(): ApiResult<TranslationsModel>?

    @GET("_lang_//2019/lobby/casino/components")
    @Headers("Max-Retry-Count: 2")
    suspend fun loadCategoryGames(
            @Query("category") category: String,
            @Query("suppliers[]") suppliers: List<String>,
            @Query("logged_in") loggedIn: Boolean = false
    ): ComponentsModel

    /**
     * Each supplier becomes its own suppliers[] parameter, so [a, b] gives
     * "suppliers[]=a&suppliers[]=b". An empty list sends no suppliers parameter at all.
     */
    @GET("_lang_//2019/lobby/casino/components/{lobby_name}")
    @Headers("Max-Retry-Count: 2")
    suspend fun loadCategoryGamesForLobby(
            @Path("lobby_name") lobbyName: String,
            @Query("category") category: String,
            @Query("suppliers[]") suppliers: List<String>,
            @Query("logged_in") loggedIn: Boolean = false
    ): ComponentsModel

    @GET("_lang_//2019/lobby/casino/catalog")
    @Headers("Max-Retry-Count: 2")
    suspend fun loadGameCategories(): GameCategoriesModel

    @GET("_lang_//2019/lobby/casino/catalog/{lobby_name}")
    @Headers("Max-Retry-Count: 2")
    suspend fun loadGameCategoriesForLobby(
            @Path("lobby_name") lobbyName: String
    ): GameCategoriesModel

    /**
     * Hits the same search endpoint as search but adds page and suppliers. A null searchTerm or
     * page omits that parameter.
     */
    @GET("_lang_//2019/lobby/casino/search")
    @Headers("Max-Retry-Count: 2")
    suspend fun loadGames(
            @Query("search_term") searchTerm: String?,
            @Query("page") page: String?,
            @Query("suppliers[]") suppliers: List<String>,
            @Query("logged_in") loggedIn: Boolean = false
    ): GamesModel

    /**
     * There is no fixed path here. An absolute url is used as is, a relative one is resolved
     * against the base URL, and logged_in is appended to it.
     */
    @GET
    @Headers("Max-Retry-Count: 2")
    suspend fun loadGamesFromUri(
        @Url url: String,
        @Query("logged_in") loggedIn: Boolean = false
    ): GamesModel

    /**
     * The same favourites GET is also exposed below as loadFavouriteGamesList, a suspend call with
     * a nullable result.
     */
    @GET("_lang_//2023/casino/favourites")
    fun loadFavouriteGames(): Single<Response<FavouriteGamesModel>>

    @GET("_lang_//2023/casino/favourites")
    suspend fun loadFavouriteGamesList(): FavouriteGamesModel?

    @PresenterScope
    @POST("_lang_//2023/casino/favourites")
    fun addFavouriteGame(@Body gameId: FavouriteRequestModel): Single<Response<StatusBaseModel>>

    /**
     * Posts the same FavouriteRequestModel body as addFavouriteGame. A null result means the reply
     * carried no body.
     */
    @POST("_lang_//2023/casino/favourites")
    suspend fun addFavouriteGames(@Body gameId: FavouriteRequestModel): StatusBaseModel?

    @PresenterScope
    @DELETE("_lang_//2023/casino/favourites/{gameId}")
    fun deleteFavourite(@Path("gameId") gameId: Long): Single<Response<StatusBaseModel>>

    /**
     * Deletes by the id written into the path and sends no request body.
     */
    @DELETE("_lang_//2023/casino/favourites/{gameId}")
    suspend fun deleteFavouriteGame(@Path("gameId") gameId: Long): StatusBaseModel?

    @GET("_lang_//2024/lobby/casino/components/{lobby_name}")
    @Headers("Max-Retry-Count: 2")
    suspend fun loadUpdatedCategoryGamesForLobby(
        @Path("lobby_name") lobbyName: String,
        @Query("category") category: String,
        @Query("suppliers[]") suppliers: List<String>,
        @Query("logged_in") loggedIn: Boolean = false
    ): ComponentsModel

    /**
     * The parameter is named lobbyName, but it fills the {lobbyId} path segment.
     */
    @GET("_lang_//2024/casino/filter/groups/{lobbyId}")
    suspend fun getFilterGroups(
        @Path("lobbyId") lobbyName: String
    ): ApiResult<List<FilterGroupModel>>

    /**
     * filterGames and gamesCount post the same FilterRequestModel, so one request object can fetch
     * both the filtered games and their count.
     */
    @POST("_lang_//2024/casino/filter/games")
    suspend fun filterGames(@Body body: FilterRequestModel): ApiResult<FilterGamesModel>?

    @POST("_lang_//2024/casino/filter/count")
    suspend fun gamesCount(@Body body: FilterRequestModel): ApiResult<FilterCountModel>?

}
