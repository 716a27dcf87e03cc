package app.casino.lobby

import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * RxJava's flatMap function over a Kotlin one: [function] gives the stream that each item becomes
 * (kind 8: the home view model's action handler).
 */
class FlatMapper(private val function: (Any?) -> Any?, private val kind: Int) : Function<Any?, ObservableSource<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): ObservableSource<Any?> = function(t) as ObservableSource<Any?>
}
