/*
 * invoke fetches the configuration payments for the given card number from the repository and
 * folds the Result into a PaymentsResult, either Success with the list or Failure with the
 * exception. Because it suspends, it must be called from a coroutine.
 */
package cashier.payments

import app.cashier.repository.CashierRepository
import javax.inject.Inject

class RemovePaymentMethodUseCase @Inject constructor(
    private val repository: CashierRepository,
) {
    suspend operator fun invoke(cardNumber: String): PaymentsResult =
        repository.getConfigurationPaymentsForType(cardNumber).fold(
            onSuccess = { configurationPayments ->
                PaymentsResult.Success(configurationPayments)
            },
            onFailure = { exception ->
                PaymentsResult.Failure(exception)
            },
        )
}
