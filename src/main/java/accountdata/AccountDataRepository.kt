package accountdata

import accountcache.AccountCache
import com.evdavio.core.accountmanager.AccountManagerProxy
import kotlinx.coroutines.CoroutineScope
import sessions.SessionStore

/** Account data over the account manager, its cache and the session store, run in the application scope (ModuleDefinition kind 2 builds it). */
class AccountDataRepository(
    val accountManager: AccountManagerProxy,
    val accountCache: AccountCache,
    val sessionStore: SessionStore,
    val scope: CoroutineScope,
)
