/*
 * Callable wrapper that sends the profit-and-loss acknowledgement through the repository's API
 * service and returns its result.
 */
package mytransactions

internal class SetPnLConfirmedLambda(private val repository: MyTransactionsRepository) {
    suspend operator fun invoke() : Result<ResultEmptyEntity> {
        return repository.apiService.profitAndLossAcknowledge()
    }
}
