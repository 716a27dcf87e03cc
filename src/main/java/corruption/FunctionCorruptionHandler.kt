package corruption

import androidx.datastore.core.CorruptionException
import datastore.CorruptionHandler

/**
 * A [CorruptionHandler] that returns the result of the given [produceNewData] function when
 * a [CorruptionException] is caught.
 */
internal class FunctionCorruptionHandler<T>(
    private val produceNewData: (CorruptionException) -> T
) : CorruptionHandler<T> {

    /**
     * The function's result replaces the corrupt data, and anything it throws reaches the caller.
     */
    override fun handle(ex: CorruptionException): T {
        return produceNewData(ex)
    }
}
