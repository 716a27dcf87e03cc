package app.casino.lobby

import io.reactivex.ObservableSource

/**
 * The flatMap step of an action stream: [target] turns each item into the source whose items
 * replace it (kinds 2 and 8, as in [CallbackDispatcher], both call [target] with the item).
 */
class FlatMapFunction(val target: Any, val kind: Int) : io.reactivex.functions.Function<Any?, ObservableSource<Any?>> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(item: Any): ObservableSource<Any?> =
        (target as (Any) -> Any?).invoke(item) as ObservableSource<Any?>
}
