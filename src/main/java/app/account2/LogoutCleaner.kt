/*
 * Logs the user out by signing out the account, clearing stored secrets, calling markPasswordSet
 * on local storage, and stopping analytics tracking, in that order.
 */
package app.account2

import app.tracking.AnalyticsTracker
import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Inject

class LogoutCleaner @Inject constructor(
    val account: AccountManagerProxy,
    val secureLocalStorage: SecureStorage,
    val localStorage: KeyValueStore,
    val trackData: AnalyticsTracker,
) {
    fun logout() {
        account.signOut()
        secureLocalStorage.clearSecrets()
        localStorage.markPasswordSet()
        trackData.stopTracking()
    }
}
