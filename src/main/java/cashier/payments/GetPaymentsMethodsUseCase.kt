/*
 * Loads the configured payment methods and maps the repository's Result to Success with the list,
 * or to Failure holding only the exception message.
 */
package cashier.payments

import app.cashier.repository.CashierRepository
import javax.inject.Inject

class GetPaymentsMethodsUseCase @Inject constructor(
    private val repository: CashierRepository
) {
    suspend operator fun invoke(): PaymentsMethodsResult =
        repository.getConfigurationPayments().fold(
            onSuccess = { PaymentsMethodsResult.Success(it) },
            onFailure = { PaymentsMethodsResult.Failure(it.message) }
        )
}
