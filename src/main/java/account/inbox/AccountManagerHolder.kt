/*
 * Exposes the account manager proxy's account-state flow to callers as a plain Flow.
 */
package account.inbox

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.accountmanager.AccountState
import kotlinx.coroutines.flow.Flow

class AccountManagerHolder(
    val accountManagerProxy: AccountManagerProxy,
) {
    fun getLoggedInState(): Flow<AccountState> = accountManagerProxy.stateFlow
}
