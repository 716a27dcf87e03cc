package errors

/** Keeps one exception as suppressed by another (app.coroutines.handleUncaught). */
object SuppressionHandler {
    fun addSuppressed(target: Throwable, suppressed: Throwable) {
        target.addSuppressed(suppressed)
    }
}
