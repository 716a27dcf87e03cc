/*
 * Error callback for RxJava subscriptions that logs each throwable through Timber at error level.
 */
package app.pelladex.legs

import timber.log.Timber

internal class ErrorHandlerRef(
    private val receiver: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
