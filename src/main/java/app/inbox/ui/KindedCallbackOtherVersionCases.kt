// Another version's widget payload mapper (EnhancedOutcomeWidgetUpdateQuery.outcomeMapper), home-screen action flat-map
// (CallbackAdapter2), pull-to-refresh (LazyCreator.requestDataFromServer) and filter predicate (LambdaAdapter) merged by R8 into
// KindedCallback; the program creates KindedCallback only as kinds 0 and 2 and calls only e() on them.
package app.inbox.ui

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.callbacks5.CallbackAdapter2
import casino.dao.DispatchLambda
import app.lambdas.LambdaAdapter
import app.widget2.EnhancedOutcomeWidgetUpdateQuery
import com.evdavio.apiclient.data.models.sports.PayloadContainerModel
import com.evdavio.apiclient.data.models.widget.WidgetBaseModel
import com.evdavio.feature.casino.ui.mvi.home.HomeViewModel

/**
 * Each member casts target to the type it needs, so a target that does not match the kind or the
 * member fails with ClassCastException at call time.
 */
internal class KindedCallbackOtherVersionCases(val target: Any, val kind: Int) : SwipeRefreshLayout.OnRefreshListener, io.reactivex.functions.Predicate<Any> {

    /**
     * Kind 1 runs the LambdaAdapter on o and expects a String back. Every other kind treats o as a
     * widget response and rewrites the outcomes in its payload.
     */
    fun apply_2(o: Any): Any {
        when (kind) {
            1 -> {
                return (target as LambdaAdapter).invoke(o) as String
            }
            else -> {
                val model = o as WidgetBaseModel
                val payload = model.result.payload
                // Only a List payload is read, and only its PayloadContainerModel items are kept.
                // For example, a list of two containers and one other item yields two containers,
                // and a payload that is not a list yields an empty list.
                return ((if (payload is List<*>) {
                    payload.filterIsInstance<PayloadContainerModel>()
                } else {
                    emptyList<Any>()
                }) as List<PayloadContainerModel>).map {
                    val container: PayloadContainerModel = it
                    val outcomes = container.outcomes
                    // Each container is changed in place: its outcomes are replaced by the
                    // target's outcomeMapper results, a null outcome list stays null, and the same
                    // container objects are returned.
                    container.outcomes = outcomes?.map { it2 -> (target as EnhancedOutcomeWidgetUpdateQuery).outcomeMapper.map(it2) }
                    container
                }
            }
        }
    }

    /**
     * The when has only an else branch, so every kind flat-maps each action through the same
     * adapter built around the target HomeViewModel.
     */
    fun e(actions: io.reactivex.Observable<Any?>): io.reactivex.Observable<Any?> {
        when (kind) {
            else -> {
                return actions.flatMap(CallbackAdapter2(DispatchLambda(target as HomeViewModel, 11), 7))
            }
        }
    }

    /**
     * Swipe-to-refresh callback. The target must be a LazyCreator.
     */
    override fun onRefresh() {
        (target as LazyCreator).requestDataFromServer()
    }

    /**
     * Filter predicate. The LambdaAdapter's answer must be a Boolean, or the cast throws.
     */
    override fun test(p0: Any): Boolean {
        return (target as LambdaAdapter).invoke(p0) as Boolean
    }
}
