package app.cashier.ui2

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import app.search.ui.CasinoSearchFragment2
import app.ui.home.SearchBinding
import bets.PlacedBetViewData
import com.evdavio.commons.presentation.views.custom.HowDoesItWorkView
import com.evdavio.feature.casino.domain.models.SwitchFavouriteGameData
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModelResult
import com.evdavio.feature.evtavio.ui.presentation.ui.placedbets.PlacedBetsFragment
import com.evdavio.feature.sow.ui.SowUiState
import com.evdavio.feature.sow.ui.SowViewModel
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter
import com.evdavio.tortavex.SetEnabledStateFunction
import io.reactivex.rxjava3.core.Observable
import evtavio.binding.BetsListBinding

// Runs one of several callbacks on target, chosen by kind.
class MultiCaseFunction(val target: Any?, val kind: Int) : (Any?) -> Any? {
    /**
     * kind picks the branch and fixes the expected types of target and argument; the casts are
     * unchecked, so a mismatch throws ClassCastException. Any kind outside 0 to 7 falls to the
     * search-text branch.
     */
    override fun invoke(it: Any?): Any? = when (kind) {
        // The raw GPayEvent is wrapped in OnGPay before it reaches the callback.
        0 -> (target as (GPayEvent2) -> Unit).invoke(GPayEvent2.OnGPay(it as GPayEvent))
        // The argument is ignored and target is left unchanged; the result is a new value with the
        // favourite flag flipped.
        1 -> (target as SwitchFavouriteGameData).run { SwitchFavouriteGameData(gameId, !isFavourite) }
        2 -> {
            // The argument is cast before the enable call, so a wrong argument throws before any
            // state changes; dismissal runs last.
            val dialogFragment = it as DialogFragment
            (target as SetEnabledStateFunction).invoke()
            dialogFragment.dismiss()
        }
        3 -> (target as PellaDexPresenter).moveToFirstPendingLeg()
        4 -> (target as HowDoesItWorkView).onTitleClick(it as View)
        5 -> with(target as SowViewModel) {
            val value: SowUiState.Success = it as SowUiState.Success
            sowEventHandler.applyValidation(
                uiState = value,
                successValidation = PostValidationFunction(
                    value,
                    value.additionalPage?.run {
                        // This adds templateAdditional to the end of a copy. If additionalPage or
                        // listAdditional is null, null is passed instead.
                        listAdditional?.toMutableList()?.apply {
                            add(templateAdditional)
                        }
                    }
                )
            )
        }
        6 -> with(PlacedBetsFragment.Companion) {
            val betViewData: PlacedBetViewData = it as PlacedBetViewData
            (target as PlacedBetsFragment).run {
                (binding as BetsListBinding).recyclerView.itemAnimator = DefaultItemAnimator()
                // The new bet goes first and the list is rebuilt, e.g. items [a, b] become [bet,
                // a, b].
                adapter.setItems(listOf(betViewData) + adapter.items)
                (binding as BetsListBinding).noBetsView.makeGone()
            }
        }
        7 -> with(target as HomeViewModel) {
            val observable: Observable<HomeAction> = it as Observable<HomeAction>
            val loadCategoriesActionObservable =
                observable.ofType(HomeAction.LoadCategoriesAction::class.java)
            // Each action type is routed to one stream, and the results arrive interleaved in
            // emission order.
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
                    Observable.just(HomeViewModelResult.ScreenOpened)
                },
                observable.ofType(HomeAction.FilterUpdateAction::class.java).flatMap { action ->
                    Observable.just(HomeViewModelResult.FilterUpdated(action.filter))
                }
            ).mergeWith(
                observable.filter { action -> action is HomeAction.SetLobbyTypeAction }
                    .flatMap {
                        // SetLobbyTypeAction is handled twice: it produces the lobbyTypeHandler
                        // results and also one LobbyTypeSelected.
                        Observable.just(HomeViewModelResult.LobbyTypeSelected)
                    }
            )
        }
        else -> ((target as CasinoSearchFragment2).binding as SearchBinding).trySearchingText.run {
            // GONE rather than INVISIBLE, so the hidden view takes no layout space.
            this.visibility = if (it as Boolean) View.VISIBLE else View.GONE
        }
    }
}
