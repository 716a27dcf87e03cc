/*
 * Invokable wrapper that calls the payment-methods configuration endpoint through the repository's
 * apiService.
 */
package app.cashier.repository

internal class ConfigurationPaymentsMethodsLambda(private val repository: CashierRepository) {
    suspend operator fun invoke() = repository.apiService.configurationPaymentsMethodsV2()
}
