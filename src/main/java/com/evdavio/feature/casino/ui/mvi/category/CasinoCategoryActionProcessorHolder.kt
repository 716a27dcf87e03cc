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
import mvi.ComponentsActionProcessorHolder
import app.rx2.SchedulerProvider
import javax.inject.Inject

internal class CasinoCategoryActionProcessorHolder @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
        private val accountManager: AccountManagerProxy,
        private val bus: Bus,
        private val webSocketService: WebSocketService,
        private val getComponentsUseCase: GetComponentsUseCase,
        private val appState: AppState,
        private val switchFavouriteGameUseCase: SwitchFavouriteGameUseCase,
) : ComponentsActionProcessorHolder(getComponentsUseCase) {

    /**
     * flatMap runs toggles concurrently, so their results may arrive out of order.
     */
    private val favouriteTransformer = ObservableTransformer<SwitchFavouriteGameAction, CasinoCategoryResult> { actions ->
        actions.flatMap { action ->
            switchFavouriteGameUseCase(action)
                    .subscribeOn(schedulerProvider.io())
        }
    }

    /**
     * Each refresh opens another subscription to provider init.
     */
    private val refreshTransformer = ObservableTransformer<CasinoCategoryAction.RefreshAction, CasinoCategoryResult> { actions ->
        actions.flatMap {
            bus.observeProviderInit()
                    .subscribeOn(schedulerProvider.io())
                    .map { CasinoCategoryResult.ProviderInitialized }
        }
    }

    /**
     * publish shares one subscription to the validated actions among all the ofType branches.
     * EmptyResult is emitted only if the three merged branches complete without emitting; the
     * appState results are merged outside that default.
     */
    val actionProcessor = ObservableTransformer<CasinoCategoryAction, CasinoCategoryResult> { actions ->
        actions.flatMap(::validateActionObservable).publish { shared ->
            listOf(
                    shared.ofType(GetGamesAction.GetCategoryGamesAction::class.java).compose(componentsTransformer),
                    shared.ofType(SwitchFavouriteGameAction::class.java).compose(favouriteTransformer),
                    shared.ofType(CasinoCategoryAction.RefreshAction::class.java).compose(refreshTransformer),
            ).merge()
                    .defaultIfEmpty(CasinoCategoryResult.EmptyResult)
                    .mergeWith(
                            listOf(
                                    shared.ofType(CasinoCategoryAction.InitialAction::class.java).flatMap {
                                        // Runs for every InitialAction, before the provider check.
                                        accountManager.connectIfNecessary()

                                        // If the provider is already initialized,
                                        // ProviderInitialized is emitted at once with no Loading.
                                        // Otherwise Loading comes first, then one result per init
                                        // event, or ProviderFailed if the init stream completes
                                        // without emitting.
                                        if (bus.isProviderInitialized()) {
                                            Observable.just(CasinoCategoryResult.ProviderInitialized)
                                        } else {
                                            bus.observeProviderInit().map{
                                                CasinoCategoryResult.ProviderInitialized
                                            }.defaultIfEmpty(CasinoCategoryResult.ProviderFailed)
                                                    .startWith(CasinoCategoryResult.Loading)                                        }
                                    },
                                    appState.appState.map { it.toResult() }).merge())

        }
    }

    // Account-change subscriptions are re-emitted each time the balance changes
    private fun validateActionObservable(action: CasinoCategoryAction): Observable<CasinoCategoryAction> {
        return if (action is CasinoCategoryAction.SubscribeToAccountChangesAction) {
            // Because of distinctUntilChanged, balances 10, 10, 12 re-emit the action twice, not
            // three times.
            accountManager.observeState()
                .doOnSubscribe { println("subscribed to balance") }
                .map { it.balance }
                .distinctUntilChanged()
                .flatMap {
                    Observable.just(action)
                }
        } else {
            Observable.just(action)
        }
    }

    companion object
}
