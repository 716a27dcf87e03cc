package account.domain.interactors

import app.cashier.repository.CashierRepositoryImpl
import javax.inject.Inject

class QuickDepositUseCase @Inject constructor(
    private val repository: CashierRepositoryImpl,
) {

    /**
     * Carries the payment method id and blackBox value as given.
     */
    class QuickDepositRequest(val methodId: String, val blackBox: String)
}
