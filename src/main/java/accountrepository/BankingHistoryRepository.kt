/*
 * Declares a suspending fetch of banking history for a nullable account id, failing with
 * DomainError.
 */
package accountrepository

import account.details.BankingHistory
import app.result.ApiResult2
import app.result.DomainError

interface BankingHistoryRepository {
    suspend fun getBankingHistory(accountId: Int?): ApiResult2<BankingHistory, DomainError>
}
