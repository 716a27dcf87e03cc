/*
 * Two-case closed result for payment lookups: Success holds the configuration payment list and
 * Failure holds the error.
 */
package cashier.payments

import app.cashier.model.ConfigurationPayment

sealed interface PaymentsResult {
    data class Success(val configurationPayments: List<ConfigurationPayment>) : PaymentsResult
    data class Failure(val error: Throwable) : PaymentsResult
}
