package rxadapters

import io.reactivex.functions.Function

/**
 * Hands one of the project's function objects to RxJava as a [Function]: apply runs [target] on
 * the value. [kind] only tells the call sites apart.
 */
class RxFunctionAdapter<T : Any, R : Any>(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : Function<T, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R = (target as (Any?) -> Any?).invoke(t) as R
}
