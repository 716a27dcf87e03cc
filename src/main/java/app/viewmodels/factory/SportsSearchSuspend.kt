/*
 * Runs the velderio search for a keyword on the view model's IO dispatcher and posts the outcome
 * to the view model's LiveData fields. The outer class only switches the dispatcher. The nested
 * loader calls the search use case, maps its Result into presentation models, and then posts the
 * formatted tabs, flags and an analytics event on success, or the error flag on failure. Loading
 * is set to false after either outcome. postValue is used because the work runs off the main
 * thread.
 */
package app.viewmodels.factory

import app.analytics.AnalyticsEvents
import com.evdavio.feature.search.domain.models.SearchType
import com.evdavio.feature.search.ui.viewmodels.SportsSearchViewModel
import kotlinx.coroutines.withContext
import search.presentation.SearchResultPresentationModel
import search.presentation.TabPresentationModel
import search.presentation.TabResultPresentationModel
import timber.log.Timber

/**
 * Loads velderio search results for the keyword and publishes them, with the loading state and
 * errors, to the view model's LiveData.
 */
class SportsSearchSuspend(
    private val viewModel: SportsSearchViewModel,
    private val keyword: String,
) {

    suspend operator fun invoke() {
        // The caller suspends until the whole load, including every postValue call, has finished
        // on ioDispatcher.
        withContext(viewModel.ioDispatcher) { SportsSearchLoader(viewModel, keyword)() }
    }

    private class SportsSearchLoader(
        private val viewModel: SportsSearchViewModel,
        private val keyword: String,
    ) {

        suspend operator fun invoke() {
            // Result.map passes a failure through unchanged and keeps a null success as null, so
            // onSuccess below must check for null and then posts nothing.
            viewModel.sportsSearchUseCase(SearchType.VELDERIO, keyword)
                .map { searchResult ->
                    searchResult?.let { result ->
                        SearchResultPresentationModel(
                            result.tabbed,
                            result.tabs.map { tab ->
                                TabPresentationModel(
                                    tab.tabTitle,
                                    tab.results.map { tabResult ->
                                        TabResultPresentationModel(
                                            tabResult.title,
                                            tabResult.subtitle,
                                            tabResult.icon,
                                            tabResult.data,
                                            tabResult.cta,
                                        )
                                    },
                                )
                            },
                        )
                    }
                }
                .onSuccess { searchResult ->
                    if (searchResult != null) {
                        // This counter is reset here and then incremented once per tab result in
                        // the mapping below, so afterwards it holds the total count across all
                        // tabs. For example, two tabs with 3 and 2 results give 5, and that is the
                        // value logged.
                        viewModel.pendingRequests = 0
                        viewModel.mutableSearchError.postValue(false)
                        viewModel.mutableTabbed.postValue(searchResult.tabbed)
                        val tabs = searchResult.tabs.map { tab ->
                            val tabResults = tab.tabResults.map { tabResult ->
                                viewModel.pendingRequests++
                                // Fill the placeholders in the texts from the result's data
                                tabResult.copy(
                                    title = viewModel.formatDatePlaceholders(tabResult.title, tabResult.data),
                                    subtitle = viewModel.formatDatePlaceholders(tabResult.subtitle, tabResult.data),
                                )
                            }
                            tab.copy(tabResults = tabResults)
                        }
                        viewModel.mutableSearchResults.postValue(tabs)
                        // Only an empty tab list counts as no results; tabs that exist but hold no
                        // results do not.
                        viewModel.mutableNoResults.postValue(tabs.isEmpty())
                        viewModel.mutableHasRecentSearches.postValue(false)
                        viewModel.mutableNoRecentSearches.postValue(false)
                        AnalyticsEvents.logSearchResultsShown(
                            viewModel.pendingRequests,
                            SearchType.VELDERIO.toString(),
                            keyword,
                            SearchType.VELDERIO.toString(),
                        )
                    }
                }
                .onFailure { error ->
                    viewModel.mutableSearchError.postValue(true)
                    // A failure only sets the error flag and is logged; results posted earlier
                    // stay as they were.
                    Timber.e(error)
                }
                .also { viewModel.mutableLoading.postValue(false) }
        }
    }
}
