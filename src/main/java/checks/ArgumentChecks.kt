package checks

/** Argument checks that throw with the given message. */
object ArgumentChecks {
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)
}
