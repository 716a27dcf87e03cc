package app.account.repository

// Suspend block run by getAccountLicence: asks the API for the account licence.
class GetAccountLicenceLambda(
    private val repository: MyAccountRepository
) {

    /**
     * Calls repository.api directly, skipping the repository's own getAccountLicence.
     */
    suspend operator fun invoke(): Result<String?> {
        return repository.api.getAccountLicence()
    }
}
