package app.transform

import io.reactivex.functions.Function

/**
 * Rx Function over a project function: apply hands the item to [function] and returns its result
 * in the stream's type (an item for map, a source for flatMap). kind names the call site.
 */
class StakeMapper<R>(private val function: (Any?) -> Any?, val kind: Int) : Function<Any, R> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: Any): R = function(t) as R
}
