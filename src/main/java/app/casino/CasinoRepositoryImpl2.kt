/*
 * Implements CasinoApi on top of CasinoApiService. Some calls are suspend functions that return
 * ApiResponse through request, and others are RxJava Singles, taken from the service directly or
 * built with rxSingle. Favourite lookups first check hasFavourites and, when it is false, return
 * an empty FavouriteGamesModel without a network call. Toggling a favourite deletes or adds
 * depending on the current flag and reports the inverted state. Category, component and banner
 * queries go to suspend helper objects that receive this repository, while game queries read the
 * login state at each call.
 */
package app.casino

import com.evdavio.apiclient.data.models.casino.FavouriteGamesModel
import com.evdavio.apiclient.data.models.casino.FavouriteRequestModel
import com.evdavio.apiclient.data.models.casino.GetComponentsByCategoryInputModel
import com.evdavio.apiclient.data.models.casino.GetGameCategoriesInputModel
import com.evdavio.apiclient.data.models.casino.GetGamesFromUrlInputModel
import com.evdavio.apiclient.data.models.casino.GetGamesInputModel
import com.evdavio.apiclient.data.services.casino.CasinoApiService
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.extensions.ApiResponse
import com.evdavio.core.api.extensions.request
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.core.api.retrofit.ResponseTransformer
import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData
import com.evdavio.feature.flags.FeatureFlag
import kotlinx.coroutines.rx2.rxSingle
import retrofit2.Response

/** The remote side of the casino catalogue (CasinoRepositoryImpl keeps the local copy). */
class CasinoRepositoryImpl2(
	val apiService: CasinoApiService,
	val responseTransformer: ResponseTransformer,
	val accountManager: AccountManagerProxy,
	private val featureFlag: FeatureFlag
) : CasinoApi {

	/**
	 * Deletes when the game is currently a favourite and adds it otherwise. On success the
	 * StatusBaseModel is discarded and the flipped pair is returned, so (7, true) becomes (7,
	 * false), while a Failure keeps only its error.
	 */
	override suspend fun switchFavouriteGame(gameId: SwitchFavouriteGameData): ApiResponse<SwitchFavouriteGameData> {
		return when (val response =
			request<StatusBaseModel> {
				if (gameId.isFavourite) {
					apiService.deleteFavouriteGame(gameId.gameId)!!
				} else {
					apiService.addFavouriteGames(FavouriteRequestModel(gameId.gameId))!!
				}
			}
		) {
			is ApiResponse.Failure -> ApiResponse.Failure(response.error)
			is ApiResponse.Success -> ApiResponse.Success(
				SwitchFavouriteGameData(
					gameId.gameId,
					!gameId.isFavourite
				)
			)
		}
	}

	/**
	 * When favourites are unavailable this answers Success with an empty model rather than a
	 * Failure, so callers see no error.
	 */
	override suspend fun getSoughtGames(): ApiResponse<FavouriteGamesModel?> {
		return if (hasFavourites()) {
			request { apiService.loadFavouriteGamesList()!! }
		} else {
			ApiResponse.Success(FavouriteGamesModel())
		}
	}

	// Favourites need a logged-in account and the feature flag
	override fun hasFavourites(): Boolean {
		return accountManager.getCurrentState().settings.isLoggedIn()
				&& featureFlag.isEnabled("AD_8166_FAVOURITE_CASINO_GAMES")
	}

	override fun fetchFavouriteGames(): io.reactivex.Single<FavouriteGamesModel> {
		return if (!hasFavourites()) {
			io.reactivex.Single.just(FavouriteGamesModel())
		} else {
			apiService
				.loadFavouriteGames()
				.map { response: Response<FavouriteGamesModel> -> response.body() }
		}
	}

	override fun getTranslations() = rxSingle {
		apiService.getTranslationsCoroutines()!!
	}

	/**
	 * Rx counterpart of the suspend toggle: the response body is mapped and then dropped, and the
	 * Single emits the inverted state.
	 */
	override fun switchFavouriteGameFlow(input: SwitchFavouriteGameData): io.reactivex.Single<SwitchFavouriteGameData> {
		return switchFavouriteGame(input.gameId, input.isFavourite)
			.map { response: Response<StatusBaseModel> -> response.body() }
			.map { _ -> SwitchFavouriteGameData(input.gameId, !input.isFavourite) }
	}

	private fun switchFavouriteGame(
		gameId: Long,
		isFromFavourite: Boolean
	): io.reactivex.Single<Response<StatusBaseModel>> {
		return if (isFromFavourite) {
			apiService.deleteFavourite(gameId)
		} else {
			apiService.addFavouriteGame(FavouriteRequestModel(gameId))
		}
	}

	/**
	 * The current login flag is sent with each query, so results follow the session at call time.
	 */
	override fun getGames(input: GetGamesInputModel) = rxSingle {
		apiService.loadGames(input.searchTerm,
			input.page,
			input.suppliers,
			accountManager.getCurrentState().settings.isLoggedIn())
	}
	/**
	 * Each helper is built per call and run inside rxSingle, with this repository as its data
	 * source.
	 */
	override fun getComponentsByCategory(
		input: GetComponentsByCategoryInputModel
	) = rxSingle { GetComponentsByCategorySuspend(input, this@CasinoRepositoryImpl2)() }

	override fun getGameCategories(
		input: GetGameCategoriesInputModel
	) = rxSingle { GetGameCategoriesSuspend(input, this@CasinoRepositoryImpl2)() }

	override fun getGamesByCategory(lobbyTag: String) = rxSingle { GetBannersLocationSuspend(this@CasinoRepositoryImpl2, lobbyTag)() }

	override fun getGamesFromUrl(input: GetGamesFromUrlInputModel) = rxSingle {
		apiService.loadGamesFromUri(
			input.url,
			accountManager.getCurrentState().settings.isLoggedIn()
		)
	}

}
