package app.account.repository

// Suspend block run by getLicence: asks the API for the licence.
class GetLicenceLambda(
    private val repository: MyAccountRepository
) {

    /**
     * Calls repository.api directly, skipping the repository's own getLicence.
     */
    suspend operator fun invoke(): Result<String?> {
        return repository.api.getLicence()
    }
}
