/*
 * Fetches the account after registration login and commits the given token and any account details
 * in one account-manager transaction. Then, depending on a feature flag, it either launches the
 * licence step or goes straight to the presenter's call to action.
 */
package address

import app.auth.usecases.GetAccountResult
import com.evdavio.feature.auth.domain.data.models.toAccountInfo
import kotlinx.coroutines.launch
import app.analytics.AnalyticsEvents.logBreadcrumb
import app.coroutines2.getOrCreateScope

class RegistrationAccountSetup(
    private val presenter: RegistrationPresenter,
    private val token: String,
) {

    suspend fun run() {
        when (val result = presenter.getAccountUseCase("")) {

            is GetAccountResult.Failure -> presenter.showError(result.error.message)

            is GetAccountResult.Success -> {
                val accountDetails = result.account.accountDetails
                logBreadcrumb("Account Changed [ Registration - onGetAccount ]")

                presenter.accountManager.createTransaction()
                    .apply {
                        this.token = this@RegistrationAccountSetup.token
                        // Account details are optional; when they are absent, only the token is
                        // written before the commit.
                        accountDetails?.toAccountInfo()?.let { updateInfo(it) }
                    }.commit()

                if (presenter.featureFlag.isEnabled("AD_8582_SCM_LICENCE")) {
                    // launch does not suspend, so run returns before the licence step finishes.
                    presenter.getOrCreateScope().launch {
                        RegistrationGetLicence(presenter).run()
                    }
                } else {
                    presenter.onCtaClicked()
                }
            }
        }
    }
}
