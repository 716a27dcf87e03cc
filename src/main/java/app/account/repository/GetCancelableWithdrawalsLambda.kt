package app.account.repository

// Suspend block run by getCancelableWithdrawals: asks the API for cancelable withdrawals.
class GetCancelableWithdrawalsLambda(
    private val repository: MyAccountRepository
) {

    /**
     * Calls repository.api directly; a success carries only null, never withdrawal data.
     */
    suspend operator fun invoke(): Result<Nothing?> {
        return repository.api.getCancelableWithdrawals()
    }
}
