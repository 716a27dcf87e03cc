/*
 * Loads the configuration for the payment method in `paymentName` and routes the screen by the
 * result. The outcomes are an error, a regulatory or consent dialog, account verification, or a
 * successful load. On success the screen shows either a Google Pay panel driven by `state`, or the
 * method's page through a redirect, an external app or a web-view POST. `loadUrlIntoWebView` sets
 * the method, fetches the fraud blackbox and then calls `loadConfiguration`. `showPaymentMethods`
 * reorders or filters the method list by Google Pay availability and inflates matching warnings.
 * Both rely on the inherited `payments`, `subscriptions` and `configuration` fields and on
 * `mutableState`.
 */
package app.cashier.gpay

import android.app.Activity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.api.extensions.getDetailedErrorMessage
import com.evdavio.feature.account.ui.presentation.views.dialogs.CustomerConsentDialogFragment
import com.evdavio.feature.account.ui.presentation.views.dialogs.RegulatoryDepositDialog
import com.evdavio.feature.cashier.R
import com.evdavio.feature.cashier.domain.interactors.GetConfigurationOfWebView
import com.evdavio.feature.cashier.domain.interactors.PayPalClientTokenUseCase
import com.evdavio.feature.cashier.domain.interactors.PayPalDepositUseCase
import com.evdavio.feature.cashier.domain.interactors.PayPalVaultedDepositUseCase
import com.evdavio.feature.cashier.domain.interactors.PaymentRepositoryHolder
import com.evdavio.feature.cashier.domain.interactors.PaymentUseCase
import com.evdavio.feature.cashier.ui.gpay.GPayAvailability
import com.evdavio.feature.cashier.ui.gpay.GPayManager
import com.evdavio.feature.cashier.ui.gpay.GPayPriceValidator
import com.evdavio.feature.cashier.ui.gpay.GPayScreenEventParams
import com.evdavio.feature.cashier.ui.presenters.WebViewFragmentBasePresenter
import com.evdavio.feature.cashier.ui.views.fragments.WebViewFragment
import cashier.ItemListParser
import cashier.AmountMath
import app.coroutines2.getOrCreateScope
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import fraud.FraudService
import account.domain.interactors.ProviderRepositoryHolder
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.contract.ApiTaskResult
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import app.core.factory.Logger2 as AppLogger
import cashier.mapper.toWebConfig
import cashier.payments.ExternalAppGateway
import cashier.payments.NotInstalled
import app.cashier.repository.GPayRepository
import app.cashier.ui2.CashierContentState
import app.cashier.ui2.GPayState
import app.cashier.usecase.DepositAnalyticsTracker
import app.deeplink.url.DeepLinkUrlBuilder
import validation.Validator

/**
 * Subclasses choose the transaction type and decide which methods are redirects and which get the
 * Google Pay panel instead of a web page.
 */
