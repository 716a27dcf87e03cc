package app.account.domain

import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * Injectable holder exposing only the AccountManagerProxy it is given.
 */
class AccountManagerHolder @Inject constructor(val accountManagerProxy: AccountManagerProxy) {
    /** The logged-in flag, once per change: what a screen reloads on (a game after log-in). */
    operator fun invoke(): Flow<Boolean> =
        accountManagerProxy.stateFlow.map { it.settings.isLoggedIn() }.distinctUntilChanged()
}
