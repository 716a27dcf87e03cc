package offers

/**
 * Suspends until the refresh finishes. The result is untyped and may be null.
 */
interface Refresher {
    suspend fun refresh(): Any?
}
