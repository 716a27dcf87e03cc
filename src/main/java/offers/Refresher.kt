package offers

/**
 * Suspends until the refresh finishes, with the refreshed value or the failure.
 */
interface Refresher<T> {
    suspend fun refresh(): Result<T>
}
