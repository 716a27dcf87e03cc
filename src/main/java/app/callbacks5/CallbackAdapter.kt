package app.callbacks5

import app.casino.adapter.CallbackDispatcher
import app.clicks.MultiCaseFunction
import futures.FutureFunction
import futures.PendingResult
import app.velderio.model.StreamSource
import reactive.core.ValueSource
import reactive.functions.Condition
import reactive.functions.MapFunction
import results.ResultHolder

// kind selects which wrapped callback this instance adapts
class CallbackAdapter(val target: Any, val kind: Int) : MapFunction, FutureFunction, Condition {
    override fun map(o: Any): Any? =
        when (kind) {
            0 -> (target as SelectorFunction).invoke(o) as Boolean?
            2 -> {
                (target as CallbackDispatcher).invoke(o)
                // Runs the dispatcher for its side effect and emits the input unchanged.
                o
            }
            4 -> (target as MultiCaseFunction).invoke(o) as StreamSource?
            6 -> (target as CallbackDispatcher).invoke(o) as StreamSource?
            else -> (target as CallbackDispatcher).invoke(o) as ValueSource?
        }

    override fun test(p0: Any): Boolean {
        // The cast succeeds only when the wrapped SelectorFunction kind returns a Boolean. Other
        // kinds throw ClassCastException.
        return (target as SelectorFunction).invoke(p0) as Boolean
    }

    /**
     * Returns the holder's stored result whatever o is.
     */
    override fun apply(o: Any?): PendingResult {
        val v = o as Void?
        return (target as ResultHolder).result
    }
}
