package app.callbacks

import app.callbacks5.FunctionAdapter
import app.velderio.model.StreamSource
import io.reactivex.functions.Function as Mapper

/**
 * apply() looks at type: the function adapter's cases (kinds 4, 13) map through the adapter.
 */
class MultiCallback(
    @JvmField val target: Any?,
    @JvmField val type: Int
) : Mapper<Any, Any?> {

    override fun apply(o: Any): Any? {
        when (type) {
            4 -> return (target as FunctionAdapter).map(o) as StreamSource?
            13 -> return (target as FunctionAdapter).map(o) as StreamSource?
            else -> throw IllegalStateException("unknown kind")
        }
    }

}
