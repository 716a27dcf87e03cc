package app.cashier.repository

import app.result.ApiResult2
import app.result.DomainError

/**
 * Both calls give the mapped success value (the cancellable withdrawals model, or Unit for a
 * deletion) or the domain error.
 */
interface WithdrawalRepository {
    suspend fun getCancellableWithdrawals(): ApiResult2<Any?, DomainError>
    suspend fun deleteWithdrawal(withdrawalId: String): ApiResult2<Any?, DomainError>
}
