package app.casino.lobby

/**
 * An RxJava mapping step that hands each value to [target], a one-argument lambda; [kind] is the
 * branch the lambda's class runs.
 */
class MapFunction(val target: Any, val kind: Int) : io.reactivex.functions.Function<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): Any = (target as (Any) -> Any).invoke(t)
}
