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
import retrofit2.Response

class CasinoRepositoryImpl(
	private val apiService: CasinoApiService,
	private val responseTransformer: ResponseTransformer,
	private val accountManager: AccountManagerProxy,
	private val featureFlag: FeatureFlag
) : CasinoApi {

	/**
	 * isFavourite is the state before the switch: true deletes the game from favourites, false
	 * adds it.
	 */
	override suspend fun switchFavouriteGames(gameId: SwitchFavouriteGameData): ApiResponse<SwitchFavouriteGameData> {
		// Success carries the flipped flag, i.e. the new state; a failure passes the error through
		// and reports no state.
		return when (val response =
			request {
				if (gameId.isFavourite) {
					apiService.deleteFavouriteGame(gameId.gameId)
				} else {
					apiService.addFavouriteGames(FavouriteRequestModel(gameId.gameId))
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
	 * Without a logged-in account or the flag, no request is made and an empty model counts as
	 * success, so callers need no separate error path.
	 */
	override suspend fun getSoughtGames(): ApiResponse<FavouriteGamesModel?> {
		return if (hasFavourites()) {
			request(apiService::loadFavouriteGames)
		} else {
			ApiResponse.Success(FavouriteGamesModel())
		}
	}

	// Favourites need a logged-in account and the feature flag
	override fun hasFavourites(): Boolean {
		// Both checks are read on every call, so a logout or flag change applies to the next
		// request.
		return accountManager.getCurrentState().account.isLoggedIn()
				&& featureFlag.isEnabled("AD_8166_FAVOURITE_CASINO_GAMES")
	}

	/**
	 * Same gate as getSoughtGames: an empty model is emitted instead of calling the service.
	 */
	override fun fetchFavouriteGames(): io.reactivex.Single<FavouriteGamesModel> {
		return if (!hasFavourites()) {
			io.reactivex.Single.e(FavouriteGamesModel())
		} else {
			apiService
				.loadFavouriteGames()
				.f { response: Response<FavouriteGamesModel> -> response.body() }
		}
	}

	override fun getTranslations() = yw.f_2.a {
		apiService.getTranslationsCoroutines()
	}

	@Ru.d_2
	override fun switchFavouriteGameFlow(input: SwitchFavouriteGameData): Du.i_2<SwitchFavouriteGameData> {
		// The last mapping discards the body and always reports the flipped flag.
		return switchFavouriteGame(input.gameId, input.isFavourite)
			.f { response: Response<StatusBaseModel> -> response.body() }
			.f { _ -> SwitchFavouriteGameData(input.gameId, !input.isFavourite) }
	}

	private fun switchFavouriteGame(
		gameId: Long,
		isFromFavourite: Boolean
	): io.reactivex.Single<Response<StatusBaseModel>> {
		// True means the game is currently a favourite, so it is removed.
		return if (isFromFavourite) {
			apiService.deleteFavourite(gameId)
		} else {
			apiService.addFavouriteGame(FavouriteRequestModel(gameId))
		}
	}

	/**
	 * Login state is read inside the block rather than stored, so each call uses the current
	 * account.
	 */
	override fun getGames(input: GetGamesInputModel) = yw.f_2.a {
		apiService.loadGames(input.searchTerm,
			input.page,
			input.suppliers,
			accountManager.getCurrentState().account.isLoggedIn())
	}
	override fun getComponentsByCategory(
		input: GetComponentsByCategoryInputModel
	) = yw.f_2.a {
		apiService.getComponentsByCategoryId(
			input.categoryId,
			accountManager.getCurrentState().account.isLoggedIn()
		)
	}

	override fun getGameCategories(
		input: GetGameCategoriesInputModel
	) = yw.f_2.a {
		apiService.loadGameCategories(input.categoryId, accountManager.getCurrentState().account.isLoggedIn())
	}

	override fun getGamesByCategory(lobbyTag: String) = yw.f_2.a {
		apiService.getGamesByCategory(lobbyTag)
	}

	override fun getGamesFromUrl(input: GetGamesFromUrlInputModel) = yw.f_2.a {
		apiService.loadGamesFromUri(
			input.url,
			accountManager.getCurrentState().account.isLoggedIn()
		)
	}

}
