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
import app.dispatch2.CallbackDispatcher
import app.mainpresenter.CustomerConsentCoroutine
import app.mainpresenter.InboxCoroutine
import app.mainpresenter.LandingPageCheck
import app.mainpresenter.OccupationSalaryCheck
import app.mainpresenter.PnlConfirmedCoroutine
import app.mainpresenter.PushModelListener
import app.mainpresenter.QuickDepositMethodsCoroutine
import com.evdavio.apiclient.data.models.navigation.NavigationModel
import com.evdavio.feature.auth.domain.interactors.DoLogin
import com.evdavio.pgate.data.models.PushLowBalancePromptModel
import activityresult.ActivityResult2
import events.LoginRequiredEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MainActivityPresenter @Inject constructor(
    val appState: AppState,
    val tracker: AnalyticsTracker,
    val airshipProxy: PushManager,
    private val navigator: CtaProcessorRegistry,
    val bus: Bus,
    val accountManager: AccountManagerProxy,
    val quickDepositRepository: GetPaymentMethodsUseCase,
    private val hasUnreadMessagesLegacy: HasUnreadMessagesUseCase,
    val preferences: KeyValueStore,
    val settingsRepository: SecureStorage,
    val inbox: CustomerInboxRepository,
    private val flowAccountUpdatesUseCase: FlowAccountUpdatesUseCase,
    val pushLowBalancePrompt: PushLowBalancePrompt,
    private val getAccountBalanceUseCase: GetAccountBalanceUseCase,
    val rateTheAppController: RateTheAppController,
    val showBalanceByDefault: Boolean,
    val navigationItems: NavigationItemsSource,
    val occupationSalary: OccupationSalaryInteractor,
    val pnlConfirmed: PnLPushDialogGateway,
    val landingPageDependencies: LandingPageDependencies
) : BasePresenter<MainView>() {

    val pnlPushEvents = pnlConfirmed.provideUiStateEvents()

    /**
     * Set by the first back press on the home tab; a second press while it is set leaves the app.
     */
    var backClickedOnce: Boolean = false

    /**
     * True from the deposit request until the quick deposit methods have been answered.
     */
    var quickDepositLoading: Boolean = false

    /**
     * True while the navigation items load with the progress bar shown.
     */
    var progressBarShown: Boolean = false

    /**
     * Holds the login, logout and balance handlers while the screen is resumed.
     */
    val eventDispatcher = EventDispatcher(bus)

    private var isInboxChecked: Boolean = false
    private var isBalanceLoaded: Boolean = false

    /**
     * This starts from a default landing page model until a new value is emitted.
     */
    val landingPageState = MutableStateFlow(value = OpenLandingPageModel())

    /**
     * Asks for the quick deposit methods; the answer opens quick deposit (with [missingAmount] as
     * the amount when given) or the full cashier.
     */
    suspend fun openDeposit(missingAmount: String?) = QuickDepositMethodsCoroutine(this, missingAmount).run()

    /**
     * Tells the backend that the player has seen the profit and loss dialog.
     */
    suspend fun pnlConfirmed() = PnlConfirmedCoroutine(this).run()

    /**
     * When a signed-in player comes back, a pending landing page is opened.
     */
    suspend fun checkLoginOnResume() = LandingPageCheck(this).run()

    /**
     * Asks whether the player must give occupation and salary before going on.
     */
    suspend fun checkSessionLimits() = OccupationSalaryCheck(this).run()

    /**
     * Each unread message count from the inbox shows or hides the inbox badge.
     */
    suspend fun onNotification(count: Int) = InboxCoroutine.InboxCollector(this).emit(count)

    /**
     * Follows the pushed account updates: service level and customer consent messages.
     */
    fun loadAccount() {
        flowAccountUpdatesUseCase.accountUpdates
            .onEach { CustomerConsentCoroutine(this, it).run() }
            .launchIn(getOrCreateScope())
    }

    fun showLowBalancePrompt(prompt: PushLowBalancePromptModel?) = PushModelListener(this, 0).onNextModel("", prompt)

    fun onNavigationItemsLoading(loading: Boolean) {
        progressBarShown = loading
    }

    fun onNavigationItemsLoaded(result: Any?) {
        progressBarShown = false
        CallbackDispatcher(this, 7).invoke((result as? NavigationModel)?.result.orEmpty())
    }

    fun onNavigationItemsError(error: Throwable) {
        progressBarShown = false
        Logger.e(error, "Error loading the top navigation items")
    }

    /**
     * The jalvedor's close button hides the bottom jalvedor.
     */
    fun onCloseClicked() {
        view?.onShowBottomMenu(false)
    }

    /**
     * Shows the account's toolbar (signed in or out) and balance, and the inbox entry.
     */
    fun refreshState() {
        if (accountManager.getCurrentState().settings.isLoggedIn()) {
            view?.showSignInToolbar(preferences.getBoolean(BALANCE_VISIBLE, showBalanceByDefault))
            view?.setCustomerInboxVisible(true)
        } else {
            view?.showSignOffToolbar()
            view?.setCustomerInboxVisible(false)
        }
    }

    suspend fun refreshBalance() = requestBalance()

    fun requestBalance() {
        // When no one is logged in, the balance is never requested and the view is left unchanged.
        if (!accountManager.getCurrentState().settings.isLoggedIn()) return
        getOrCreateScope().launch {
            when (val result = getAccountBalanceUseCase.fetchAccountBalance()) {
                is ApiResult2.Success -> {
                    val balance = result.value
                    // The fetched balance is stored in the account state before the currency code
                    // is read, and it is stored even when no view is attached.
                    accountManager.createTransaction()
                        .withAccountBalance(balance)
                        .commit()
                    val currencyCode = accountManager.getCurrentState().accountInfo.currencyIsoCode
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
        override fun onSuccess(result: Any) {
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
        override val ctaClass = BottomMenuAction::class
        override fun process(cta: CallToAction) {
            // The bottom menu toggle carries its own show flag, so it is handled before the
            // parameterless left menu actions.
            if (cta is BottomMenuAction.ToggleBottomMenu) {
                view?.onShowBottomMenu(cta.show)
                return
            }
            // Any other bottom menu action falls through this when and is ignored.
            when (cta) {
                is BottomMenuAction.ParameterlessBottomMenuAction -> view?.onToggleLeftMenu()
                is BottomMenuAction.CloseBottomMenu -> view?.onCloseLeftMenu()
            }
        }
    }

    inner class LiveChatCtaProcessor : CtaProcessor {
        override val ctaClass = UiAction::class

        override fun process(cta: CallToAction) {
            // Only the parameterless UI action opens live chat; other UI actions are ignored.
            if (cta is UiAction.ParameterlessAction) {
                view!!.navigateToLiveChat()
            }
        }
    }

    inner class DialogCtaProcessor : CtaProcessor {
        override val ctaClass = DialogEvent::class

        override fun process(cta: CallToAction) {
            when (cta) {
                is DialogEvent.LimitReached -> view!!.showBreachedLimitsDialog(cta)
                is DialogEvent.LimitWarning -> view!!.showCoolOffLimitsDialog(cta)
                is DialogEvent.ErrorDialog -> {
                    view!!.showDialog(
                        type = DefaultNotificationDialog.DialogType.ERROR,
                        title = cta.title,
                        message = cta.message,
                        buttonNegativeText = when (cta.action) {
                            is OffersCta.NavigateToPromoHubSection -> R.string.btn_text__go_to_my_offers
                            else -> null
                        },
                        buttonNegativeCta = cta.action
                    )
                }
            }
        }
    }

    /**
     * A failed login (a login event with the server's message) is told to the player.
     */
    inner class LoginEventHandler {
        @Subscribe
        fun onEvent(event: DoLogin.LoginEvent) {
            if (event.message != null) view?.notifyUserLoginFail() else refreshState()
        }
    }

    /**
     * A request that needs a signed-in player opens the login.
     */
    inner class LogoutEventHandler {
        @Subscribe
        fun onEvent(event: LoginRequiredEvent) {
            refreshState()
            view?.showLogin()
        }
    }

    /**
     * Coming back from another screen (the cashier, a bet) fetches the balance again.
     */
    inner class BalanceEventHandler {
        @Subscribe
        fun onEvent(event: ActivityResult2) {
            requestBalance()
        }
    }

    /**
     * Registers handlers on the bus by their class, so that each can be unregistered by its class.
     */
    class EventDispatcher(private val bus: Bus) {
        private val handlers = LinkedHashMap<Class<*>, Any>()

        fun register(vararg handlers: Any) {
            handlers.forEach { handler ->
                unregister(handler.javaClass)
                this.handlers[handler.javaClass] = handler
                bus.register(handler)
            }
        }

        fun unregister(type: Class<*>) {
            handlers.remove(type)?.let { bus.unregister(it) }
        }
    }

    companion object {
        const val BALANCE_VISIBLE = "balanceVisible"
    }
}
