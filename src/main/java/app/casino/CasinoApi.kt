/*
 * Declares the casino backend calls: components, games, categories and translations, each returned
 * as an RxJava Single. Favourite games appear in two styles, as suspend functions and as Single
 * streams. hasFavourites is the only member that answers at once, with neither a stream nor a
 * suspend. Games can be fetched by request model, by a category string or by a URL input model.
 * Translations come wrapped in ApiResult, so errors can arrive as a value and not only as a failed
 * Single.
 */
package app.casino

import com.evdavio.apiclient.data.models.casino.ComponentsModel
import com.evdavio.apiclient.data.models.casino.FavouriteGamesModel
import com.evdavio.apiclient.data.models.casino.GameCategoriesModel
import com.evdavio.apiclient.data.models.casino.GamesModel
import com.evdavio.apiclient.data.models.casino.TranslationsModel
import com.evdavio.apiclient.data.models.casino.GetComponentsByCategoryInputModel
import com.evdavio.apiclient.data.models.casino.GetGameCategoriesInputModel
import com.evdavio.apiclient.data.models.casino.GetGamesFromUrlInputModel
import com.evdavio.apiclient.data.models.casino.GetGamesInputModel
import com.evdavio.core.api.models.ApiResult
import com.evdavio.core.api.extensions.ApiResponse
import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData
import io.reactivex.Single

interface CasinoApi {
    fun getComponentsByCategory(requestModel: GetComponentsByCategoryInputModel): Single<ComponentsModel>
    fun getGames(requestModel: GetGamesInputModel): Single<GamesModel>
    fun getGameCategories(requestModel: GetGameCategoriesInputModel): Single<GameCategoriesModel>
    /**
     * Returns at once, not as a stream or suspend call.
     */
    fun hasFavourites(): Boolean
    suspend fun switchFavouriteGame(input: SwitchFavouriteGameData): Any?
    suspend fun getSoughtGames(): ApiResponse<FavouriteGamesModel?>

    fun fetchFavouriteGames(): io.reactivex.Single<FavouriteGamesModel>

    fun getTranslations(): Single<ApiResult<TranslationsModel>>

    fun switchFavouriteGameFlow(data: SwitchFavouriteGameData): Single<SwitchFavouriteGameData>

    /**
     * The categories are passed as one String, not as a list.
     */
    fun getGamesByCategory(categoryList: String): Single<GameCategoriesModel>

    fun getGamesFromUrl(categoryList: GetGamesFromUrlInputModel): Single<GamesModel>
}
