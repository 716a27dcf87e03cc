/*
 * Runs a casino search for one query on the view model's IO dispatcher and writes the outcome into
 * that view model's LiveData. The repository reached through the view model's casino search use
 * case runs the query. On success the games are mapped to presentation models, posted as results,
 * jackpot tickers are requested for them and the shown results go to analytics. On failure the
 * error is logged. In each case the loading flag is posted false at the end.
 */
package app.viewmodels.factory

import app.analytics.AnalyticsEvents
import app.casino.mapping.GameMapper
import app.casino2.allJackpotIds
import app.ticker.TickerParams
import casino.mapping.toGames
import com.evdavio.feature.casino.domain.models.GameMapperParameters
import com.evdavio.feature.search.domain.models.SearchType
import com.evdavio.feature.search.ui.viewmodels.CasinoSearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.core.factory.Logger2
import parcel.GameSource

/**
 * Runs one casino search for currentQuery and publishes the outcome into the view model's LiveData.
 */
class CasinoSearchJob(
    private val viewModel: CasinoSearchViewModel,
    private val currentQuery: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // postValue is used throughout because this block runs on the IO dispatcher rather than
        // the main thread.
        withContext(viewModel.ioDispatcher) {

            val SearchRepository = viewModel.casinoSearchUseCase.searchFeatureRepository
            val searchResult = SearchRepository.executeSearch(currentQuery)
            searchResult
                .onSuccess { searchResult ->

                    val gameList = searchResult
                        ?.result?.games
                        ?.toGames(GameMapperParameters(GameSource.SEARCH))
                        ?.let { games -> GameMapper.mapGameList(games) }

                    // A success with a null result or no games list skips this whole block, so
                    // results stay unchanged and only loading is cleared.
                    gameList?.let { gameList ->

                        viewModel.apply {
                            // The game count is kept here and later passed to analytics as the
                            // number of shown results.
                            pendingRequests = gameList.size
                            mutableSearchInProgress.postValue(false)
                            // An empty list counts as an error, so the screen can show its
                            // no-results state while still posting the empty results.
                            mutableSearchError.postValue(gameList.isEmpty())
                            mutableSearchResults.postValue(gameList)
                            mutableNoRecentSearches.postValue(false)
                            mutableHasRecentSearches.postValue(false)
                        }

                        // Jackpot ids of the found games that need live tickers
                        val jackpotTickerKeys = gameList
                            .filter { gameSearchPresentationModel ->
                                gameSearchPresentationModel.tickers.hasJackpotTickers
                            }
                            .map { gameSearchPresentationModel ->
                                gameSearchPresentationModel.allJackpotIds()
                            }
                            .flatten()
                            .toSet()

                        // toSet drops repeats across games, so games with jackpot ids {1, 2} and
                        // {2, 3} give one request for {1, 2, 3}.
                        viewModel.manageCasinoTickers.handleTickerRequest(TickerParams.JackpotParams(jackpotTickerKeys))
                        AnalyticsEvents.logSearchResultsShown(
                            viewModel.pendingRequests,
                            SearchType.CASINO.toString(),
                            currentQuery,
                            SearchType.CASINO.toString()
                        )
                    }
                }
                .onFailure { throwable ->
                    viewModel.mutableSearchInProgress.postValue(true)
                    Logger2.e(throwable)
                }

            // Runs after both the success and failure branches, so loading is cleared even when
            // the search fails or yields nothing.
            viewModel.mutableLoading.postValue(false)
        }
    }
}
