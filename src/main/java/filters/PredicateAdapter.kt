package filters

/**
 * An RxJava filter step that asks [target], a one-argument lambda, whether to keep each value; [kind] is the
 * branch the lambda's class runs.
 */
class PredicateAdapter<T : Any>(val target: Any, val kind: Int) : io.reactivex.functions.Predicate<T> {
    @Suppress("UNCHECKED_CAST")
    override fun test(t: T): Boolean = (target as (Any?) -> Any?).invoke(t) as Boolean
}
