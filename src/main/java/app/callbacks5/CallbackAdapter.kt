/*
 * Wraps a SelectorFunction, CallbackDispatcher or MultiCaseFunction as both a map function and an
 * RxJava Predicate, casting each result to the type the chosen kind expects. apply delegates to
 * map, while test ignores kind.
 */
package app.callbacks5

import app.casino.adapter.CallbackDispatcher
import app.clicks.MultiCaseFunction
import app.velderio.model.StreamSource
import io.reactivex.ObservableSource
import io.reactivex.functions.Predicate
import functions.MapFunction

// kind selects which wrapped callback this instance adapts
class CallbackAdapter(val target: Any, val kind: Int) : MapFunction<Any, Any?>, Predicate<Any> {
    override fun apply(o: Any): Any? = map(o)

    fun map(o: Any): Any? =
        when (kind) {
            0 -> (target as SelectorFunction).invoke(o) as Boolean?
            2 -> {
                (target as CallbackDispatcher).invoke(o)
                // Kind 2 runs the dispatcher only for its side effect and passes the input through
                // unchanged.
                o
            }
            4 -> (target as MultiCaseFunction).invoke(o) as StreamSource?
            6 -> (target as CallbackDispatcher).invoke(o) as StreamSource?
            else -> (target as CallbackDispatcher).invoke(o) as ObservableSource<*>?
        }

    override fun test(p0: Any): Boolean {
        // test always treats target as a SelectorFunction whose result must be a non-null Boolean,
        // such as its kind 1 negation.
        return (target as SelectorFunction).invoke(p0) as Boolean
    }
}
