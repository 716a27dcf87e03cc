/*
 * Invokable wrapper that sends the id fixed at construction to apiService to remove that payment
 * method.
 */
package app.cashier.repository

internal class RemoveConfigurationPaymentMethodLambda(
    private val repository: CashierRepository, private val id: String
) {
    suspend operator fun invoke() = repository.apiService.removeConfigurationPaymentMethodV2(id)
}
