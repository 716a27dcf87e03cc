package app.cashier.bus

import account.domain.interactors.GetAccountBalanceUseCase
import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Inject

/**
 * Dependencies are public so BalanceRefreshCoroutine can use them.
 */
class UserBalanceViewModel @Inject constructor(
    val accountManager: AccountManagerProxy,
    val balanceUseCase: GetAccountBalanceUseCase
) : CoroutineViewModel()
