/*
 * Drives the account verification banner from three inputs: security translations fetched once, a
 * flow of account restrictions and a flow of KYC strategies. setView attaches the view and starts
 * all three on the presenter's scope. Each arrival stores the latest value and calls updateBanner,
 * which recomputes progress visibility from the current state. On first login it also opens the
 * address dialog for the login strategy and clears the stored flag.
 */
package account.verification

import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import app.storage2.KeyValueStore
import com.evdavio.commons.domain.state.AppState
import account.domain.interactors.AccountTranslationsGateway
import account.domain.interactors.FlowAccountKycStrategiesUseCase
import account.domain.interactors.FlowAccountRestrictionsUseCase
import account.domain.interactors.FlowAccountRestrictionsUseCase.AccountRestrictions
import account.domain.interactors.SecurityTranslations
import com.evdavio.pgate.data.models.KYCStatus
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AccountVerificationBannerPresenter @Inject constructor(
    private val flowAccountKycStrategiesUseCase: FlowAccountKycStrategiesUseCase,
    private val flowAccountRestrictionsUseCase: FlowAccountRestrictionsUseCase,
    internal val getSecurityTranslation: AccountTranslationsGateway,
    private val appState: AppState,
    private val localStorage: KeyValueStore
) : BasePresenter<AccountVerificationView2>() {

    internal var translations: SecurityTranslations? = null
    /**
     * Baseline for updateBanner: when restrictions equal this and app state does not ask for the
     * KYC banner, progress stays hidden.
     */
    private val defaultRestrictions = AccountRestrictions(
        verificationRestricted = true
    )
    private var restrictions = AccountRestrictions()
    var strategies: Array<PushGatewayKYCStrategyV2> = emptyArray()

    /** The KYC strategies the banner is shown for (MainActivity empties them when the banner is dropped). */
    var kycStrategies: Array<PushGatewayKYCStrategyV2>
        get() = strategies
        set(value) { strategies = value }

    override fun setView(view: Any?) {
        this.view = view as AccountVerificationView2?
        getOrCreateScope().launch { fetchTranslations() }
        flowAccountRestrictionsUseCase.accountRestrictions
            .onEach {
                restrictions = it
                updateBanner()
            }
            .launchIn(getOrCreateScope())

        flowAccountKycStrategiesUseCase.accountKycStrategies
            .onEach {
                strategies = it
                updateBanner()
            }
            .launchIn(getOrCreateScope())

    }

    internal fun updateBanner() {
        when {
            // No strategies yet, or translations that are null or empty, hide progress whatever
            // the restrictions are.
            strategies.isEmpty() || translations?.translations.isNullOrEmpty() -> view?.hideProgress()
            else -> {
                // True when any strategy's second component, its status, differs from COMPLETED;
                // one incomplete strategy among completed ones is enough.
                val shouldShowBanner = strategies.firstOrNull { (_, kycStatus) -> kycStatus != KYCStatus.COMPLETED.status } != null
                if (!shouldShowBanner) {
                    view?.hideProgress()
                } else if (!appState.showKycBanner && restrictions == defaultRestrictions) {
                    view?.hideProgress()
                } else {
                    view?.showProgress()
                }
                val isFirstLogin = localStorage.getBoolean("isFirstLogin", false)
                strategies.forEach { strategy ->
                    if (!isFirstLogin || strategy.kycStrategyId != appState.kycLoginStrategies.toIntOrNull()) return@forEach
                    if (isAttached()) {
                        view?.showUpdateAddressDialog()
                    }
                    // Cleared even when the view is detached, so later updates read false and skip
                    // the dialog.
                    localStorage.putBoolean("isFirstLogin", false)
                }
            }
        }
    }
}
