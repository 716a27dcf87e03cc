/*
 * Fetches casino filter groups, filtered game pages and game counts from the casino API, each
 * through makeRequest from the delegated NetworkRepository. Every call turns API errors into
 * exceptions, maps the response result to a domain model, logs a failure as non-fatal, and then
 * returns an empty default in place of the failure. Callers therefore receive a value from a
 * failed request, not a failure result.
 */
package app.casino

import app.analytics.logFailureAsNonFatal
import com.evdavio.apiclient.data.models.casino.gamecollecions.FilterRequestModel
import com.evdavio.apiclient.data.services.casino.CasinoApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import com.evdavio.feature.casino.domain.models.FilterGroup
import com.evdavio.feature.casino.domain.models.FilteredGames
import com.evdavio.feature.casino.domain.models.GamesCounter
import com.evdavio.feature.casino.domain.models.mapToDomainModel
import javax.inject.Inject

class FilterRepository @Inject constructor(private val apiService: CasinoApiService) : NetworkRepository by NetworkRepositoryDelegate() {

	/**
	 * Exposes the same injected service to code within this module.
	 */
	internal val casinoApi: CasinoApiService get() = apiService

	suspend fun getFilterGroups(lobbyTag: String): List<FilterGroup> =
		makeRequest { apiService.getFilterGroups(lobbyTag) }
			.foldApiErrorToApiException()
			.map { it.result?.mapToDomainModel() ?: emptyList() }
			.also { it.logFailureAsNonFatal() }
			.getOrDefault(emptyList())

	suspend fun getFilteredGames(filterList: List<Long>, page: Int?): FilteredGames =
		makeRequest { apiService.filterGames(FilterRequestModel(filterList, page))!! }
			.foldApiErrorToApiException()
			.map { it.result?.mapToDomainModel() ?: FilteredGames() }
			.also { it.logFailureAsNonFatal() }
			.getOrDefault(FilteredGames())

	suspend fun getGamesCount(filters: List<Long>): GamesCounter =
		makeRequest { apiService.gamesCount(FilterRequestModel(filters))!! }
			.foldApiErrorToApiException()
			.map { GamesCounter(it.result?.count ?: 0) }
			.also { it.logFailureAsNonFatal() }
			.getOrDefault(GamesCounter())
}
