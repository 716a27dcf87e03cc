package com.evdavio.feature.account.ui.presentation.presenters

import account.domain.interactors.AccountTranslationsGateway
import account.domain.interactors.FlowAccountUpdatesUseCase
import account.domain.interactors.GetRedirectionUrlUseCase
import account.domain.interactors.ProviderRepositoryHolder
import account.presenter.async.AccountVerificationInitializer
import account.presenter.async.closeCardContinuation
import account.presenter.async.doActionIFrameContinuation
import account.presenter.async.doRedirectContinuation
import account.presenter.async.fetchPendingWithdrawalContinuation
import account2.KycRepositoryHolder
import account2.KycRepositoryProvider
import android.app.Activity
import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import app.cta3.AccountCta
import app.kyc.IxrerexResult
import app.cta3.CloseEvent
import app.cta3.DismissEvent
import com.evdavio.commons.domain.state.AppState
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.enums.SaferGamblingCard
import com.evdavio.feature.account.ui.presentation.views.AccountVerificationView
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.pgate.data.models.PushGatewayKYCIntegrationType
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2
import com.evdavio.pgate.data.models.kyc.KYCProvider
import cta.CtaProcessorRegistry
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.core.factory.Logger2
import org.greenrobot.eventbus.Subscribe
import parcel.EventType2
import result.EventTypeWithResponse

class AccountVerificationPresenter @Inject constructor(
  val appState: AppState,
  val bus: Bus,
  private val navigator: CtaProcessorRegistry,
  val kycCloseCardUseCase: KycRepositoryProvider,
  val getSecurityTranslations: AccountTranslationsGateway,
  val openKYCUploadUseCase: KycRepositoryHolder,
  val cancellableWithdrawals: ProviderRepositoryHolder,
  val redirectionUrlUseCase: GetRedirectionUrlUseCase,
  val flowAccountUpdatesUseCase: FlowAccountUpdatesUseCase,
  val featureFlag: FeatureFlag,
) : BasePresenter<AccountVerificationView>() {
  /**
   * Result kept for the next attach, where it is posted as a sticky event and cleared so it is
   * replayed only once.
   */
  var pendingResult: EventTypeWithResponse? = null
  var flags: Array<Boolean>? = null

  fun attachView(view: AccountVerificationView?) {
    // Registering before the sticky post lets this presenter's own @Subscribe onEvent receive the
    // replayed result.
    bus.register(this)
    pendingResult?.let {
      bus.postSticky(it)
      pendingResult = null
    }
    this.view = view

    // Runs after the view is stored, so the initializer started here can reach it.
    loadVerificationModel()
  }

  fun loadVerificationModel() {
    getOrCreateScope().launch { AccountVerificationInitializer(this@AccountVerificationPresenter).run() }
  }

  /**
   * getOrNull turns an out-of-range index into null, which matches no branch in handleKycProvider,
   * so the click does nothing.
   */
  fun onProviderClicked(strategy: PushGatewayKYCStrategyV2, index: Int) =
    handleKycProvider(strategy, strategy.kycProviders.getOrNull(index))

  fun closeCard(strategy: PushGatewayKYCStrategyV2) {
    getOrCreateScope().launch { closeCardContinuation(strategy) }
  }

  fun getProvidersCount(strategy: PushGatewayKYCStrategyV2): Int = strategy.kycProviders.size

  /**
   * True for two or more providers, not only exactly two.
   */
  fun hasTwoProviders(strategy: PushGatewayKYCStrategyV2): Boolean = getProvidersCount(strategy) >= 2

  /**
   * A provider is unsupported when its integrationType string equals no
   * PushGatewayKYCIntegrationType constant name (exact, case-sensitive match); an empty provider
   * list gives false.
   */
  fun hasUnsupportedProvider(strategy: PushGatewayKYCStrategyV2): Boolean =
    strategy.kycProviders.any { provider -> PushGatewayKYCIntegrationType.values().none { it.name == provider.integrationType } }

  /** A failed SDK session shows the error; its feedback was already sent by the launcher. */
  fun onIxrerexResult(result: IxrerexResult) {
    Logger2.debug("Ixrerex Result $result")
    if (!result.isSuccess) view?.showError(result.errorCode)
  }

  @Subscribe
  fun onEvent(result: EventTypeWithResponse) {
    // Only results with RESULT_OK and request code 10000 are handled; anything else returns
    // silently.
    if (Activity.RESULT_OK != result.resultCode || result.requestCode != 10000) return
    val action = result.data?.action
    when {
      // The "successYN=Y" check comes first, so an action holding both markers takes this silent
      // branch; a null action falls through to the error branch.
      action?.contains("successYN=Y") == true -> {}
      action?.contains("value=SUCCESS") == true -> {
        Logger2.debug("This is not ixrerex url result.")
      }
      else -> {
        view?.showError()
      }
    }
  }

  override fun detach() {
    super.detach()
    // Unregistering stops further bus deliveries to a presenter whose view has been detached.
    bus.unregister(this)
  }

  fun handleKycProvider(strategies: PushGatewayKYCStrategyV2, kycProvider: KYCProvider?) {
    // A null provider or an unlisted integration type matches no branch and nothing happens, as
    // with NESTED and NOACTION.
    when (kycProvider?.integrationType) {
      "IFRAME" -> {
        view?.showProgress(true)
        getOrCreateScope().launch { doActionIFrameContinuation(strategies, kycProvider) }
      }

      "NESTED" -> {}
      "PERMANENTLINK" -> handleDeepLink(kycProvider.url)
      "DEEPLINK" -> handleDeepLink(kycProvider.url)
      "NOACTION" -> {}
    }
  }

  private fun handleDeepLink(deepLink: String) {
    if (!deepLink.startsWith("vcapp://")) return
    // Path after the "vcapp://" scheme
    when (deepLink.substring(8)) {
      "account/verify/sow_collection" -> navigator.processCta(CloseEvent)
      "obrevo/occupation_and_salary" -> navigator.processCta(AccountCta.OccupationAndSalary)
      "account/redirect/safer_gambling/questionnaire" -> navigator.processCta(DismissEvent.Dismiss)
      "obrevo/allowance_questionnaire" -> navigator.processCta(
        SaferGamblingCta.ObreVoCard(SaferGamblingCard.AllowanceQuestionnaire, title = "Affordability Questionnaire", isLoginRequired = true)
      )
      "account/personaldetails" -> getOrCreateScope().launch { fetchPendingWithdrawalContinuation() }
      "account/verify/refresh" -> {
        view!!.showPersonalDetailsRefreshDialog()
      }
      "account/contactus" -> navigator.processCta(ContactUsCta.LaunchContactUs())
      "account/settings" -> navigator.processCta(CashierCta.NavigateToAccountSection("ACCOUNTDETAILSSETTINGS", null))
      "account/settings/2fa" -> navigator.processCta(AccountCta.TwoFactorCta(EventType2.SETTINGS))
      else -> {
        if (deepLink.substring(8).startsWith("account/redirect")) {
          // Redirect target after "vcapp://account/redirect/"
          deepLink.drop(25).let {
            if (it.isNotBlank()) {
              view?.showProgress(true)
              getOrCreateScope().launch { doRedirectContinuation(it) }
            }
          }
        }
      }
    }
  }

  companion object
}
