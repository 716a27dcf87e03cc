package corruption

import androidx.datastore.core.CorruptionException
import datastore.CorruptionHandler

/**
 * A [CorruptionHandler] that rethrows the CorruptionException.
 */
class RethrowCorruptionHandler<T> : CorruptionHandler<T> {
    /**
     * Never returns a value, so the exception reaches the caller unchanged.
     */
    override fun handle(ex: CorruptionException): T {
        throw ex
    }
}
