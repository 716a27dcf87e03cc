package com.evdavio.bettingapp.presentation.presenters

import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import app.cta3.BottomMenuAction
import app.cta3.DialogEvent
import app.cta3.UiAction
import app.format.formatCurrency
import app.inbox5.HasUnreadMessagesUseCase
import app.parcel2.CallToAction
import app.presentation2.NavigationItemsSource
import app.push.PushManager
import app.result.ApiResult2
import app.storage2.KeyValueStore
import app.storage2.SecureStorage
import app.tracking.AnalyticsTracker
import account.domain.interactors.FlowAccountUpdatesUseCase
import account.domain.interactors.GetAccountBalanceUseCase
import account2.OccupationSalaryInteractor
import jalvedor.JalvedorEvent
import cashier.payments.GetPaymentMethodsUseCase
import cta.CtaProcessor
import cta.CtaProcessorRegistry
import peldadex.LandingPageDependencies
import callback.ApiObserver
import crashreporting.logNonFatal
import org.greenrobot.eventbus.Subscribe
import app.core.factory.Logger2 as Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import com.evdavio.bettingapp.R
import com.evdavio.bettingapp.presentation.views.activities.main.MainView
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.models.BvApiException
import com.evdavio.core.api.models.NetworkConnectionException
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.OffersCta
import com.evdavio.feature.inbox.domain.data.repository.CustomerInboxRepository
import com.evdavio.feature.ratetheapp.domain.RateTheAppController
import com.evdavio.mytransactions.PnLPushDialogGateway
import com.evdavio.pgate.data.services.PushLowBalancePrompt
import javax.inject.Inject

class MainActivityPresenter @Inject constructor(
    val appState: AppState,
    private val trackData: AnalyticsTracker,
    private val airshipProxy: PushManager,
    private val navigator: CtaProcessorRegistry,
    val bus: Bus,
    val accountManager: AccountManagerProxy,
    private val getQuickDepositMethodUseCase: GetPaymentMethodsUseCase,
    private val hasUnreadMessagesLegacy: HasUnreadMessagesUseCase,
    private val localStorage: KeyValueStore,
    private val secureLocalStorage: SecureStorage,
    private val customerInboxRepository: CustomerInboxRepository,
    private val flowAccountUpdatesUseCase: FlowAccountUpdatesUseCase,
    val pushLowBalancePrompt: PushLowBalancePrompt,
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    val rateTheAppController: RateTheAppController,
    private val isEnabled: Boolean,
    private val getTopNavigationItems: NavigationItemsSource,
    private val checkIfOccupationSalaryRequiredUseCase: OccupationSalaryInteractor,
    private val pnLPushDialogGateway: PnLPushDialogGateway,
    private val landingPageUseCase: LandingPageDependencies
) : BasePresenter<MainView>() {

    val pagingFlow = pnLPushDialogGateway.provideUiStateEvents()

    private var isInboxChecked: Boolean = false
    private var isBalanceLoaded: Boolean = false

    /**
     * This starts from a default landing page model until a new value is emitted.
     */
    val landingPageState = MutableStateFlow(value = OpenLandingPageModel())

    fun requestBalance() {
        // When no one is logged in, the balance is never requested and the view is left unchanged.
        if (!accountManager.getCurrentState().session.isLoggedIn) return
        getOrCreateScope().launch {
            when (val result = getAccountBalanceUseCase.fetchAccountBalance()) {
                is ApiResult2.Success -> {
                    val balance = result.value
                    // The fetched balance is stored in the account state before the currency code
                    // is read, and it is stored even when no view is attached.
                    accountManager.createTransaction()
                        .withAccountBalance(balance)
                        .commit()
                    val currencyCode = accountManager.getCurrentState().settings.currencyCode
                    // The request can finish after the view has detached, so the balance is shown
                    // only while a view is attached.
                    if (isAttached()) {
                        view?.updateBalance(
                            formatCurrency(balance.userBalance, currencyCode),
                            formatCurrency(balance.bonusBalance, currencyCode)
                        )
                    }
                }
                is ApiResult2.Failure -> {
                    // A failed fetch is only logged, so the view keeps whatever balance it showed
                    // before.
                    Logger.e(Throwable(result.error.description), "Error trying to update the balance")
                }
            }
        }
    }

    /**
     * Every jalvedor event on the bus triggers a fresh balance fetch.
     */
    @Subscribe
    fun onEvent(event: JalvedorEvent) {
        requestBalance()
    }

    inner class CustomerInboxObserver : ApiObserver<Any?>() {
        override fun onSuccess(result: Any?) {
            if (isAttached()) {
                // The observer is typed Any?, so the result is cast to Boolean to set the inbox
                // badge.
                view?.setCustomerInboxBadgeVisible(result as Boolean)
            }
        }

        override fun onApiError(e: BvApiException) {
            Logger.d(
                "Error onCustomerInboxMessageCount: %s",
                e.message
            )
            // This is reported as a non-fatal error, so the app keeps running without a badge
            // update.
            logNonFatal(
                "Customer Inbox Message Count error" + e.message,
                Exception("Customer inbox messages count status false")
            )
        }

        /**
         * Network errors are shown to the user, while API errors are only logged and reported.
         */
        override fun onNetworkError(e: NetworkConnectionException) {
            if (isAttached()) view?.showNetworkErrorNotification()
        }
    }

    inner class BottomMenuCtaProcessor : CtaProcessor {
        override fun getCtaClass() = BottomMenuAction::class
        override fun process(cta: CallToAction) {
            // The bottom menu toggle carries its own show flag, so it is handled before the
            // parameterless left menu actions.
            if (cta is BottomMenuAction.ToggleBottomMenu) {
                view?.onShowBottomMenu(cta.show)
                return
            }
            // Any other bottom menu action falls through this when and is ignored.
            when (cta) {
                is BottomMenuAction.ToggleLeftMenu -> view?.onToggleLeftMenu()
                is BottomMenuAction.CloseLeftMenu -> view?.onCloseLeftMenu()
            }
        }
    }

    inner class LiveChatCtaProcessor : CtaProcessor {
        override fun getCtaClass() = UiAction::class

        override fun process(cta: CallToAction) {
            // Only the parameterless UI action opens live chat; other UI actions are ignored.
            if (cta is UiAction.ParameterlessAction) {
                view!!.navigateToLiveChat()
            }
        }
    }

    inner class DialogCtaProcessor : CtaProcessor {
        override fun getCtaClass() = DialogEvent::class

        override fun process(cta: CallToAction) {
            when (cta) {
                is DialogEvent.LimitReached -> view!!.showBreachedLimitsDialog(cta)
                is DialogEvent.LimitWarning -> view!!.showCoolOffLimitsDialog(cta)
                is DialogEvent.ErrorDialog -> {
                    view!!.showDialog(
                        type = DefaultNotificationDialog.DialogType.ERROR,
                        headerText = cta.title,
                        message = cta.message,
                        positiveButtonText = when (cta.action) {
                            is OffersCta.NavigateToPromoHubSection -> R.string.btn_text__go_to_my_offers
                            else -> null
                        },
                        positiveAction = cta.action
                    )
                }
            }
        }
    }

    companion object
}
