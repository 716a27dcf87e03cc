/*
 * Sends an account update through AccountApiService and reduces the outcome to
 * UpdateAccountResult. The call runs inside makeRequest from the delegated NetworkRepository. API
 * errors are turned into exceptions, and the resulting Result is folded into Success or Failure.
 */
package accountrepository

import com.evdavio.apiclient.data.services.account.AccountApiService
import com.evdavio.core.api.NetworkRepository
import com.evdavio.core.api.NetworkRepositoryDelegate
import javax.inject.Inject

class UpdateAccountRepository @Inject constructor(
    private val accountApiService: AccountApiService
) : NetworkRepository by NetworkRepositoryDelegate() {

    suspend fun updateAccount(
        firstFlag: Boolean,
        secondFlag: Boolean,
        thirdFlag: Boolean,
        fourthFlag: Boolean,
        firstValue: Int,
        fifthFlag: Boolean,
        secondValue: Int
    ): UpdateAccountResult = makeRequest {
        // The seven arguments are forwarded in the same positional order they are received.
        accountApiService.updateAccount(firstFlag, secondFlag, thirdFlag, fourthFlag, firstValue, fifthFlag, secondValue)
    }.foldApiErrorToApiException().fold(
        onSuccess = { UpdateAccountResult.Success },
        onFailure = {
            val systemError = it.message ?: ""
            UpdateAccountResult.Failure(systemError)
        }
    )
}
