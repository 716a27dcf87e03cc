/*
 * Fetches the quick-deposit methods from the repository and folds the Result into a
 * QuickDepositMethodResult: Success carries the configuration payments and Failure carries the
 * exception. As a suspend invoke it runs inside a coroutine.
 */
package cashier.payments

import app.cashier.repository.CashierRepository
import javax.inject.Inject

class GetPaymentMethodsUseCase @Inject constructor(
    private val repository: CashierRepository,
) {
    suspend operator fun invoke(): QuickDepositMethodResult =
        repository.getQuickDepositMethods().fold(
            onSuccess = { configurationPayments ->
                QuickDepositMethodResult.Success(configurationPayments)
            },
            onFailure = { exception ->
                QuickDepositMethodResult.Failure(exception)
            },
        )
}
