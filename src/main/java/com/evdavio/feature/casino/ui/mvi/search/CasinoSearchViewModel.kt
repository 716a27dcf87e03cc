/*
 * Turns the search screen's intents into a stream of view states. Each intent is mapped to an
 * action, passed through the action processor holder's transformer, and the resulting outcomes are
 * folded by the reducer starting from the idle state. distinctUntilChanged drops equal consecutive
 * states, while replay(1) with autoConnect(0) starts the chain on construction and gives each new
 * subscriber the latest state. When the view model is cleared, the processor holder is disposed.
 */
package com.evdavio.feature.casino.ui.mvi.search

import casino.base.BaseViewModel
import com.evdavio.core.api.models.NetworkConnectionException
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.subjects.PublishSubject
import timber.log.Timber
import javax.inject.Inject

class CasinoSearchViewModel @Inject constructor(
    private val actionProcessorHolder: CasinoSearchActionProcessorHolder
) : BaseViewModel<CasinoSearchIntent, CasinoSearchViewState>() {
    companion object {
        /**
         * Both failure outcomes go to processError, which keeps the current items and only clears
         * the loading flags and sets the message.
         */
        private val reducer =
            BiFunction<CasinoSearchViewState, CasinoSearchResult, CasinoSearchViewState> { previousState, result ->
                when (result) {
                    is CasinoSearchResult.SearchOutcome.Failure -> processError(result.error, previousState)
                    is CasinoSearchResult.LoadMoreOutcome.Failure -> processError(result.error, previousState)
                    // A fresh search replaces the games; a next page carries the whole list too.
                    is CasinoSearchResult.SearchOutcome.Success -> previousState.copy(
                        isLoading = false, errorMessage = null, items = result.gameList, totalCount = result.totalCount,
                        searchTerm = result.searchTerm, hasNextPage = result.hasNextPage, isNewSearch = true
                    )
                    is CasinoSearchResult.LoadMoreOutcome.Success -> previousState.copy(
                        isLoadingMore = false, errorMessage = null, items = result.gameList, totalCount = result.totalCount,
                        searchTerm = result.searchTerm, hasNextPage = result.hasNextPage, isNewSearch = false
                    )
                    // Clears the games and count but keeps the previous searchTerm.
                    CasinoSearchResult.SearchOutcome.SearchEmpty -> previousState.copy(
                        isLoading = false, errorMessage = null, items = emptyList(), totalCount = 0, hasNextPage = false, isNewSearch = true
                    )
                    // Keeps the loaded games and only stops paging.
                    CasinoSearchResult.LoadMoreOutcome.LoadMoreEmpty -> previousState.copy(isLoadingMore = false, hasNextPage = false)
                    is CasinoSearchResult.FavouriteSwitchResult -> previousState.copy(
                        items = previousState.items?.map { if (it.id == result.gameId) it.copy(isFavourite = result.isFavourite) else it }
                    )
                }
            }

        /**
         * The message falls back to an empty string when the source is null, so errorMessage is
         * never null after a failure; for NetworkConnectionException only customErrorMessage is
         * used, not message.
         */
        fun processError(
            throwable: Throwable,
            state: CasinoSearchViewState
        ): CasinoSearchViewState {
            Timber.e(throwable, "Exception: ")
            val errorMessage = if (throwable is NetworkConnectionException) {
                throwable.customErrorMessage ?: ""
            } else {
                throwable.message ?: ""
            }
            return state.copy(isLoading = false, isLoadingMore = false, errorMessage = errorMessage)
        }
    }

    /**
     * Each call to processIntents adds one more upstream, and all of them feed this single
     * subject.
     */
    private val intents = PublishSubject.create<CasinoSearchIntent>()
    val states: Observable<CasinoSearchViewState>

    init {
        // autoConnect(0) subscribes at once, so intents are reduced even while no screen is
        // observing states.
        states = intents.map(this::actionFromIntent)
            .compose(actionProcessorHolder.actionProcessor)
            .scan(
                CasinoSearchViewState.idle(),
                reducer
            )
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(0)
    }

    /** Feeds the screen's intents into the state chain. */
    fun processIntents(intents: Observable<CasinoSearchIntent>) {
        intents.subscribe(this.intents)
    }

    /**
     * Maps intents to actions one to one, carrying the term, suppliers, game id and favourite flag
     * across unchanged.
     */
    private fun actionFromIntent(intent: CasinoSearchIntent): CasinoSearchAction = when (intent) {
        is CasinoSearchIntent.OnSearchTermEnteredIntent ->
            CasinoSearchAction.SearchAction(intent.term, intent.suppliers)
        is CasinoSearchIntent.ClearSearchIntent -> CasinoSearchAction.ClearSearchAction
        is CasinoSearchIntent.LoadMoreIntent -> CasinoSearchAction.LoadMoreAction
        is CasinoSearchIntent.FavouriteSwitchIntent ->
            CasinoSearchAction.FavouriteSwitchAction(intent.gameId, intent.isFavourite)
    }

    override fun onCleared() {
        // Disposes the action processor holder before the base cleanup runs.
        actionProcessorHolder.dispose()
        super.onCleared()
    }
}
