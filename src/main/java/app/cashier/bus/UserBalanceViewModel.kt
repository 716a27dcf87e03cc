package app.cashier.bus

import account.domain.interactors.GetAccountBalanceUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.launch
import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Inject

/**
 * Dependencies are public so BalanceRefreshCoroutine can use them.
 */
class UserBalanceViewModel @Inject constructor(
    val accountManager: AccountManagerProxy,
    val balanceUseCase: GetAccountBalanceUseCase
) : CoroutineViewModel() {

    /** The formatted balance of the signed-in account, following its state. */
    val balance: LiveData<String> = BalanceTextFlow(accountManager.stateFlow).asLiveData()

    /** Fetches the balance and stores it in the account; failures are logged. */
    fun refreshBalance() {
        launch(errorHandler ?: exceptionHandler) { BalanceRefreshCoroutine(this@UserBalanceViewModel).refreshBalance() }
    }
}
