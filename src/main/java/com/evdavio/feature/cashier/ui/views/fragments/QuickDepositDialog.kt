/*
 * Runs a quick deposit inside a non-cancelable dialog. It reads a QuickDepositMethod and an
 * align-top flag from its arguments, asks the presenter for a web view configuration, and then
 * shows one panel at a time as the presenter calls back through QuickDepositView. The panels are a
 * progress bar, a web view, Google Pay Compose content, a regulatory acceptance form, and success
 * or error landing pages. Most panel switches fade the progress bar out over 250 ms and fade the
 * target in once that animation ends. The host activity must implement
 * QuickDepositButtonsListener, and the presenter is registered on its bus from onViewCreated until
 * onDismiss.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import app.analytics.AnalyticsEvents
import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import animators.SimpleAnimatorListener
import app.cashier.di.CashierComponent
import com.evdavio.commons.presentation.views.custom.WebViewTools
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.feature.account.ui.presentation.views.custom.SaferGamblingSettings
import com.evdavio.feature.account.ui.presentation.views.dialogs.CustomerConsentDialogFragment
import com.evdavio.feature.account.ui.presentation.views.fragments.QuickDepositView
import com.evdavio.feature.cashier.R
import com.evdavio.feature.cashier.ui.presenters.QuickDepositPresenter
import com.google.android.gms.tasks.Task
import app.compat.toSpannedHtml
import com.google.android.gms.wallet.contract.TaskResultContracts
import app.parcel2.CallToActionHolder
import disposables.DisposableHolder
import javax.inject.Inject
import app.vallavex.LeakWatchedSupportFragment
import app.cashier.model.QuickDepositMethod
import com.evdavio.core.accountmanager.currentState
import app.cashier.model.QuickDepositWebViewConfig
import com.google.android.gms.wallet.PaymentData
import app.di15.ComponentRegistry
import app.ui.widgets.ThemedContainer
import app.deeplink.url.DeepLinkUrlBuilder
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import webclient.QuickDepositWebViewClient
import app.webview.client.DelegatingWebViewClient

/**
 * Lint's JavaScript warning is suppressed because loadUrlIntoWebView turns JavaScript on for the
 * deposit page.
 */
@SuppressLint("SetJavaScriptEnabled")
class QuickDepositDialog : LeakWatchedSupportFragment(), QuickDepositView {

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var presenter: QuickDepositPresenter

    /**
     * Set in onAttach to the host context and null before that, so every call goes through a safe
     * call.
     */
    var listener: QuickDepositButtonsListener? = null

    lateinit var saferGamblingMessage: TextView
    lateinit var gPayCompose: ComposeView
    lateinit var btnPendingWithdrawals: RelativeLayout
    lateinit var layoutPendingWithdrawalsText: RelativeLayout
    lateinit var btnTryAgain: TextView
    lateinit var tvSecondaryText: TextView
    lateinit var layoutErrorLandingPage: LinearLayout
    lateinit var btnAcceptRegulatoryDeposit: Button
    lateinit var layoutRegulatoryDeposit: ScrollView
    lateinit var cbRegulatoryDepositConfirm: CheckBox
    lateinit var tvSecureTransactions: TextView
    lateinit var tvRegulatoryDepositMessage: TextView
    /**
     * Taken from the cashier component in onCreate rather than injected; only onResume reads it,
     * for the account's country code.
     */
    var accountManagerProxy: AccountManagerProxy? = null
    lateinit var webView: WebView
    lateinit var btnClose: ImageView
    lateinit var progressBar: ProgressBar
    lateinit var btnContinue: TextView
    lateinit var layoutSuccessfulLandingPage: LinearLayout
    lateinit var tvAmountCredited: TextView

    /**
     * Rebinds the arguments model once the consent dialog reports its terms as done; it is handed
     * to that dialog both when showing it and when finding it again after re-creation.
     */
    val termsDoneListener = {
        bindArgumentsModel()
    }

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is started; each Google Pay result goes straight to the
     * presenter.
     */
    val gPayLauncher = registerForActivityResult(TaskResultContracts.GetPaymentDataResult()) { result ->
        presenter.handleGPayResult(result)
    }

    /** Whether the main content is shown */
    var mainContentShown: Boolean = false

    /** Whether onCreate was just called, so onResume doesn't bind the arguments model a second time */
    var justCreated: Boolean = false

    /** Whether has pending withdrawals **/
    var hasPendingWithdrawals: Boolean = false

    /** Whether the landing page is currently shown */
    var landingPageShown: Boolean = false

