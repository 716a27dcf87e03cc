// kotlinc: another version's callbacks (how-it-works title, SOW validation, placed bets, casino home actions); nothing in the program creates these kinds.
// Moved here whole and unchanged from MultiCaseFunction; this file stays out of the build.
package app.cashier.ui2

import androidx.recyclerview.widget.DefaultItemAnimator
import bets.PlacedBetViewData
import com.evdavio.commons.presentation.views.custom.HowDoesItWorkView
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModelResult
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.sow.ui.SowUiState
import com.evdavio.feature.sow.ui.SowViewModel
import io.reactivex.rxjava3.core.Observable
import evtavio.binding.BetsListBinding

        /**
         * Kind 4 passes the clicked view on to the view's own title-click handler.
         */
        4 -> (target as HowDoesItWorkView).onTitleClick(it as View)
        /**
         * Kind 5 runs validation on a success state, and the success step receives that state and
         * the additional entries.
         */
        5 -> with(target as SowViewModel) {
            val value: SowUiState.Success = it as SowUiState.Success
            sowEventHandler.applyValidation(
                uiState = value,
                successValidation = PostValidationFunction(
                    value,
                    value.additionalPage?.run {
                        // The additional entries are copied into a new mutable list with the
                        // template appended, so [a, b] becomes [a, b, template]; if additionalPage
                        // or listAdditional is null, the second argument is null.
                        listAdditional?.toMutableList()?.apply {
                            add(templateAdditional)
                        }
                    }
                )
            )
        }
        /**
         * Kind 6 puts a newly placed bet at the head of the list and hides the no-bets view.
         */
        6 -> with(PlacedBetsFragment.Companion) {
            val betViewData: PlacedBetViewData = it as PlacedBetViewData
            (target as PlacedBetsFragment).run {
                (binding as BetsListBinding).recyclerView.itemAnimator = DefaultItemAnimator()
                // The adapter gets a new list with the bet first, so items [x, y] become [bet, x,
                // y].
                adapter.setItems(listOf(betViewData) + adapter.items)
                (binding as BetsListBinding).noBetsView.makeGone()
            }
        }
        /**
         * Kind 7 splits the action stream by type, sends each type through its handler and merges
         * every handler's output into one result stream.
         */
        7 -> with(target as HomeViewModel) {
            // The cast is unchecked, so a stream of any other item type fails only when an item
            // reaches a handler.
            val observable: Observable<HomeAction> = it as Observable<HomeAction>
            val loadCategoriesActionObservable =
                observable.ofType(HomeAction.LoadCategoriesAction::class.java)
            // Every branch subscribes to the same observable and keeps only its own action type
            // through ofType, so an action type with no branch produces no result.
            Observable.mergeArray(
                loadCategoriesActionObservable.compose(loadCategoriesHandler),
                observable.ofType(HomeAction.CategoriesLoadedAction::class.java)
                    .compose(categoryLoader),
                observable.ofType(HomeAction.RefreshAction::class.java).compose(lobbyTypeHandler),
                observable.ofType(HomeAction.LobbyTypeSetAction::class.java).compose(searchHandler),
                observable.ofType(HomeAction.BannerClickAction::class.java)
                    .compose(gameLaunchHandler),
                observable.ofType(HomeAction.LaunchCasinoGameAction::class.java)
                    .compose(filterHandler),
                observable.ofType(HomeAction.SearchTermEnteredAction::class.java)
                    .compose(resultMapper),
                observable.ofType(HomeAction.SetLobbyTypeAction::class.java)
                    .flatMap { action ->
                        lobbyTypeHandler.apply(action.lobbyType.toLobbyTypeAction())
                    },
                observable.ofType(HomeAction.ClearSearchAction::class.java)
                    .compose(errorHandler),
                observable.ofType(HomeAction.RetryAction2::class.java).compose(accountHandler),
                observable.ofType(HomeAction.ScreenOpenedAction::class.java).flatMap {
                    // Each ScreenOpenedAction yields exactly one ScreenOpened result.
                    Observable.just(HomeViewModelResult.ScreenOpened)
                },
                observable.ofType(HomeAction.FilterUpdateAction::class.java).flatMap { action ->
                    Observable.just(HomeViewModelResult.FilterUpdated(action.filter))
                }
            ).mergeWith(
                observable.filter { action -> action is HomeAction.SetLobbyTypeAction }
                    .flatMap {
                        // This is the second result that each SetLobbyTypeAction produces, next to
                        // the lobbyTypeHandler output above.
                        Observable.just(HomeViewModelResult.LobbyTypeSelected)
                    }
            )
        }
