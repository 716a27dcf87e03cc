package selectors

import app.auth.web.ActionHandler
import app.cashier.ui2.DispatchingCallback
import app.callbacks5.ViewActionDispatcher
import app.clicks.MultiCaseFunction
import app.clicks.MultiCaseHandler
import app.di.lambdas.DispatchingFunction
import app.di.providers5.DismissCallback
import app.dispatch2.CallbackDispatcher
import app.ui.offers.DispatchFunction
import casino.dao.DispatchLambda
import com.evdavio.feature.casino.ui.mvi.home.HomeAction
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function
import ui.navigation.MultiActionFunction

/**
 * The selector of `publish`: hands the shared stream to [target], a one-argument lambda that splits it and
 * merges the parts; [kind] is the branch of the lambda's class. RxFunctionAdapter calls it as a function.
 */
class PublishSelector(val target: Any, val kind: Int) : Function<Observable<Any?>, ObservableSource<Any?>>, (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(shared: Any?): Any? = apply(shared as Observable<Any?>)

    @Suppress("UNCHECKED_CAST")
    override fun apply(shared: Observable<Any?>): ObservableSource<Any?> = when (kind) {
        // The casino home's actions: each type goes to its steps on the view model, the results merged as they come.
        7 -> with(target as HomeViewModel) {
            fun on(type: Class<*>, vararg steps: (Any?) -> Any?): Observable<Any?> = shared.filter { type.isInstance(it) }
                .flatMap { action -> Observable.merge(steps.map { it(action) as ObservableSource<Any?> }) }
            Observable.mergeArray(
                on(HomeAction.SetLobbyTypeAction::class.java, DispatchingCallback(this, 12)),
                on(HomeAction.LoadCategoriesAction::class.java, CallbackDispatcher(this, 10)),
                on(HomeAction.CategoriesLoadedAction::class.java, DismissCallback(this, 3), DispatchLambda(this, 11)),
                on(HomeAction.LobbyTypeSetAction::class.java, ActionHandler(this, 3)),
                on(HomeAction.BannerClickAction::class.java, MultiCaseHandler(this, 9)),
                on(HomeAction.LaunchCasinoGameAction::class.java, MultiCaseFunction(this, 12)),
                on(HomeAction.SearchTermEnteredAction::class.java, DispatchFunction(4)),
                on(HomeAction.ClearSearchAction::class.java, ViewActionDispatcher(this, 9)),
                on(HomeAction.FilterUpdateAction::class.java, MultiActionFunction(6)),
                on(HomeAction.SecondLevelNavigationVisibilityAction::class.java, DispatchingFunction(6)),
            )
        }
        else -> (target as (Any?) -> Any?).invoke(shared) as ObservableSource<Any?>
    }
}