    /** Whether the dialog window is pinned to the top of the screen */
    var alignTop: Boolean = false

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Failing fast here means that, once attached, listener is always the host activity.
        if (context !is QuickDepositButtonsListener) {
            throw ClassCastException("$context must implement QuickDepositButtonsListener")
        }

        listener = context
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The window size is derived from dimension resources, so it is reapplied when the
        // configuration changes.
        updateWindowLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Read and cleared by onResume to skip the rebind on the first resume, because
        // onViewCreated has already bound the model.
        justCreated = true

        // The account manager is fetched from the component before injection; neither step depends
        // on the other.
        val cashierComponent = ComponentRegistry.getComponent(CashierComponent::class.java)
        accountManagerProxy = cashierComponent.accountManager()
        cashierComponent.inject(this)

        // Defaults to false when there are no arguments or the key is absent.
        alignTop = arguments?.getBoolean(EXTRA_ALIGN_TOP, false) ?: false
        // Re-attach the listener to a consent dialog that is already shown, so we're notified when the terms are done.
        val consentDialog = parentFragmentManager
                .findFragmentByTag("customer consent dialog") as? CustomerConsentDialogFragment
                // The tag looked up here must match the one used in showCustomerConsentDialog, or
                // a restored consent dialog would keep no link to this instance.
                if(consentDialog != null){
                    consentDialog.onTermsDoneListener = { termsDoneListener() }
                }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Back presses and outside taps can't close the dialog, so it ends only through dismiss,
        // reached from closeDialog or the continue button.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.modal_quickdeposit, container, false)
        // The web view fills its container and sits above the safer gambling message, with top and
        // bottom margins taken from dimension resources.
        val saferGamblingParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        saferGamblingParams.addRule(RelativeLayout.ABOVE, R.id.saferGamblingMessage)
        saferGamblingParams.setMargins(
            0,
            resources.getDimension(R.dimen.qd_margin_55).toInt(),
            0,
            resources.getDimension(R.dimen.qd_margin_20).toInt()
        )

        val webViewContainer = view.findViewById<ViewGroup>(R.id.evdavioContainerWebView)
        // The web view starts hidden; only loadUrlIntoWebView or showMainContent reveals it.
        webView = WebViewTools.setupWebView(webViewContainer, saferGamblingParams)
        webView.makeGone()

