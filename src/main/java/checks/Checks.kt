package checks

/** Assertions on values that must have been set up before use. */
object Checks {
    /** Throws an IllegalStateException with [message] when [value] is null. */
    @JvmStatic
    fun assertNotNull(value: Any?, message: String) {
        checkNotNull(value) { message }
    }
}
