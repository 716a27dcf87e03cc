/*
 * Outcome of an account update: a stateless Success, or a Failure with a message.
 */
package accountrepository

sealed interface UpdateAccountResult {

    object Success : UpdateAccountResult

    data class Failure(val errorMessage: String) : UpdateAccountResult
}
