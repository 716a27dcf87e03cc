/*
 * Outcome of sending an email; the failure message may be null.
 */
package account.domain.interactors

sealed interface EmailSendResult {
    data class EmailWasSent(val message: String) : EmailSendResult
    data class EmailWasNotSent(val errorMessage: String?) : EmailSendResult
}
