package app.pelladex.legs

/**
 * Passes errors from the five-second timer in startPolling on to receiver.e.
 */
internal class ErrorHandlerRef(
    private val receiver: Ny.a_2.a_3
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        receiver.e(throwable)
    }
}
