package com.evdavio.feature.casino.ui.mvi.search

import app.casino.mapping.mapGameList
import app.casino.mapping.mapGames
import app.casino2.GamePresenterModel
import com.evdavio.feature.casino.domain.models.GetGamesInput
import com.evdavio.feature.casino.domain.models.SoughtGames
import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData
import io.reactivex.Single
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import javax.inject.Inject

/**
 * Turns the casino search screen's actions into results. A search loads the first page of games
 * for the term and suppliers, load-more the next page of the same search (results carry every game
 * loaded so far), clear empties the list and a favourite switch is sent to the API. The tickers of
 * each loaded page are subscribed. The use cases are RxJava 2 and the screen's stream RxJava 3, so
 * their singles are bridged.
 */
class CasinoSearchActionProcessorHolder @Inject constructor(
    private val useCases: CasinoSearchViewModel2,
) {
    private val loadedGames = ArrayList<GamePresenterModel>()
    private var nextPage: Int? = null

    val actionProcessor = ObservableTransformer<CasinoSearchAction, CasinoSearchResult> { actions ->
        actions.publish { shared ->
            Observable.merge(
                shared.ofType(CasinoSearchAction.SearchAction::class.java).switchMap { search(it) },
                shared.ofType(CasinoSearchAction.LoadMoreAction::class.java).concatMap {
                    loadMore().takeUntil(shared.ofType(CasinoSearchAction.SearchAction::class.java))
                },
                shared.ofType(CasinoSearchAction.ClearSearchAction::class.java).map { clear() },
                shared.ofType(CasinoSearchAction.FavouriteSwitchAction::class.java).flatMap { switchFavourite(it) },
            )
        }
    }

    private fun search(action: CasinoSearchAction.SearchAction): Observable<CasinoSearchResult> {
        useCases.scope.searchTerm = action.term
        useCases.scope.suppliers = action.suppliers
        if (action.term.isBlank()) return Observable.just(clear())
        return loadPage(GetGamesInput(action.term, 1, action.suppliers))
            .map<CasinoSearchResult> { games ->
                loadedGames.clear()
                loadedGames.addAll(games.games.mapGameList())
                if (loadedGames.isEmpty()) {
                    CasinoSearchResult.SearchOutcome.SearchEmpty
                } else {
                    CasinoSearchResult.SearchOutcome.Success(
                        ArrayList(loadedGames), action.term, games.totalCount, games.nextPageNumber != null,
                    )
                }
            }
            .onErrorReturn {
                clear()
                CasinoSearchResult.SearchOutcome.Failure(it)
            }
    }

    private fun loadMore(): Observable<CasinoSearchResult> {
        val page = nextPage ?: return Observable.just(CasinoSearchResult.LoadMoreOutcome.LoadMoreEmpty)
        val term = useCases.scope.searchTerm
        return loadPage(GetGamesInput(term, page, useCases.scope.suppliers))
            .map<CasinoSearchResult> { games ->
                if (games.games.isEmpty()) {
                    CasinoSearchResult.LoadMoreOutcome.LoadMoreEmpty
                } else {
                    loadedGames.addAll(games.games.mapGameList())
                    CasinoSearchResult.LoadMoreOutcome.Success(
                        ArrayList(loadedGames), term, games.totalCount, games.nextPageNumber != null,
                    )
                }
            }
            .onErrorReturn { CasinoSearchResult.LoadMoreOutcome.Failure(it) }
    }

    /** Loads one page, remembers the page after it and subscribes the tickers of its games. */
    private fun loadPage(input: GetGamesInput): Observable<SoughtGames> =
        useCases.getGames.execute(input)
            .subscribeOn(useCases.schedulerProvider.ioScheduler)
            .observeOn(useCases.schedulerProvider.mainThread)
            .doOnSuccess { games ->
                nextPage = games.nextPageNumber
                useCases.scope.pageNumber = input.page ?: 1
                useCases.subscribeTickers(games.games.mapGames())
            }
            .bridge()

    private fun clear(): CasinoSearchResult {
        loadedGames.clear()
        nextPage = null
        return CasinoSearchResult.SearchOutcome.SearchEmpty
    }

    private fun switchFavourite(action: CasinoSearchAction.FavouriteSwitchAction): Observable<CasinoSearchResult> =
        useCases.switchFavouriteGameUseCase(SwitchFavouriteGameData(action.gameId, action.isFavourite))
            .subscribeOn(useCases.schedulerProvider.ioScheduler)
            .observeOn(useCases.schedulerProvider.mainThread)
            .bridge()
            .map { useCases.favouriteListener(action) }

    /** Emits the single's value (or error) on an RxJava 3 stream; disposing it disposes the single. */
    private fun <T : Any> Single<T>.bridge(): Observable<T> =
        Observable.create { emitter ->
            val subscription = subscribe({ emitter.onNext(it); emitter.onComplete() }, { emitter.tryOnError(it) })
            emitter.setCancellable { subscription.dispose() }
        }

    /** Ends the work still running for the screen. */
    fun dispose() {
        useCases.disposables.dispose()
    }
}
