package app.checks

/** Null checks on what a provider method returns. */
object ProvidesChecks {
    @JvmStatic
    fun <T> requireNonNull(value: T?, message: String): T = value ?: throw NullPointerException(message)

    @JvmStatic
    fun <T> requireProvided(value: T?): T =
        value ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
}
