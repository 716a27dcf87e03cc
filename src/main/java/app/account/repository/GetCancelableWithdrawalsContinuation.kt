/*
 * Delegates getCancelableWithdrawals to the repository, suspending until it returns.
 */
package app.account.repository

// Resumes the repository's getCancelableWithdrawals call.
class GetCancelableWithdrawalsContinuation(
    private val repository: MyAccountRepository
) {

    /**
     * The success value can only be null.
     */
    suspend fun getCancelableWithdrawals(): Result<Nothing?> {
        return repository.getCancelableWithdrawals()
    }
}
