package app.di.providers6

import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import app.tracking.AnalyticsTracker
import com.evdavio.core.accountmanager.AccountManagerProxy
import javax.inject.Inject

/**
 * Groups the storage, account and tracking dependencies used by registration.
 */
class RegistrationDependencies @Inject constructor(
    val accountManagerProxy: AccountManagerProxy,
    val secureLocalStorage: SecureStorage,
    val localStorage: KeyValueStore,
    val trackData: AnalyticsTracker
)
