package account.myaccount.usecase

import app.account.repository.MyAccountRepositoryImpl
import account4.DefaultLicence
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.Config
import com.evdavio.feature.flags.FeatureFlag

/** The use case that log-out and the start run to refresh the licence id header. */
typealias UpdateLicenceUseCase = LicenceIdRefresher

class LicenceIdRefresher(
    private val featureFlag: FeatureFlag,
    private val accountManagerProxy: AccountManagerProxy,
    private val myAccountRepository: MyAccountRepositoryImpl,
    private val defaultLicence: DefaultLicence
) {
    suspend operator fun invoke() = refreshLicenceId()

    suspend fun refreshLicenceId() {
        //Check if feature flag is enabled
        if (!featureFlag.isEnabled("AD_8582_SCM_LICENCE")) {
            // With the flag off, no fetch is made and the licence header stays as it is.
            return
        }
        //Check the current account state to decide which endpoint to call
        val isLicenceIdFetched =
            accountManagerProxy
                .getCurrentState()
                .account
                .isPrimary()
        // A primary account calls fetchLicenceId and any other account calls
        // fetchLicenceIdAlternate. A null result from either falls back to the default licence id.
        val licenceIdResponse =  if (!isLicenceIdFetched) {
            myAccountRepository.fetchLicenceIdAlternate()
        }else{
            myAccountRepository.fetchLicenceId()
        }
        // Update licence ID header with response, or the default licence ID
        Config.updateLicenceIdHeader(licenceIdResponse ?: defaultLicence.id.toString())
    }
}

/** A signed-in account (one with an id) takes its licence from the account endpoint. */
private fun com.evdavio.core.accountmanager.AccountInfo.isPrimary(): Boolean = id.isNotEmpty()
