/*
 * Delegates getAccountLicence to the repository, suspending until it returns.
 */
package app.account.repository

// Resumes the repository's getAccountLicence call.
class GetAccountLicenceContinuation(
    private val repository: MyAccountRepository
) {

    suspend fun getAccountLicence(): Result<String?> {
        // The Result is passed through unchanged.
        return repository.getAccountLicence()
    }
}
