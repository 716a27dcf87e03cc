/*
 * Reports whether an auth operation succeeded, with an optional error message on failure.
 */
package app.auth.usecases

sealed interface AuthResult {

    object Success : AuthResult

    data class Failure(val errorMessage: String?) : AuthResult
}
