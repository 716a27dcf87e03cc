/*
 * Outcome of fetching payment cashier data: the loaded data, or the thrown error.
 */
package cashier.payments

import app.cashier.model.PaymentCashier

sealed interface PaymentCashierDataResult {
    data class Success(val data: PaymentCashier) : PaymentCashierDataResult
    data class Failure(val error: Throwable) : PaymentCashierDataResult
}
