/*
 * Error callback that logs each throwable through Timber at error level, passed to the place-bet
 * interval subscription.
 */
package app.pelladex.legs

import timber.log.Timber

internal class IntervalErrorHandlerRef(
    private val receiver: Timber.Forest
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
