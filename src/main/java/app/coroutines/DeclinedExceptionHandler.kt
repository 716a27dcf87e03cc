package app.coroutines

import kotlinx.coroutines.i_2

/**
 * A [HandlerBase] whose [isDeclined] answers false for every exception.
 */
class DeclinedExceptionHandler(context: i_2) : HandlerBase(context) {
    /**
     * Ignores e, so the answer never depends on the exception.
     */
    override fun isDeclined(e: Throwable): Boolean {
        return false
    }
}
