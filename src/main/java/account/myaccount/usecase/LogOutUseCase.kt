/*
 * Logs the user out through a fixed sequence of side effects: server logout, account sign-out,
 * clearing secrets and local keys, then stopping analytics. Personal stakes for the captured
 * account id are then written back through an account-manager transaction, feature data and
 * licence are refreshed, and the injected callback runs last.
 */
package account.myaccount.usecase

import app.account.repository.MyAccountRepository
import app.customerchat.CustomerChat
import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import app.tracking.AnalyticsTracker
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.flags.FeatureFlag
import features.flags.GetFeaturesUseCase
import javax.inject.Inject

class LogOutUseCase @Inject constructor(
    private val removeNotificationTokenUseCase: LogOutCallback,
    private val updateLicenceUseCase: UpdateLicenceUseCase,
    private val getFeaturesUseCase: GetFeaturesUseCase,
    private val myAccountRepository: MyAccountRepository,
    private val accountManagerProxy: AccountManagerProxy,
    private val secureLocalStorage: SecureStorage,
    private val localStorage: KeyValueStore,
    private val trackData: AnalyticsTracker,
    private val featureFlag: FeatureFlag,
    private val customerChat: CustomerChat,
) {
    suspend operator fun invoke() {
        // Captured before signOut, so the stakes lookup below uses the id of the account being
        // logged out.
        val accountId = accountManagerProxy.getCurrentState().account.id

        myAccountRepository.postLogOut()
        accountManagerProxy.signOut()
        secureLocalStorage.clearSecrets()
        localStorage.markPasswordSet()
        localStorage.remove("PUSHY")
        trackData.stopTracking()

        if (featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM"))
            customerChat.reset()

        // A null result skips the transaction, leaving the stored stakes unchanged.
        myAccountRepository.getPersonalStakes(accountId)?.also {
            accountManagerProxy.createTransaction()
                .apply { stakes = it }
                .commit()
        }
        getFeaturesUseCase()
        updateLicenceUseCase()
        removeNotificationTokenUseCase()
    }
}
