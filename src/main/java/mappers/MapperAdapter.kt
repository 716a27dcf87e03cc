package mappers

/**
 * An RxJava mapping step (map or flatMap) that hands each value to [target], a one-argument lambda; [kind] is
 * the branch the lambda's class runs.
 */
class MapperAdapter<T : Any, R : Any>(val target: Any, val kind: Int) : io.reactivex.functions.Function<T, R> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R = (target as (Any?) -> Any?).invoke(t) as R
}
