/*
 * Fetches payment cashier data, optionally forcing a refresh, and turns the repository's Result
 * into Success with the data or Failure with the whole Throwable.
 */
package cashier.payments

import app.cashier.repository.CashierRepository
import javax.inject.Inject

class GetPaymentCashierDataUseCase @Inject constructor(
    private val repository: CashierRepository
) {
    suspend operator fun invoke(refresh: Boolean): PaymentCashierDataResult {
        return repository.getPaymentCashier(refresh).fold(
            onSuccess = { PaymentCashierDataResult.Success(it) },
            onFailure = { PaymentCashierDataResult.Failure(it) }
        )
    }
}
