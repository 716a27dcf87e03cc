// Another version's bet-slip init stream (JalvedorInit mapped by transform.BetslipMapper) and casino search action
// processor (CasinoSearchViewModel2 listeners as transformers) merged by R8 into DispatchingFunction; nothing in the program
// creates these kinds (2, 6). Out of the build (build-tools/excluded.txt).
package app.di.providers5

import app.jalvedor.events.JalvedorInit
import app.jalvedor.reducer.JalvedorSubmitRunnable
import app.callbacks3.ActionMapper
import app.casino.lobby.ActionDispatcher
import filters.PredicateAdapter
import app.registration.phone.MultiCallbackAdapter
import app.ui.widgets.FilterMapper
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchAction
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchViewModel2
import io.reactivex.Observable
import transform.BetslipMapper

/**
 * target is the object the chosen kind works on, and o1 is that kind's input.
 */
internal fun otherVersionCase(target: Any, kind: Int, o1: Any?): Any? = when (kind) {
        // Kind 2 wraps the single JalvedorInit in a one-item Observable and maps it through the
        // bet-slip mapper. doOnTerminate runs the presenter's submit runnable when that stream
        // completes or errors.
        2 -> Observable.just(o1 as JalvedorInit)
            .map(MultiCallbackAdapter(BetslipMapper(3), 3))
            .doOnTerminate(JalvedorSubmitRunnable(target as MiniJalvedorPresenter))
        6 -> {
            // Kind 6 reads o1 as the action stream. Each ofType branch and the filtered branch
            // below subscribe to it separately, giving five subscriptions in all.
            val shared = o1 as Observable<Any>
            val searchAction = shared.ofType(CasinoSearchAction.SearchAction::class.java)
                .compose((target as CasinoSearchViewModel2).gameUpdateListener)
            val loadMoreAction = shared.ofType(CasinoSearchAction.LoadMoreAction::class.java)
                .compose((target as CasinoSearchViewModel2).gameUpdateListener)
            val clearSearchAction = shared.ofType(CasinoSearchAction.ClearSearchAction::class.java)
                .compose((target as CasinoSearchViewModel2).webSocketListener)
            val favouriteAction = shared.ofType(CasinoSearchAction.FavouriteSwitchAction::class.java)
                .compose((target as CasinoSearchViewModel2).accountListener)
            val executed = shared.filter(PredicateAdapter(FilterMapper(8), 6))
                .flatMap(ActionDispatcher(ActionMapper(5), 8))
            // Merged output arrives in whatever order the branches emit. An error from any one
            // branch ends the whole merged stream.
            Observable.merge(searchAction, loadMoreAction, clearSearchAction, favouriteAction).mergeWith(executed)
        }
        else -> throw IllegalStateException("unknown kind")
}
