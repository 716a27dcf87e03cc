package app.concurrent

/**
 * Counts the work still pending under [lock]. Each finished piece takes one off (DeferredAction);
 * reaching zero runs [onZero], going below zero is recorded as [failure], and once [closed] the
 * count no longer changes.
 */
class ReferenceCounter(@JvmField var pendingCount: Long, private val onZero: () -> Unit) {
    @JvmField
    val lock = Any()

    @JvmField
    var closed = false

    @JvmField
    var failure: Throwable? = null

    fun onCountReachedZero() = onZero()
}
