/*
 * Invokable wrapper that picks the cashier data endpoint by flag: true loads deposit data and
 * false loads withdrawal data. Both return a PaymentCashierModel.
 */
package app.cashier.repository

import com.evdavio.feature.cashier.domain.data.api.models.PaymentCashierModel

internal class PaymentCashierDataLambda(
    private val deposit: Boolean, private val repository: CashierRepository
) {
    suspend operator fun invoke(): PaymentCashierModel =
        if (deposit) {
            repository.apiService.depositCashierData()
        } else {
            repository.apiService.withdrawalCashierData()
        }
}
