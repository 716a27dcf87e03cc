/*
 * Coroutine scope over a given context that can be closed like any Closeable. Closing cancels the
 * context's Job, if it holds one, and with it every coroutine launched in the scope.
 */
package app.coroutines2

import java.io.Closeable
import java.io.IOException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class ContextScope(
    context: CoroutineContext
) : CoroutineScope, Closeable {
    override val coroutineContext: CoroutineContext =
        context

    @Throws(IOException::class)
    override fun close() {
        coroutineContext.cancel()
    }
}