        // The fraud checker is refreshed before onViewCreated subscribes to its blackbox
        // observable.
        presenter.fraudChecker.refresh()

        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is detached only when the fragment is destroyed, later than the bus
        // unregistration in onDismiss.
        presenter.detach()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Pairs with the bus registration in onViewCreated.
        presenter.bus.unregister(presenter)
    }

    override fun onResume() {
        super.onResume()

        // Reapplies the window size and alignment on every resume, since a resize before onResume
        // may not have had a window yet.
        updateWindowLayout()

        // Example: on the first resume after onCreate, justCreated is true and nothing is bound.
        // On a later resume before showMainContent has run, the model is bound again; once the
        // main content is shown, it never rebinds here.
        if (!justCreated && !mainContentShown) {
            bindArgumentsModel()
        }
        justCreated = false

        // The safer gambling message is refreshed on every resume that has a model; the country
        // code may be null when no account state is available.
        arguments?.getParcelable<QuickDepositMethod>(EXTRA_QUICK_DEPOSIT_METHOD_MODEL) ?.run {
            SaferGamblingSettings.refreshSaferGamblingMessage(
                tv = this@QuickDepositDialog.saferGamblingMessage,
                model = this,
                bus = bus,
                countryCode = accountManagerProxy?.currentState?.accountInfo?.countryCode
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Initialise all the views
        btnAcceptRegulatoryDeposit = view.findViewById(R.id.btnAcceptRegulatoryDeposit)
        btnClose = view.findViewById(R.id.btnClose)
        btnContinue = view.findViewById(R.id.btnContinue)
        btnPendingWithdrawals = view.findViewById(R.id.btnPendingWithdrawals)
        btnTryAgain = view.findViewById(R.id.btnTryAgain)
        cbRegulatoryDepositConfirm = view.findViewById(R.id.cbRegulatoryDepositConfirm)
        layoutErrorLandingPage = view.findViewById(R.id.layoutErrorLandingPage)
        layoutPendingWithdrawalsText = view.findViewById(R.id.layoutPendingWithdrawalsText)
        layoutRegulatoryDeposit = view.findViewById(R.id.layoutRegulatoryDeposit)
        layoutSuccessfulLandingPage = view.findViewById(R.id.layoutSuccessfulLandingPage)
        progressBar = view.findViewById(R.id.progressBar)
        tvAmountCredited = view.findViewById(R.id.tvAmountCredited)
        tvRegulatoryDepositMessage = view.findViewById(R.id.tvRegulatoryDepositMessage)
        tvSecondaryText = view.findViewById(R.id.tvSecondaryText)
        tvSecureTransactions = view.findViewById(R.id.tvSecureTransactions)
        saferGamblingMessage = view.findViewById(R.id.saferGamblingMessage)
        gPayCompose = view.findViewById(R.id.compose_g_pay)

        // The regulatory message may contain HTML links
        tvRegulatoryDepositMessage.movementMethod = LinkMovementMethod.getInstance()

        // Register the presenter and attach this view to it
        presenter.bus.register(presenter)
        // Attaching the view must precede the subscription and binding below, since both can make
        // the presenter call back into this dialog.
        presenter.view = this

        // Each blackbox value is passed to processArgumentsModel; the success and error handlers
        // are both empty, so nothing here reacts to either.
        val observer = presenter.fraudChecker.blackboxObservable()
                .map { presenter.processArgumentsModel(it) }
                .subscribe({}, {})
        // Held until the fraud check's token fetch ends on its own.
        DisposableHolder.hold(observer)
        // Starts the flow by asking the presenter for the web view configuration.
        bindArgumentsModel()

        btnClose.setOnClickListener { closeDialog() }

        // Continue logs the analytics event and dismisses, but unlike closeDialog it doesn't
        // notify the listener.
        btnContinue.setOnClickListener {
            AnalyticsEvents.logQuickDeposit(presenter.ended)
            dismiss()
        }

        // Does nothing when the arguments carry no model; otherwise the presenter retries and the
        // host is told about the same model.
        btnTryAgain.setOnClickListener {
            arguments?.getParcelable<QuickDepositMethod>(EXTRA_QUICK_DEPOSIT_METHOD_MODEL)?.let {
                presenter.retryTransaction(it)
                listener?.tryAgainButtonClicked(it)
            }
        }

        btnPendingWithdrawals.setOnClickListener { listener?.pendingWithdrawalsClicked() }

        // Accepting the regulatory deposit records the acceptance and then reuses the host's
        // try-again callback with the model.
        btnAcceptRegulatoryDeposit.setOnClickListener {
            arguments?.getParcelable<QuickDepositMethod>(EXTRA_QUICK_DEPOSIT_METHOD_MODEL)?.let {
                presenter.registerRegulatoryAcceptance(it)
                listener?.tryAgainButtonClicked(it)
            }
        }

        cbRegulatoryDepositConfirm.setOnCheckedChangeListener(RegulatoryCheckedListener(this))

        // The Compose content receives this dialog and is wrapped in ThemedContainer.
        gPayCompose.setContent {
            ThemedContainer {
                QuickDepositContent(this@QuickDepositDialog)
            }
        }
    }

    /**
     * The dialog is closed first, which logs the event and notifies the host, and then the account
     * verification call to action is posted on the bus as sticky.
     */
    override fun redirectToAccountVerification() {
        closeDialog()
        bus.postSticky(CallToActionHolder(CashierCta.AccountVerificationCta()))
    }

    /**
     * Shown on the parent fragment manager under the tag that onCreate searches for, with the
     * terms-done callback set before showing.
     */
    override fun showCustomerConsentDialog(ids: List<Int>) {
        CustomerConsentDialogFragment.getInstance(ids)
            .apply { onTermsDoneListener = { termsDoneListener() } }
            .show(parentFragmentManager, "customer consent dialog")
    }

    override fun showDefaultErrorLandingPage() {
        showErrorLandingPage(getString(R.string.qd_error))
    }

    override fun showDefaultServerErrorLandingPage() {
        showErrorLandingPage(getString(R.string.qd_server_error))
    }

    /**
     * The view check runs in the animation end callback because the view may be gone 250 ms later.
     * Setting landingPageShown keeps a later showGPay from bringing the Google Pay content back.
     */
    override fun showErrorLandingPage(text: String?) {
        fadeOutProgressBar(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                view?.let {
                    landingPageShown = true
                    progressBar.makeGone()
                    gPayCompose.makeGone()
                    tvSecondaryText.text = text
                    fadeIn(layoutErrorLandingPage)
                }
            }
        })
    }

    /**
     * Switches instantly with no fade. Example: after a success or error landing page has set
     * landingPageShown, Google Pay stays hidden while the progress bar and web view are still
     * hidden.
     */
    override fun showGPay() {
        progressBar.makeGone()
        webView.makeGone()
        if (landingPageShown) {
            gPayCompose.makeGone()
        } else {
            gPayCompose.makeVisible()
        }
    }

    /**
     * The fade-in is skipped when the progress bar is already visible, so its alpha isn't
     * restarted from zero.
     */
    override fun showLoading() {
        if (view != null) {
            hideMainContent()
            if (progressBar.visibility != View.VISIBLE) {
                fadeIn(progressBar)
            }
        }
    }

    /**
     * The flag is set before the animation starts, so a resume during the 250 ms fade already
     * skips rebinding.
     */
    override fun showMainContent() {
        mainContentShown = true
        fadeOutProgressBar(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                view?.let {
                    progressBar.makeGone()
                    fadeIn(webView)
                    if (hasPendingWithdrawals) {
                        fadeIn(btnPendingWithdrawals)
                        fadeIn(layoutPendingWithdrawalsText)
                    }
                }
            }
        })
    }

    /**
     * The snippet is HTML converted to spanned text, so its links respond through the movement
     * method set in onViewCreated.
     */
    override fun showRegulatoryDepositView(snippet: String) {
        view?.let {
            tvRegulatoryDepositMessage.text = snippet.toSpannedHtml()
            fadeOutProgressBar(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animation: Animator) {
                    progressBar.makeGone()
                    fadeIn(layoutRegulatoryDeposit)
                }
            })
        }
    }

    override fun showSecureTransactionSign() {
        tvSecureTransactions.makeVisible()
    }

    /**
     * The formatted amount is inserted into the success string resource.
     */
    override fun showSuccessfulLandingPage(formatedAmount: String) {
        fadeOutProgressBar(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                view?.let {
                    landingPageShown = true
                    progressBar.makeGone()
                    gPayCompose.makeGone()
                    val message = getString(R.string.qd_success, formatedAmount)
                    tvAmountCredited.text = message
                    fadeIn(layoutSuccessfulLandingPage)
                }
            }
        })
    }

    /**
     * The pending withdrawal views are touched only when bindArgumentsModel has found pending
     * withdrawals.
     */
    override fun hideMainContent() {
        webView.makeGone()
        gPayCompose.makeGone()
        if (hasPendingWithdrawals) {
            btnPendingWithdrawals.makeGone()
            layoutPendingWithdrawalsText.makeGone()
        }
    }

    override fun hideRegulatoryDepositView() {
        layoutRegulatoryDeposit.makeGone()
    }

    override fun hideSecureTransactionSign() {
        tvSecureTransactions.makeGone()
    }

    /**
     * The URL is built from the config. When it is non-empty, the last deposit, the quick amount
     * buttons and, if there is a deposit limit, its periodicity id, limit and remaining value as
     * strings are appended as parameters. An empty URL is posted as it is.
     */
    override fun loadUrlIntoWebView(config: QuickDepositWebViewConfig, quickDepositMethodModel: QuickDepositMethod) {
        gPayCompose.makeGone()
        webView.makeVisible()
        var url = DeepLinkUrlBuilder.buildUrl(config)
        if (url.isNotEmpty()) {
            val props = HashMap<String, Any?>()
            props["amount"] = quickDepositMethodModel.lastDeposit
            props["quickAmountButtons"] = quickDepositMethodModel.quickAmountButtons

            quickDepositMethodModel.depositLimit?.run {
                props["limitErrorPeriodicity"] = periodicityId.toString()
                props["limitErrorLimit"] = limit.toString()
                props["limitErrorRemaining"] = remaining.toString()
            }
            url = DeepLinkUrlBuilder.appendParams(url, props)
        }

        webView.webChromeClient = WebChromeClient()
        // The deposit page's navigation is handled by QuickDepositWebViewClient, which gets this
        // dialog and the bus and is wrapped in a delegating client.
        webView.webViewClient = DelegatingWebViewClient(QuickDepositWebViewClient(this, bus))
        webView.settings.javaScriptEnabled = true
        // The page is loaded with a POST that has an empty body.
        webView.postUrl(url, byteArrayOf())
    }

    override fun makeGPayRequest(task: Task<PaymentData>) {
        // Waits for the payment data task to complete, then launches the result contract with the
        // finished task; the outcome arrives in gPayLauncher's callback.
        task.addOnCompleteListener { gPayLauncher.launch(it) }
    }

    /**
     * Logging and the listener callback come before dismiss, while the fragment is still attached.
     */
    fun closeDialog() {
        AnalyticsEvents.logQuickDeposit(presenter.ended)
        listener?.closeButtonClicked()
        dismiss()
    }

    /**
     * Animates alpha from 1 to 0 over 250 ms and calls the listener at the end; without a view
     * nothing starts, so the callback never runs.
     */
    fun fadeOutProgressBar(animatorListener: SimpleAnimatorListener) {
        if (view != null) {
            val animator = ObjectAnimator.ofFloat(progressBar, "alpha", 1.0f, 0.0f)
            animator.duration = 250
            animator.addListener(animatorListener)
            animator.start()
        }
    }

    /**
     * Requests the web view configuration for the model. When the model has one or more pending
     * withdrawals, it sets the flag and writes their total amount and count into views looked up
     * by id in the host activity. A count of zero, or no pending withdrawals at all, leaves the
     * flag unchanged.
     */
    fun bindArgumentsModel() {
        arguments?.let { args ->
            args.getParcelable<QuickDepositMethod>(EXTRA_QUICK_DEPOSIT_METHOD_MODEL)?.run {
                presenter.requestWebViewConfiguration(this)
                pendingWithdrawals ?.run {
                    if (count > 0) {
                        hasPendingWithdrawals = true
                        activity?.findViewById<TextView>(R.id.payBtnTotalAmount)?.setText(formattedTotalAmount)
                        activity?.findViewById<TextView>(R.id.payBtnCount)?.text = count.toString()
                    }
                }
            }
        }
    }

    fun updateWindowLayout() {
        // Example: a count of 2 selects the taller height resource, while no model, no pending
        // withdrawals or a count of 0 selects the default height.
        val pendingWithdrawalsCount = arguments?.getParcelable<QuickDepositMethod>(EXTRA_QUICK_DEPOSIT_METHOD_MODEL)?.pendingWithdrawals?.count ?: 0
        val windowHeight =
            if (pendingWithdrawalsCount > 0) {
                resources.getDimensionPixelSize(R.dimen.qd_modal_window_height_with_pw)
            } else {
                resources.getDimensionPixelSize(R.dimen.qd_modal_window_height)
            }

        // Before the dialog or its window exists, nothing is applied.
        dialog?.window?.run {
            // When alignTop is set, pinned to the top of the screen and pushed down by an integer resource offset.
            if (alignTop) {
                setGravity(Gravity.TOP)
                // The vertical offset comes from an integer resource and is combined with top
                // gravity.
                attributes.y = resources.getInteger(R.integer.qd_modal_window_y_offset)
            }

            setLayout(
                resources.getDimensionPixelSize(R.dimen.qd_modal_window_width),
                windowHeight
            )
        }
    }

    /**
     * Listener to be implemented by the activities that host a [QuickDepositDialog]
     */
    interface QuickDepositButtonsListener {

        /**
         * Callback for when the user taps the "close" button
         */
        fun closeButtonClicked()

        /**
         * Callback for when the user taps the "pending withdrawals" button
         */
        fun pendingWithdrawalsClicked()

        /**
         * Callback for when the user taps the "try again" button
         */
        fun tryAgainButtonClicked(payload: QuickDepositMethod)
    }

    companion object {
        /**
         * Stores the model and the align-top flag in the arguments bundle, which onCreate,
         * onResume, the button handlers and updateWindowLayout all read back from.
         */
        fun newInstance(quickDepositMethodModel: QuickDepositMethod, alignTop: Boolean = false): QuickDepositDialog {
            val args = Bundle()
            args.putParcelable(EXTRA_QUICK_DEPOSIT_METHOD_MODEL, quickDepositMethodModel)
            args.putBoolean(EXTRA_ALIGN_TOP, alignTop)

            val qdFragment = QuickDepositDialog()
            qdFragment.setArguments(args)

            return qdFragment
        }

        /**
         * The bundle keys are private, so newInstance is the way to supply the model and the flag.
         */
        private const val EXTRA_QUICK_DEPOSIT_METHOD_MODEL = "qdModel"
        private const val EXTRA_ALIGN_TOP = "alignTop"

        /**
         * Sets the view's visibility to visible and fades it in
         * @param view the view to fade in
         */
        @JvmStatic
        fun fadeIn(view: View) {
            // The view is made visible before the animation starts, and the animation raises alpha
            // from 0 to 1 over the same 250 ms used by fadeOutProgressBar.
            view.makeVisible()
            val animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
            animator.duration = 250
            animator.start()
        }
    }
}
