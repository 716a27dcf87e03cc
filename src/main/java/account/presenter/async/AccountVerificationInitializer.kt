/*
 * Loads KYC security translations and, when there are any, follows account updates to drive the
 * verification screen. run shows the error view when the translations are null or empty. Otherwise
 * it fills the view, hides progress and collects the account flow with VerificationCollector,
 * suspending for as long as that flow emits. Each emitted account becomes a restriction map and a
 * list of KYC strategies whose providers have a known integration type. The view is then told to
 * show strategy cards, a restricted state or a fully verified state, and the collector writes its
 * flags into the presenter.
 */
package account.presenter.async

import accounts.AccountRestriction
import com.evdavio.feature.account.ui.presentation.presenters.AccountVerificationPresenter
import com.evdavio.pgate.data.models.PushGatewayAccountModel
import com.evdavio.pgate.data.models.PushGatewayKYCIntegrationType
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2
import kotlinx.coroutines.flow.FlowCollector

internal class AccountVerificationInitializer(private val presenter: AccountVerificationPresenter) {

    suspend fun run() {
        val response = presenter.getSecurityTranslations.repository.fetchKycSecurityTranslations()
        if (response == null || response.translations.isNullOrEmpty()) presenter.view?.showErrorView(null)
        else {
            presenter.view?.populateTranslations(response)

            presenter.view?.showProgress(false)

            presenter.flowAccountUpdatesUseCase.accountUpdates.collect(VerificationCollector(presenter))
        }
    }

    class VerificationCollector<T>(
        private val presenter: AccountVerificationPresenter
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // A null account yields empty strategy and flag arrays, so the restriction map is
            // empty and, if the presenter is attached, the view is told the account is fully
            // verified.
            val account = value as PushGatewayAccountModel?
            val kycStrategies: Array<PushGatewayKYCStrategyV2> = account?.kycStrategies ?: emptyArray()
            val flags: Array<Boolean> = account?.restrictions ?: emptyArray()

            kycStrategies.sortWith(KycStrategyOrderComparator<PushGatewayKYCStrategyV2>())
            // The flag at index 4 is forced on while the casino feature toggle is off
            flags.forEachIndexed { index, flag ->
                if (index == 4) {
                    flags[index] = flag || !presenter.featureFlag.isEnabled("AD_8985_CASINO")
                }
            }

            // Stored before the checks below because the final branch reads presenter.flags, not
            // the local array.
            presenter.flags = flags

            // zip pairs restrictions with flags by position and stops at the shorter, so 6 entries
            // and 4 flags give 4 pairs. Casino or velderio restrictions are then dropped when
            // the app lacks that product.
            val restrictions = AccountRestriction.entries.zip(flags).toMap().filterNot {
                (!presenter.appState.hasCasino && it.key == AccountRestriction.PlayCasino) ||
                    (!presenter.appState.hasVelderio && it.key in arrayOf(AccountRestriction.CashOut, AccountRestriction.PlaceSportBets))
            }

            presenter.view?.restrictionsChange(restrictions)

            // The restriction map reaches the view even when the presenter is detached; only the
            // strategy work below needs it attached.
            if (!presenter.isAttached()) return

            for (i in kycStrategies.indices as IntRange) {
                val strategy: PushGatewayKYCStrategyV2 = kycStrategies[i]
                // Providers whose integrationType matches no PushGatewayKYCIntegrationType name
                // are dropped, and the result is written back into the strategy objects
                // themselves.
                kycStrategies[i].kycProviders = strategy.kycProviders.filter { kycProvider ->
                    PushGatewayKYCIntegrationType.values().any {
                        it.name == kycProvider.integrationType
                    }
                }.toTypedArray()
            }

            val kycStrategiesWithProvider = kycStrategies.filter { kycProvider ->
                kycProvider.kycProviders.isNotEmpty()
            }.toTypedArray()

            if (kycStrategiesWithProvider.isEmpty()) {
                // With no usable strategy, any false flag shows the restricted state; all flags
                // true, or no flags, shows the fully verified state.
                if (presenter.flags?.contains(false) == true) {
                    presenter.view?.accountHasRestrictions()
                } else {
                    presenter.view?.accountIsFullyVerified()
                }
            } else {
                presenter.view?.refreshCardViews(kycStrategiesWithProvider)
            }
        }
    }
}
