/*
 * Combines the account details and the occupation-and-salary responses from the account service
 * into one result, mapping each payload with toEntity. Both requests are started in the caller's
 * scope before either is awaited, so they run concurrently.
 */
package account.domain.interactors

import account.details.AccountDetailsOccupationAndSalary
import app.result.ApiResult2 as ApiResult
import app.result.fromApiResponse
import com.evdavio.core.api.extensions.request
import com.evdavio.feature.account.domain.data.mapper.toEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class AccountDetailsOccupationSalaryInvoke(
    private val useCase: AccountServiceHolder
) {
    // Fetches both in parallel; a failure of the account details takes precedence.
    suspend operator fun invoke(scope: CoroutineScope): ApiResult<AccountDetailsOccupationAndSalary> {
        val accountDetailsDeferred = scope.async {
            request { useCase.accountApiService.fetchAccountDetails() }.fromApiResponse { it }
        }

        val occupationAndSalaryDeferred = scope.async {
            request { useCase.accountApiService.fetchOccupationAndSalary() }.fromApiResponse { it }
        }

        // Both results are awaited before any branch is chosen, so a failure in one call still
        // waits for the other call to finish.
        val accountDetails = accountDetailsDeferred.await()
        val occupationAndSalary = occupationAndSalaryDeferred.await()

        // The success branch needs both payloads; any other mix falls through to the failure
        // checks below.
        return when {
            accountDetails is ApiResult.Success && occupationAndSalary is ApiResult.Success ->
                ApiResult.Success(
                    AccountDetailsOccupationAndSalary(
                        accountDetails.data.toEntity(),
                        occupationAndSalary.data.toEntity()
                    )
                )

            // If both calls fail, this branch wins and the occupation error is dropped.
            accountDetails is ApiResult.Failure ->
                ApiResult.Failure(accountDetails.error)

            occupationAndSalary is ApiResult.Failure ->
                ApiResult.Failure(occupationAndSalary.error)

            else -> throw IllegalStateException("Should never happen")
        }
    }
}
