package app.account.repository

// Resumes the repository's getLicence call.
class GetLicenceContinuation(
    private val repository: MyAccountRepository
) {

    /**
     * Passes the repository's Result through unchanged; a null value still counts as success.
     */
    suspend fun getLicence(): Result<String?> {
        return repository.getLicence()
    }
}
