/*
 * Fetches an account's profit and loss in one currency, and a null repository result throws
 * IllegalArgumentException.
 */
package mytransactions

import javax.inject.Inject

class GetProfitAndLossUseCase @Inject constructor(
    private val repository: MyTransactionsRepository
) {
    suspend operator fun invoke(accountId: Long, currency: String) =
        requireNotNull(repository.getProfitAndLoss(accountId, currency))
}
