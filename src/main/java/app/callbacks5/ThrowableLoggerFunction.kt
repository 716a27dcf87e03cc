/*
 * Forwards each received Throwable to the log tree's error-level method.
 */
package app.callbacks5

import app.core.factory.Logger2

class ThrowableLoggerFunction(private val receiver: Logger2.LogTree) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        receiver.e(t)
    }
}
