/*
 * Fetches the account balance once through the owning view model's use case. On success the value
 * is written into the account manager inside a transaction that is then committed. On failure only
 * the error description is logged, and the stored balance stays unchanged.
 */
package app.cashier.bus

import app.result.ApiResult2
import app.core.factory.Logger2

class BalanceRefreshCoroutine(private val owner: UserBalanceViewModel) {

    suspend fun refreshBalance() =
        when (val result = owner.balanceUseCase.fetchAccountBalance()) {
            is ApiResult2.Success -> {
                owner.accountManager.createTransaction().apply {
                    balance = result.value
                    commit()
                }
            }

            is ApiResult2.Failure -> Logger2.e(
                Throwable(result.error.description),
                "Couldn't update the account balance",
            )
        }

}
