package app.cashier.repository

/**
 * Both calls return Unit, so callers get no data or status from them.
 */
interface WithdrawalRepository {
    suspend fun getWithdrawals()
    suspend fun deleteWithdrawal(withdrawalId: String)
}
