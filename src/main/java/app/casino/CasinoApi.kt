package app.casino

import com.evdavio.apiclient.data.models.casino.FavouriteGamesModel
import com.evdavio.apiclient.data.models.casino.GetComponentsByCategoryInputModel
import com.evdavio.apiclient.data.models.casino.GetGameCategoriesInputModel
import com.evdavio.apiclient.data.models.casino.GetGamesFromUrlInputModel
import com.evdavio.apiclient.data.models.casino.GetGamesInputModel
import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData

/**
 * Remote calls for the casino catalogue, searches and favourite games.
 */
interface CasinoApi {
    fun getComponentsByCategory(requestModel: GetComponentsByCategoryInputModel): Du.a_2
    fun getGames(requestModel: GetGamesInputModel): Du.a_2
    fun getGameCategories(requestModel: GetGameCategoriesInputModel): Du.a_2
    fun hasFavourites(): Boolean
    /**
     * These suspend functions must be called from a coroutine.
     */
    suspend fun switchFavouriteGame(input: SwitchFavouriteGameData): Any?
    suspend fun getSoughtGames(): Any?

    fun fetchFavouriteGames(): io.reactivex.Single<FavouriteGamesModel>

    fun getTranslations(): Du.a_2

    @Ru.d_2
    fun switchFavouriteGameFlow(data: SwitchFavouriteGameData): Du.i_2

    fun getGamesByCategory(categoryList: String): Du.a_2

    fun getGamesFromUrl(categoryList: GetGamesFromUrlInputModel): Du.a_2
}
