package account.domain.interactors

import app.cashier.model.DepositState
import app.cashier.repository.CashierRepositoryImpl
import com.evdavio.feature.cashier.domain.data.api.models.Operation
import javax.inject.Inject

class QuickDepositUseCase @Inject constructor(
    private val repository: CashierRepositoryImpl,
) {

    /**
     * Carries the payment method id and blackBox value as given.
     */
    class QuickDepositRequest(val methodId: String, val blackBox: String)

    /**
     * Asks for the quick-deposit web view of the method: a deposit into wallet 1, flagged as a
     * quick deposit, with no callback url.
     */
    suspend operator fun invoke(request: QuickDepositRequest): DepositState =
        repository.getQuickDepositMethod(request.methodId, Operation.DEPOSIT, "1", "1", "", request.blackBox)
}
