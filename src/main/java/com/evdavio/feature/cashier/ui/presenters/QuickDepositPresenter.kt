/*
 * Drives the quick-deposit screen. For a chosen method it requests a configuration, loads the
 * translations, and then shows either a Google Pay form or a web view, or else an error, terms,
 * verification or consent screen. Coroutine results reach the view through the nullable view
 * reference. State shared across calls (depositConfig, currentMethodId, paymentConfig,
 * depositState) is set by requestWebViewConfiguration and processArgumentsModel, then read by
 * price validation and the Google Pay helpers. Final outcomes arrive as sticky bus events: a
 * failure keeps the presenter registered for retries, while a success logs analytics and
 * unregisters it.
 */
package com.evdavio.feature.cashier.ui.presenters

import app.cashier.gpay.onAcceptClickCoroutine
import app.cashier.gpay.sendGPayResult

import app.analytics.LimitAnalytics
import bundles.Bundles
import app.cashier.gpay.requestErrorMessage
import app.cashier.options.CashierTranslation
import app.cashier.options.PaymentMethodTranslationsInfo
import app.cashier.model.DepositState
import app.cashier.model.QuickDepositMethod
import app.cashier.model.QuickDepositWebViewConfig
import app.cashier.repository.GPayRepository
import app.cashier.ui2.GPayState
import app.coroutines2.BasePresenter
import app.coroutines2.getOrCreateScope
import app.format.formatCurrency
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import org.greenrobot.eventbus.Subscribe
import com.evdavio.feature.account.domain.events.TransactionEvent
import com.evdavio.feature.account.domain.events.UrlFailureEvent
import com.evdavio.feature.account.ui.presentation.views.fragments.QuickDepositView
import com.evdavio.feature.cashier.domain.interactors.CashierRepositoryHolder
import com.evdavio.feature.cashier.domain.interactors.PaymentRepositoryHolder
import com.evdavio.feature.cashier.ui.gpay.GPayManager
import com.evdavio.feature.cashier.ui.gpay.GPayPriceValidator
import com.evdavio.feature.cashier.ui.gpay.GPayScreenEventParams
import account.domain.interactors.AcceptCashierAgreementUseCase
import account.domain.interactors.QuickDepositUseCase
import cashier.AmountMath
import cashier.DepositTranslations
import cashier.ItemListParser
import fraud.FraudService
import app.cashier.usecase.DepositAnalyticsTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.collections.listOf

/**
 * The constructor-only parameters are copied into the public properties below under different
 * names; gPay*, accountManagerProxy and trackDeposit are stored directly as vals.
 */
