package app.pelladex.legs

/**
 * Passes errors from the one-second timer in placeBet on to receiver.e.
 */
internal class IntervalErrorHandlerRef(
    private val receiver: Ny.a_2.a_3
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
