/*
 * Routes an observable stream of actions through a branch chosen by the integer kind given at
 * construction, with target cast to the type that branch needs. Only kind 2 has a branch; it runs
 * a side effect on each item against a MiniJalvedorPresenter and then flat-maps every item into a
 * new stream.
 */
package app.inbox.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks5.ActionFunction
import app.callbacks5.ConsumerLambda
import casino.dao.DispatchLambda
import app.casino.lobby.FlatMapFunction
import app.ui.widgets.FilterMapper
import app.widget2.EnhancedOutcomeWidgetUpdateQuery
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.widget.WidgetBaseModel
import com.evdavio.feature.jalvedor.ui.presenters.MiniJalvedorPresenter
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel

// Shared callback object; [kind] selects which branch e runs (the other version's members: KindedCallbackOtherVersionCases.kt).
class KindedCallback(val target: Any, val kind: Int) {

    /**
     * Builds a new stream from actions; nothing runs until the returned observable is subscribed.
     */
    fun e(actions: io.reactivex.Observable<Any?>): io.reactivex.Observable<Any?> {
        // Any kind other than 2 throws immediately, before a stream is built.
        when (kind) {
            2 -> {
                // doOnNext runs before flatMap, so the presenter side effect sees each item before
                // it is mapped. This fails with ClassCastException if target is not a
                // MiniJalvedorPresenter.
                return actions.doOnNext(ConsumerLambda(ActionFunction(target as MiniJalvedorPresenter, 9), 3)).flatMap(FlatMapFunction(FilterMapper(2), 2))
            }
            else -> throw IllegalStateException("unknown kind")
        }
    }

}
