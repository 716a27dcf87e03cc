/*
 * Reports a feature fetch's outcome, carrying the error on failure.
 */
package features.flags

sealed interface FetchResult {
    data object Success : FetchResult
    data class Failure(val error: Throwable) : FetchResult
}
