/*
 * Packs several unrelated one-argument callbacks into one function object and picks the behaviour
 * by the integer kind fixed at construction. Each branch casts the input to the type it expects,
 * so an input of another type throws ClassCastException. Kinds 0 to 7 are matched exactly, and
 * every other kind falls to the last branch, which turns a status model into an
 * EndTimeoutResponse.
 */
package app.callbacks3

import actions.Action
import actions.ForwardAction
import actions.ValueAction
import mappers.MapperAdapter
import android.net.Uri
import com.evdavio.core.api.models.StatusBaseModel
import com.evdavio.feature.casino.ui.mvi.search.CasinoSearchAction
import app.content.model.EndTimeoutResponse
import filters.Filter
import mappers.ActionToResult
import io.reactivex.Observable
import results.ValueResult
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.heading

class ActionMapper(@JvmField val kind: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            (input as SemanticsPropertyReceiver).heading()
            Unit
        }
        1 -> {
            val action = input as ForwardAction
            // Wraps the forwarded action in a one-item Observable and maps it through
            // ActionToResult(0) by way of the adapter.
            Observable.just(action as Action).map(MapperAdapter<Action, Any>(ActionToResult(0), 2))
        }
        2 -> ValueResult((input as ValueAction).value)
        3 -> {
            // Only checks that the input is a Uri; nothing else is done with it.
            input as Uri
            Unit
        }
        4 -> (input as List<*>).isNotEmpty()
        5 -> {
            val action = input as CasinoSearchAction
            // A search action that reaches this branch ends the stream with an error instead of a
            // result.
            Observable.error<Any>(IllegalArgumentException("Unknown Action type: $action"))
        }
        6 -> (input as Filter).value
        7 -> {
            (input as SemanticsPropertyReceiver).heading()
            Unit
        }
        else -> {
            // The end of a time-out carries nothing beyond its success.
            input as StatusBaseModel
            EndTimeoutResponse()
        }
    }
}