class QuickDepositPresenter @Inject constructor(
    bus: Bus,
    getWebViewConfig: QuickDepositUseCase,
    getTranslationsUseCase: PaymentRepositoryHolder,
    getCashierError: CashierRepositoryHolder,
    acceptCashierAgreement: AcceptCashierAgreementUseCase,
    fraudChecker: FraudService,
    val gPayManager: GPayManager,
    val gPayRepository: GPayRepository,
    val gPayScreenEventHandler: GPayPriceValidator,
    val accountManagerProxy: AccountManagerProxy,
    val trackDeposit: DepositAnalyticsTracker
): BasePresenter<QuickDepositView>() {

    companion object {
        const val SOURCE_ID = 0

        /**
         * The error landing page replaces the content only while a view is attached; when no view
         * is attached the call does nothing. The error text is shown exactly as given.
         */
        internal fun showErrorState(presenter :  QuickDepositPresenter, error: String) {
            if(presenter.isAttached) {
                presenter.view?.hideSecureTransactionSign()
                presenter.view?.hideMainContent()
                presenter.view?.showErrorLandingPage(error)
            }
        }
    }

    val bus = bus
    val webViewConfigInteractor = getWebViewConfig
    val translationsUseCase = getTranslationsUseCase
    internal val cashierErrorUseCase = getCashierError
    val acceptAgreementUseCase = acceptCashierAgreement
    val fraudChecker = fraudChecker
    /**
     * Holds the Google Pay form state; requestWebViewConfiguration rewrites it atomically through
     * update, so fields not set there keep their previous values.
     */
    val depositState = MutableStateFlow(GPayState())
    /**
     * The method from the latest request or acceptance; its minLimit and maxLimit bound price
     * validation, and when it is null both limits are null.
     */
    var depositConfig: QuickDepositMethod? = null
    /**
     * Set to true by both terminal bus handlers, whether the outcome was success or failure.
     */
    var ended = false
    /**
     * Despite its name, this holds the blackbox string from processArgumentsModel and is sent as
     * blackBox in each configuration request; it starts empty.
     */
    var currentMethodId = ""
    /**
     * Set to the latest successful configuration before the branch between Google Pay and the web
     * view.
     */
    var lastRequest: QuickDepositWebViewConfig? = null
    /**
     * Starts as an empty CashierTranslation and is rebuilt on each successful configuration; the
     * form title, label and limit texts are read from it.
     */
    var paymentConfig: CashierTranslation = CashierTranslation()
    /**
     * Wraps the state, the current translations and the limits of depositConfig (converted with
     * toInt), and returns the result of GPayPriceValidator.validatePrice; this is therefore only
     * as current as depositConfig and paymentConfig are when it is called.
     */
    fun buildDepositState(amount: String?, builder: GPayState): GPayState {
        val input = GPayScreenEventParams(
            oldState = builder,
            translations = paymentConfig,
            minLimit = depositConfig?.minLimit?.toInt(),
            maxLimit = depositConfig?.maxLimit?.toInt()
        )

        return gPayScreenEventHandler.validatePrice(amount, input)
    }

    /** The fraud check's blackbox goes with the configuration requests (as their blackBox). */
    fun processArgumentsModel(blackBox: String?) {
        // A null blackbox is stored as an empty string.
        currentMethodId = blackBox.orEmpty()
    }

    /** The regulatory deposit terms were accepted: the acceptance is sent, then the method is asked for again. */
    fun registerRegulatoryAcceptance(depositMethod: QuickDepositMethod?) {
        // The method is stored before the coroutine starts, so later price validation uses its
        // limits.
        depositConfig = depositMethod
        getOrCreateScope().launch { onAcceptClickCoroutine() }
    }

    /** The Google Pay sheet's outcome: a finished payment is sent as a deposit; a cancelled sheet sends nothing. */
    fun handleGPayResult(result: com.google.android.gms.wallet.contract.ApiTaskResult<com.google.android.gms.wallet.PaymentData>) {
        // When no PaymentData came back, the function returns before any coroutine is launched.
        val paymentData = result.result ?: return
        getOrCreateScope().launch { sendGPayResult(paymentData) }
    }

    /** Try again: the configuration of the same method is asked for once more. */
    fun retryTransaction(depositMethod: QuickDepositMethod?) = requestWebViewConfiguration(depositMethod)

    fun requestWebViewConfiguration(depositMethod: QuickDepositMethod?) {
        // Overwritten even when the method or its name is null; in that case loading is shown but
        // no request is sent.
        depositConfig = depositMethod
        if(isAttached) view?.showLoading()

        depositMethod?.name?.let {
            val request = QuickDepositUseCase.QuickDepositRequest(
                methodId = it,
                blackBox = currentMethodId
            )

            getOrCreateScope().launch {
                // The use case is invoked as a function, and each DepositState result maps to
                // exactly one screen outcome.
                when (val state = webViewConfigInteractor(request)) {
                    is DepositState.Config -> {
                        val config = state.model
                        val translationsResult = translationsUseCase.repository.getTranslationsMap()
                        lastRequest = config

                        // The translations are built with this method's name and limits as the
                        // only allowed payment method.
                        paymentConfig = translationsResult.let {
                            with(DepositTranslations) { it.buildDepositTranslations(
                                accountManager = accountManagerProxy,
                                allowedPaymentMethods = depositMethod?.let { method ->
                                    listOf(PaymentMethodTranslationsInfo(
                                        name = method.name.orEmpty(),
                                        maxLimit = method.maxLimit.toString(),
                                        minLimit = method.minLimit.toString(),
                                    ))
                                }
                           ) } } ?: CashierTranslation()

                        // Only the exact name "GooglePay" takes the native path; any other name
                        // falls through to the web view.
                        if (depositMethod != null && depositMethod.name == "GooglePay") {
                            val publicKey = config.googlePublicKey
                            val protocolVersion = config.googleProtocolVersion

                            // Tokenization is configured with the config's key and protocol before
                            // the form is shown, and the form state is filled in afterwards.
                            gPayManager.configureTokenization(publicKey, protocolVersion)
                            view?.showGPay()

                            // This must run after paymentConfig is assigned above, because both
                            // the copied fields and buildDepositState read it.
                            depositState.update { current ->
                                val builder = current.copy(
                                    title = paymentConfig.gPayTitle,
                                    currencySymbol = paymentConfig.currencySymbol,
                                    allowedPaymentMethods = gPayManager.allowedPaymentMethodsJson(),
                                    label = paymentConfig.gPayLabelInput,
                                    limit = paymentConfig.gPayLimitText,
                                    quickAmounts = ItemListParser.parseItems(
                                        commaSeparatedItems = depositMethod.quickAmountButtons
                                    ),
                                )

                                // The last deposit pre-fills the amount; when there is no
                                // lastDeposit, the amount passed to validation is null.
                                val newAmount = depositMethod.lastDeposit?.let {
                                    AmountMath.formatAmountOrNull(it)
                                }

                                buildDepositState(amount = newAmount, builder = builder)
                            }

                            // Returns so that the Google Pay path never loads the web view.
                            return@launch
                        }

                        view?.loadUrlIntoWebView(config, depositMethod)
                    }
                    is DepositState.Failure -> showErrorState(this@QuickDepositPresenter, state.message.orEmpty())
                    is DepositState.TermsConditionsRequired -> {
                        // The secure sign is hidden before the terms view is shown, mirroring the
                        // error path.
                        view?.hideSecureTransactionSign()
                        view?.showRegulatoryDepositView(state.regulatoryText)
                    }
                    // Restricted carries no data, so it is matched as an object, not with is.
                    DepositState.Restricted -> view?.redirectToAccountVerification()
                    is DepositState.CustomerConsentsRequired -> view?.showCustomerConsentDialog(state.ids)
                }
            }
        }
    }

    @Subscribe(sticky = true)
    fun onCashierError(message: UrlFailureEvent) {
        // The view is hidden immediately; the error text comes from the coroutine.
        ended = true
        view?.hideMainContent()

        getOrCreateScope().launch { requestErrorMessage(message) }

        // The presenter stays registered, so a transaction retried with Try again is still heard.
        bus.removeStickyEvent(message)
    }

    @Subscribe(sticky = true)
    fun onSuccessfulCashierEvent(message: TransactionEvent) {
        // The bundle with deposit_type "Quick Deposit" and the name "successful_deposit" are
        // passed to firebaseAnalytics.a.
        LimitAnalytics.firebaseAnalytics.a(
            Bundles.withString(
                key = "deposit_type",
                value = "Quick Deposit"
            ),
            "successful_deposit"
        )

        ended = true
        // Analytics and ended run even when no view is attached; only the landing page needs one.
        if(isAttached) {
            view?.hideMainContent()

            // The amount is converted to a Double and formatted with the event's ISO currency
            // code.
            val amount = formatCurrency(message.amount.toDouble(), message.currencyIsoCode)
            view?.showSuccessfulLandingPage(amount)
        }

        // The sticky event is removed so that a later registration does not receive it again, and
        // unregistering stops further success and failure events from reaching this presenter.
        bus.removeStickyEvent(message)
        bus.unregister(this)
    }
}
