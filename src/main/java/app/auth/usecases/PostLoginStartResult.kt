/*
 * Outcome of starting login: a plain success with the operation token, a failure, or a two-factor
 * challenge with a primary and an optional fallback method.
 */
package app.auth.usecases

sealed interface PostLoginStartResult {
    data class Success(val authOperationToken: String) : PostLoginStartResult
    data class Failure(val error: Throwable) : PostLoginStartResult
    data class TwoFactor(
        val authOperationToken: String,
        val method: String,
        val fallbackMethod: String?,
    ) : PostLoginStartResult
}
