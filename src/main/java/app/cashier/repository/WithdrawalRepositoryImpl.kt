/*
 * Withdrawal repository backed by CashierApiService. Each method wraps one service call in
 * requestAsResult and passes the outcome through mapSuccess with a switch function built from a
 * fixed number: 4 for deletion and 2 for cancellable withdrawals.
 */
package app.cashier.repository

import app.core.DefaultSwitchFunction
import app.core.OffersSwitchFunction
import app.result.mapSuccess
import app.result.requestAsResult
import com.evdavio.feature.cashier.domain.data.api.CashierApiService

class WithdrawalRepositoryImpl(
    private val service: CashierApiService
) : WithdrawalRepository {

    override suspend fun deleteWithdrawal(withdrawalId: String) =
        requestAsResult { service.deleteWithdrawal(withdrawalId) }
            .mapSuccess(DefaultSwitchFunction(4))

    override suspend fun getCancellableWithdrawals() =
        requestAsResult { service.getCancellableWithdrawal() }
            .mapSuccess(OffersSwitchFunction(2))
}
