/*
 * Outcome of loading payment methods; Failure holds only a message, which may be null.
 */
package cashier.payments

import app.cashier.model.ConfigurationPayment

sealed interface PaymentsMethodsResult {
    data class Success(val configurationPayments: List<ConfigurationPayment>) : PaymentsMethodsResult
    data class Failure(val errorMessage: String?) : PaymentsMethodsResult
}
