/*
 * Turns a stream of casino category actions into a stream of results with RxJava. Each action is
 * first validated: an account-change subscription becomes a stream that re-emits that action each
 * time the account balance changes, and any other action passes through once. The validated
 * actions are shared and split by type. Loads and account-change reloads run the components use
 * case and emit Loading first, and favourite switches run the switch use case. All branches merge
 * into one result stream.
 */
package com.evdavio.feature.casino.ui.mvi.category

import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.bus.Bus
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.rxkotlin.merge
import app.casino.lobby.GetComponentsUseCase
import app.casino.lobby.SwitchFavouriteGameUseCase
import casino.base.UseCases
import app.dispatch2.CallbackDispatcher
import com.evdavio.feature.casino.domain.models.GetComponentsUseCaseInput
import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData
import kotlinx.coroutines.rx2.asObservable
import app.rx2.SchedulerProvider
import javax.inject.Inject

/**
 * The components use case is also handed to the UseCases base constructor, and the same instance
 * backs componentsTransformer.
 */
class CasinoCategoryActionProcessorHolder @Inject constructor(
    val schedulerProvider: SchedulerProvider,
        val accountManager: AccountManagerProxy,
        val bus: Bus,
        val webSocketService: WebSocketService,
        val getComponentsUseCase: GetComponentsUseCase,
        val appState: AppState,
        val switchFavouriteGameUseCase: SwitchFavouriteGameUseCase,
) : UseCases(getComponentsUseCase) {

    /**
     * Each load runs the components use case; the results are mapped by the dispatcher's case 8
     * (an Error yields Unit there, which ofType drops). Loading comes first.
     */
    val componentsTransformer = ObservableTransformer<CasinoCategoryAction.LoadGamesAction, CasinoCategoryResult> { actions ->
        actions.switchMap { action ->
            getComponentsUseCase(GetComponentsUseCaseInput(action.lobbySlug, action.categoryUrl, action.suppliers, false))
                    .map { CallbackDispatcher(this, 8)(it)!! }.ofType(CasinoCategoryResult::class.java)
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .observeOn(schedulerProvider.mainThread)
                    .startWith(CasinoCategoryResult.LoadResult.Loading)
        }
    }

    /**
     * flatMap lets several favourite switches run at once without cancelling each other. Each
     * switch maps the use case's single result into a FavouriteSwitchResult built from the
     * returned gameId and flag, not the action's. Unlike loads, no observeOn is applied, so
     * results arrive on whatever thread the use case emits on.
     */
    val favouriteTransformer = ObservableTransformer<CasinoCategoryAction.FavouriteSwitchAction, CasinoCategoryResult> { actions ->
        actions.flatMap { action ->
            switchFavouriteGameUseCase(SwitchFavouriteGameData(action.gameId, action.isFavourite))
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .map<CasinoCategoryResult> { CasinoCategoryResult.FavouriteSwitchResult(it.gameId, it.isFavourite) }
                    .toObservable()
        }
    }

    /**
     * Each account change reloads the games with the action's lobby, category and suppliers.
     */
    private val refreshTransformer = ObservableTransformer<CasinoCategoryAction.SubscribeToAccountChangesAction, CasinoCategoryResult> { actions ->
        actions.map { CasinoCategoryAction.LoadGamesAction(it.lobbySlug, it.categoryUrl, it.suppliers) }
                .compose(componentsTransformer)
    }

    /**
     * publish shares one subscription to the validated actions among all the ofType branches.
     * LoadResult.Empty is emitted only if the three merged branches complete without emitting.
     */
    val actionProcessor = ObservableTransformer<CasinoCategoryAction, CasinoCategoryResult> { actions ->
        actions.flatMap(::validateActionObservable).publish { shared ->
            listOf(
                    shared.ofType(CasinoCategoryAction.LoadGamesAction::class.java).compose(componentsTransformer),
                    shared.ofType(CasinoCategoryAction.FavouriteSwitchAction::class.java).compose(favouriteTransformer),
                    shared.ofType(CasinoCategoryAction.SubscribeToAccountChangesAction::class.java).compose(refreshTransformer),
            ).merge()
                    .defaultIfEmpty(CasinoCategoryResult.LoadResult.Empty)
        }
    }

    // Account-change subscriptions are re-emitted each time the balance changes
    private fun validateActionObservable(action: CasinoCategoryAction): Observable<CasinoCategoryAction> {
        // Only account-change subscriptions take the balance path, and every other action skips
        // it.
        return if (action is CasinoCategoryAction.SubscribeToAccountChangesAction) {
            // Mapping to the balance and then applying distinctUntilChanged means equal
            // consecutive balances do not reload. For example, balances 10, 10, 12 give two
            // emissions, not three.
            accountManager.stateFlow.asObservable()
                .doOnSubscribe { println("subscribed to balance") }
                .map { it.balance }
                .distinctUntilChanged()
                .flatMap {
                    // Each distinct balance re-emits the same action, so refreshTransformer
                    // reloads each time. Because componentsTransformer uses switchMap, a new
                    // balance cancels a load still in flight on that branch.
                    Observable.just(action)
                }
        } else {
            // Any other action is emitted once, and then this inner stream completes.
            Observable.just(action)
        }
    }

    companion object
}
