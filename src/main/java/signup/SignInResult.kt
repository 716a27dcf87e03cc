/*
 * Outcome of a sign-in attempt: success, or failure with an optional message.
 */
package signup

sealed interface SignInResult {
    data object Success : SignInResult
    data class Failure(
        val errorMessage: String?,
    ) : SignInResult
}
