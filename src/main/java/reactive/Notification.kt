package reactive

/**
 * One item of a push stream: a value, or the error that ended the stream in its place.
 */
class Notification<T>(val value: T?, val error: Throwable? = null) {
    companion object {
        @JvmStatic
        fun <T> ofError(error: Throwable): Notification<T> = Notification(null, error)
    }
}
