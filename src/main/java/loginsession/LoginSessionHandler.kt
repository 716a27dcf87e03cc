package loginsession

import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import app.tracking.AnalyticsTracker
import com.evdavio.core.accountmanager.AccountManagerProxy

/** What a log-in session is kept with: the account manager, local and secure storage, and the tracker. */
class LoginSessionHandler(
    val accountManager: AccountManagerProxy,
    val keyValueStore: KeyValueStore,
    val secureStorage: SecureStorage,
    val analyticsTracker: AnalyticsTracker,
)
