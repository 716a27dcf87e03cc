/*
 * Holds the casino search state as LiveData and keeps the recent search keywords under the key
 * "casino". A tapped game tile moves its query to the front of that list, saves the list and
 * resets a pair of opposite visibility flags. The tap then hands a game action to the CTA
 * registry. Clearing the view model stops the casino tickers.
 */
package com.evdavio.feature.search.ui.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvents
import app.casino2.GamePresenterModel
import app.casino.rows3.BaseGameRow
import app.cta3.BetAction
import app.recycler.Renderable
import com.evdavio.feature.casino.domain.usecases.ManageCasinoTickers
import com.evdavio.feature.search.domain.models.SearchType
import cta.CtaProcessorRegistry
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import search.SearchFeatureBinder
import search.SearchFeatureGateway
import search.SearchFeatureHolder

class CasinoSearchViewModel @Inject constructor(
    val casinoSearchUseCase: SearchFeatureHolder,
    val getRecentSearchesUseCase: SearchFeatureBinder,
    val saveRecentSearchesUseCase: SearchFeatureGateway,
    val ctaNavigator: CtaProcessorRegistry,
    val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Each mutable LiveData below and its public name refer to the same object, so a write through
     * either one reaches observers.
     */
    val mutableLoading = MutableLiveData(false)
    val loading: MutableLiveData<Boolean> = mutableLoading

    val mutableSearchResults = MutableLiveData<List<GamePresenterModel>>()
    val searchResults: MutableLiveData<List<GamePresenterModel>> = mutableSearchResults

    val mutableSearchInProgress = MutableLiveData<Boolean>()
    val searchInProgress: MutableLiveData<Boolean> = mutableSearchInProgress

    val mutableSearchError = MutableLiveData<Boolean>()
    val searchError: MutableLiveData<Boolean> = mutableSearchError

    val mutableNoRecentSearches = MutableLiveData<Boolean>()
    val noRecentSearches: MutableLiveData<Boolean> = mutableNoRecentSearches

    val mutableHasRecentSearches = MutableLiveData<Boolean>()
    val hasRecentSearches: MutableLiveData<Boolean> = mutableHasRecentSearches

    val mutableRecentSearches = MutableLiveData<ArrayList<String>>()
    val recentSearches: MutableLiveData<ArrayList<String>> = mutableRecentSearches

    /**
     * This is field-injected, so it must be set before onCleared runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var manageCasinoTickers: ManageCasinoTickers

    var pendingRequests = 0

    override fun onCleared() {
        manageCasinoTickers.stopAll()
        super.onCleared()
    }

    fun saveRecentSearches() {
        // The key is lowercased with Locale.ROOT, so it is "casino" on every device locale. The
        // list is copied, and a null list is saved as empty.
        saveRecentSearchesUseCase.searchFeatureRepository.saveList(
            "CASINO".lowercase(Locale.ROOT),
            mutableRecentSearches.value?.toList() ?: emptyList()
        )
    }

    fun updateRecentSearchesVisibility() {
        // Null and empty both count as no recent searches. postValue lets this run from any
        // thread, and the two flags always get opposite values.
        if (mutableRecentSearches.value.isNullOrEmpty()) {
            mutableHasRecentSearches.postValue(false)
            mutableNoRecentSearches.postValue(true)
        } else {
            mutableNoRecentSearches.postValue(false)
            mutableHasRecentSearches.postValue(true)
        }
    }

    /** Reads the saved game keywords, then shows either them or the no-recent-searches text. */
    fun loadRecentSearches() {
        viewModelScope.launch {
            // The read runs on ioDispatcher, while the assignment and the visibility update run
            // back on viewModelScope's main dispatcher.
            mutableRecentSearches.value = withContext(ioDispatcher) {
                getRecentSearchesUseCase.searchFeatureRepository.getList("CASINO".lowercase(Locale.ROOT))
            }
            updateRecentSearchesVisibility()
        }
    }

    fun logSearchTabChange(query: String) {
        AnalyticsEvents.logSearchTabChange(pendingRequests, SearchType.CASINO.toString(), query, SearchType.CASINO.toString())
    }

    /**
     * A tapped game tile: the query that found it goes to the top of the recent searches (once), which are
     * saved, and the game opens.
     */
    fun onGameTilePressed(query: String, gameItem: Renderable) {
        if (query.isNotBlank()) {
            // For recent ["a", "b", "c"] and query "b", the list becomes ["b", "a", "c"]; a new
            // query "d" gives ["d", "a", "b", "c"].
            mutableRecentSearches.value = ArrayList(listOf(query) + mutableRecentSearches.value.orEmpty().filter { it != query })
            saveRecentSearches()
            updateRecentSearchesVisibility()
        }
        // A blank query skips the list update but still opens the game. An item that is not a
        // BaseGameRow throws ClassCastException here.
        val game = (gameItem as BaseGameRow).game
        ctaNavigator.processCta(BetAction.GameAction(game.id, game.title))
    }
}