abstract class WebViewFragmentPresenter(
    val getConfigurationOfWebView: GetConfigurationOfWebView,
    val getCancelableWithdrawals: ProviderRepositoryHolder,
    getPaymentsUseCase: PaymentUseCase,
    accountManager: AccountManagerProxy,
    private val fraudCheckerFraud: FraudService,
    getPayPalClientToken: PayPalClientTokenUseCase,
    postPayPalNonce: PayPalDepositUseCase,
    postPayPalDepositVaulted: PayPalVaultedDepositUseCase,
    validator: Validator,
    getTranslations: PaymentRepositoryHolder,
    internal val gPayManager: GPayManager,
    internal val gPayRepository: GPayRepository,
    private val gPayScreenEventHandler: GPayPriceValidator,
    internal val trackDeposit: DepositAnalyticsTracker,
    private val getExternalAppInfoUseCase: ExternalAppGateway,
) : WebViewFragmentBasePresenter(
    accountManager,
    getPayPalClientToken,
    postPayPalNonce,
    postPayPalDepositVaulted,
    validator,
    getTranslations,
    getPaymentsUseCase,
) {

    /**
     * Holds the content state for the Compose panel; it is replaced as a whole, never patched, by
     * `loadConfiguration`, `refreshGPayState` and `showContentState`.
     */
    val mutableState = MutableStateFlow(CashierContentState())

    val state: StateFlow<CashierContentState> = mutableState

    /**
     * When true, a successful non-Google-Pay configuration is handed to the view's
     * `onConfigurationLoaded`/`onInitialize` instead of the external-app or web-view path.
     */
    protected abstract fun isRedirectMethod(paymentName: String): Boolean
    abstract fun getTransactionType(): String

    /**
     * Defaults to false, so the Google Pay panel is shown only by subclasses that override this.
     */
    protected open fun isMethodSupported(methodId: String): Boolean = false

    /**
     * Requests the configuration for the current `paymentName` and transaction type, sending the
     * fraud blackbox, then updates the view according to the result variant.
     */
    protected suspend fun loadConfiguration(blackBox: String) {
        // The cast throws if the view is absent or is not a `WebViewFragment`.
        val view = view as WebViewFragment<*>
        val result = getConfigurationOfWebView
            .fetchWebViewConfiguration(
                GetConfigurationOfWebView.ConfigurationRequest(
                    methodId = paymentName,
                    type = getTransactionType(),
                    blackBox = blackBox,
                ),
            )
        when (result) {
            is GetConfigurationOfWebView.ConfigurationResult.Failed -> {
                // On failure loading ends and items are re-enabled so the user can pick a method
                // again.
                view.hideLoading()
                view.enableItems()
                view.showErrorMessage(result.error.getDetailedErrorMessage())
            }

            is GetConfigurationOfWebView.ConfigurationResult.Regulatory -> {
                // A null message is passed to the dialog as an empty string.
                val message = result.message ?: ""

                // With no fragment manager no dialog is shown, but loading is still hidden below.
                view.fragmentManager?.let { fm ->
                    var dialog: RegulatoryDepositDialog? =
                        (fm.findFragmentByTag(REGULATORY_DEPOSIT_DIALOG) as? RegulatoryDepositDialog)
                    // An existing dialog found by tag is reused, so repeated loads do not stack
                    // dialogs; the listener is set in both cases so it points at the current view.
                    if (dialog == null) {
                        dialog = RegulatoryDepositDialog.newInstance(message)
                        dialog.show(fm, REGULATORY_DEPOSIT_DIALOG)
                    }
                    dialog.setRegulatoryListener(view)
                }

                view.hideLoading()
            }

            // This branch hides no loading indicator; the view's verification flow takes over.
            GetConfigurationOfWebView.ConfigurationResult.Redirect -> view.redirectToAccountVerification()
            is GetConfigurationOfWebView.ConfigurationResult.Success -> {
                // The configuration is stored before the attach check, so it is kept even when
                // nothing is rendered.
                configuration = result.result
                if (isViewAttached()) {
                    if (isMethodSupported(paymentName)) {
                        // A missing key or protocol version is passed on to
                        // `configureTokenization` as an empty string.
                        val publicKey =
                            configuration?.result?.configuration?.integrationAdditionalInfo?.googlePublicKey
                                ?: ""
                        val protocolVersion =
                            configuration?.result?.configuration?.integrationAdditionalInfo?.googleProtocolVersion
                                ?: ""

                        gPayManager.configureTokenization(publicKey, protocolVersion)
                        view.hideLoading()

                        // The Google Pay panel takes the web view's place: the web view wrapper is
                        // hidden and the Compose container shown.
                        makeGone(view.wrapperWebview)
                        val gPayContainer = view.binding.cashierGpayCompose
                        makeVisible(gPayContainer)
                        // The new state holds only the Google Pay state. The last deposit,
                        // formatted by `AmountMath` (null if it cannot be formatted), is run
                        // through the price validator with the limits of the selected payment.
                        mutableState.update {
                            CashierContentState(
                                gPayState = buildGPayState(
                                    payments?.paymentArrayModel?.lastDeposit?.let { AmountMath.formatAmountOrNull(it) },
                                    GPayState(
                                        currencySymbol = subscriptions.currencySymbol,
                                        allowedPaymentMethods = gPayManager.allowedPaymentMethodsJson(),
                                        label = subscriptions.gPayLabelInput,
                                        amount = subscriptions.gPayLimitText,
                                        quickAmounts = ItemListParser.parseItems(payments?.paymentArrayModel?.quickAmountButtons),
                                    ),
                                ),
                            )
                        }
                    } else {
                        if (isRedirectMethod(paymentName)) {
                            view.onConfigurationLoaded(result.result)
                            view.onInitialize()
                        } else {
                            // Checks whether the method needs an external app; `NotInstalled`
                            // carries a URL that the view opens instead.
                            val paymentState =
                                getExternalAppInfoUseCase
                                    .isExternalAppInstalled(paymentName)
                            if (paymentState is NotInstalled) {
                                AppLogger.warn("Check External App: Not Installed $paymentName")
                                view.handleUrl(paymentState.url)
                            } else {
                                AppLogger.debug("Load method : $paymentName")
                                view.renderContent()
                                // History is cleared and a blank page loaded so the previous
                                // method's page is gone before the new URL is POSTed with an empty
                                // body.
                                view.webView.clearHistory()
                                view.webView.loadUrl("about:blank")
                                view.webView.postUrl(
                                    DeepLinkUrlBuilder.buildUrl(result.result.result.configuration.toWebConfig()),
                                    byteArrayOf(),
                                )
                                view.showContent()
                            }
                        }
                    }
                    // Runs after every attached success path, the Google Pay panel included.
                    view.enableItems()
                    view.hideErrorView()
                }
            }

            is GetConfigurationOfWebView.ConfigurationResult.CustomerConsent -> {
                view.hideLoading()
                // The dialog is built from the result's ids; when the terms are done, the view's
                // `termsDoneListener` continues the flow.
                val customerConsentDialogFragment = CustomerConsentDialogFragment.getInstance(result.ids)
                customerConsentDialogFragment.onTermsDoneListener = { view.termsDoneListener() }
                customerConsentDialogFragment.show(
                    view.parentFragmentManager,
                    CUSTOMER_CONSENT_DIALOG,
                )
            }
        }
    }

    /**
     * Does nothing when no payments are loaded.
     */
    protected suspend fun showPaymentMethods() {
        val model = payments ?: return
        // Move Google Pay to the front or drop it, depending on its availability on the device
        when (gPayManager.isAvailable()) {
            // Google Pay goes first and becomes the default, e.g. [Card, GooglePay, PayPal]
            // becomes [GooglePay, Card, PayPal]; if it is not in the list, nothing changes.
            GPayAvailability.AVAILABLE_WITH_PM -> {
                model.paymentArrayModel?.let { pam ->
                    val gPayMethod =
                        pam.methods.firstOrNull { it.name == GOOGLE_PAY_METHOD_NAME }
                    if (gPayMethod != null) {
                        val adapterList = mutableListOf(gPayMethod)
                        adapterList.addAll(pam.methods.filter { it.name != GOOGLE_PAY_METHOD_NAME })
                        // The copy is written only if `paymentMethodsModel` is non-null.
                        model.paymentMethodsModel?.paymentArrayModel =
                            pam.copy(methods = adapterList, defaultMethodName = GOOGLE_PAY_METHOD_NAME)
                    }
                }
            }

            // On an unsupported device Google Pay is dropped from the list as well.
            GPayAvailability.UNAVAILABLE,
            GPayAvailability.AVAILABLE_ONLY -> model.paymentArrayModel?.let { pam ->
                val adapterList = pam.methods.filter { it.name != GOOGLE_PAY_METHOD_NAME }
                // A default of "GooglePay" is cleared to an empty string; any other default is
                // kept, e.g. default "Card" stays "Card".
                val defaultMethodUniqueName =
                    pam.defaultMethodName.takeIf { it != GOOGLE_PAY_METHOD_NAME } ?: ""
                model.paymentMethodsModel?.paymentArrayModel =
                    pam.copy(
                        methods = adapterList,
                        defaultMethodName = defaultMethodUniqueName,
                    )
            }
        }
        if (isViewAttached() && model.paymentArrayModel != null) {
            val view = view as WebViewFragment<*>
            // Missing translations are passed as an empty map.
            view.onTranslationsLoaded(translations?.translations ?: mapOf())
            view.renderPayments(model)
            // Earlier warning views are removed first, so repeated calls do not duplicate them.
            view.binding.itemContainer.removeAllViews()
            val generalWarningsModels = model.paymentMethodsModel?.generalWarningsModel
            // Keeps warnings whose transaction type matches this presenter's, ignoring case, and
            // whose message is non-empty.
            generalWarningsModels
                ?.filter {
                    it.transactionType.equals(getTransactionType(), true) &&
                        !it.message.isNullOrEmpty()
                }
                ?.forEach {
                    val messageText = it.message
                    // Inflated without a parent, so the layout params below are given explicitly
                    // when adding.
                    val messageView = view.layoutInflater.inflate(R.layout.view_message, null)
                    messageView.findViewById<TextView>(R.id.message).text = messageText
                    val params =
                        LinearLayout
                            .LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                            ).apply {
                                // The same default margin is applied on both sides.
                                marginStart = view.resources.getDimension(R.dimen.default_margin).toInt()
                                marginEnd = view.resources.getDimension(R.dimen.default_margin).toInt()
                            }
                    view.binding.itemContainer.addView(messageView, params)
                }
        } else {
            (view as WebViewFragment<*>).enableItems()
            (view as WebViewFragment<*>).manageError("")
        }
    }

    companion object {
        const val DEFAULT_ZERO = 0
        /**
         * Tag used to find an already shown regulatory dialog.
         */
        private const val REGULATORY_DEPOSIT_DIALOG = "repository_dialog"
        private const val CUSTOMER_CONSENT_DIALOG = "customer_consent_dialog"
        /**
         * Compared exactly against each method's `name`.
         */
        private const val GOOGLE_PAY_METHOD_NAME = "GooglePay"
    }

    /**
     * Bundles the panel state with the subscriptions and the selected payment's min and max limits
     * (null when none is selected). The validator returns the state to show for amount `s`.
     */
    private fun buildGPayState(
        s: String?,
        gPayState: GPayState,
    ): GPayState {
        val params =
            GPayScreenEventParams(
                gPayState,
                subscriptions,
                selectedPayment?.minLimit,
                selectedPayment?.maxLimit,
            )
        return gPayScreenEventHandler.validatePrice(s, params)
    }

    fun loadUrlIntoWebView(url: String?) {
        // Ignored when detached or for a null URL; the URL becomes `paymentName`, the method id
        // that `loadConfiguration` requests.
        if (isAttached() && url != null) {
            paymentName = url
            (view as WebViewFragment<*>).showLoading()
            getOrCreateScope().launch {
                // Stops before the blackbox request if the scope was already cancelled.
                ensureActive()
                // A null blackbox is sent as an empty string.
                val blackBox = fraudCheckerFraud.blackboxObservable().await() ?: ""
                loadConfiguration(blackBox)
            }
        }
    }

    /**
     * Only acts once a Google Pay state exists; otherwise the state is returned unchanged. The
     * rebuilt state carries only `gPayState`, so its other fields return to their defaults.
     */
    fun refreshGPayState(s: String) =
        mutableState.update { state ->
            state.gPayState?.let { CashierContentState(gPayState = buildGPayState(s, it)) } ?: state
        }

    /** Loads the payment methods and their texts, then shows them (requestDataFromServer). */
    fun getPayments() {
        getOrCreateScope().launch { requestDataFromServer() }
    }

    /** Loads the pending withdrawals that the page's summary shows. */
    fun getGooglePayCancellableWithdrawalsList() {
        getOrCreateScope().launch { requestCancellableWithdrawals() }
    }

    /** Called once the payment methods and their texts are stored: they are shown. */
    internal suspend fun onDataReady() = showPaymentMethods()

    /** Replaces the content state, as a Google Pay payment's outcome does. */
    internal fun showContentState(state: CashierContentState) {
        // Replaces the whole state, not one field.
        mutableState.value = state
    }

    /** Stops the requests still running; the fragment calls it as it is destroyed. */
    fun destroy() = cancelScope()

    /**
     * The Google Pay sheet's outcome: a finished payment is sent as a deposit; a cancelled or
     * failed sheet only ends the loading.
     */
    fun verifyGooglePayRequest(resultCode: Int, result: ApiTaskResult<PaymentData>) {
        // The payment data may be null even with `RESULT_OK`; that case is handled like a cancel.
        val paymentData = result.result
        if (resultCode == Activity.RESULT_OK && paymentData != null) {
            // Sending runs in the presenter's scope, so `destroy` cancels it.
            getOrCreateScope().launch { sendGPayResult(paymentData) }
        } else if (isAttached()) {
            (view as WebViewFragment<*>).hideLoading()
        }
    }
}
