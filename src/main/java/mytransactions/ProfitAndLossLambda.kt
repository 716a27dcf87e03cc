/*
 * Callable wrapper that fetches profit and loss through the repository's API service, using the
 * start time and currency fixed at construction.
 */
package mytransactions

internal class ProfitAndLossLambda(
    private val repository: MyTransactionsRepository,
    private val startTime: Long,
    private val currency: String
) {
    suspend operator fun invoke() : Result<ProfitAndLossEntity> {
        return repository.apiService.getProfitAndLoss(startTime, currency)
    }
}
