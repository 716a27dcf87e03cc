/*
 * Base fragment for the PayPal cashier screens that builds the shared layout and web view, leaving
 * presenter setup, listeners, item enabling and PayPal callbacks to subclasses. onCreateView
 * inflates the binding and calls initViews; onViewCreated wires listeners and web view settings
 * before onViewsReady; onActivityCreated sets up the presenter, posts the fragment on the bus and
 * requests server data. The web view is the wrapper's first child, created when the wrapper is
 * empty.
 */
package com.evdavio.feature.cashier.ui.views.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.view.children

import app.ui.layouts.ComposeContainerBinding
import app.livedata.extensions.makeGone
import app.livedata.extensions.makeVisible
import app.core.factory.Logger2 as AppLogger
import paypal.ExternalWindowChromeClient
import app.storage2.KeyValueStore
import toast.FeedbackNotifier
import toast.ToastSnackbarNotifier
import app.webview.client.DelegatingWebViewClient

import com.evdavio.commons.presentation.util.helpers.imageLoader.ImageLoader
import com.evdavio.commons.presentation.views.CommonView
import com.evdavio.commons.presentation.views.custom.WebViewTools
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.views.fragments.AccountBaseFragment
import com.evdavio.feature.cashier.R
import com.evdavio.feature.cashier.domain.data.api.models.ConfigurationWebviewBaseModel
import com.evdavio.feature.cashier.domain.data.api.models.PayPalClientTokenModel
import com.evdavio.feature.cashier.domain.data.api.models.PayPalDepositModel
import com.evdavio.feature.cashier.ui.util.helpers.BVWebviewClient
import com.evdavio.feature.cashier.ui.util.helpers.PayPalHelper

import java.lang.ref.WeakReference

import javax.inject.Inject

abstract class PayPalBaseFragment : AccountBaseFragment() {
    /**
     * Returns the web view inside the wrapper, creating it when the wrapper is still empty.
     */
    val webView: WebView
        get() {
            // Each read re-checks the wrapper: with no children it asks WebViewTools.setupWebView
            // for a web view with match-parent layout params and the paypal_details_item layout,
            // otherwise it reuses the existing child.
            return if (binding.webviewWrapper.childCount == 0) {
                // Looked up through viewRoot, so onCreateView must have run before the first read.
                val mainLayout = viewRoot.findViewById<View>(R.id.webview_wrapper) as ViewGroup
                WebViewTools.setupWebView(mainLayout, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                ), R.layout.paypal_details_item)
            } else {
                // The first child must be a WebView, otherwise the cast throws.
                binding.webviewWrapper.children.first() as WebView
            }
        }

    /**
     * Nullable because the lookup in initViews may find no info container, so callers must use
     * safe calls.
     */
    protected var infoContainer: LinearLayout? = null

    /**
     * Set to the binding root in onCreateView and used by the webView getter.
     */
    protected lateinit var viewRoot: RelativeLayout
    lateinit var wrapperWebview: View
    private lateinit var mainLayout: RelativeLayout
    lateinit var binding: ComposeContainerBinding
    /**
     * Not assigned in this class, yet showContent reads it, so a subclass must set it before
     * showing content.
     */
    protected lateinit var horizontalScrollView: View
    protected lateinit var logo: ImageView
    protected lateinit var itemContainer: LinearLayout

    @Inject
    lateinit var payPalHelper: PayPalHelper

    @Inject
    lateinit var localStorage: KeyValueStore

    abstract fun setupPresenter()

    abstract fun onClientTokenReceived(payPalClientTokenModel: PayPalClientTokenModel)

    abstract fun onTranslationsLoaded(translations: Map<String, String>)

    abstract fun setupListeners()

    abstract fun disableItems()

    abstract fun enableItems()

    abstract fun shouldShowLimits(): Boolean

    open fun onInitialize() {}
    open fun onViewsReady(view: View) {}
    abstract fun onPayPalDeposit(paypalDepositModel: PayPalDepositModel)
    abstract fun onPayPalError(error: String?)

    open fun onPayPalTokenFailed(error: String?) {
        AppLogger.d("PayPal token not acquired: $error")
    }
    open fun onConfigurationLoaded(value: ConfigurationWebviewBaseModel) {}

    /**
     * Handles the show content action.
     */
    open fun showContent() {
        horizontalScrollView.visibility = View.VISIBLE
        wrapperWebview.visibility = View.VISIBLE
        // FOCUS_AFTER_DESCENDANTS lets the main layout take focus only when none of its
        // descendants want it.
        mainLayout.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        hideLoading()
    }

    /**
     * Handles the init views action.
     * @param rootView The root view of the fragment.
     * @param customNotificationImpl The notification handler.
     * @param bus The event bus for communication.
     * @param imageLoader The image loader.
     */
    override fun initViews(
        rootView: View,
        customNotificationImpl: FeedbackNotifier,
        bus: Bus,
        imageLoader: ImageLoader,
    ) {
        super.initViews(rootView, customNotificationImpl, bus, imageLoader)
        infoContainer = rootView.findViewById(R.id.info_container)
        wrapperWebview = rootView.findViewById(R.id.webview_wrapper)
        mainLayout = rootView.findViewById(R.id.main_layout)
    }

    /**
     * Called when activity is created.
     * @param savedInstanceState The saved instance state.
     */
    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter is set up before the fragment is posted on the bus and before the server
        // request, so both can rely on it.
        setupPresenter()
        bus.post(this)
        requestDataFromServer()
    }

    /**
     * Called when creating view.
     * Inflates the layout and initializes the views.
     */
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ComposeContainerBinding.inflate(inflater, container, false)
        viewRoot = binding.root
        // initViews receives a notifier holding the context only weakly and a fresh image loader
        // for this fragment.
        initViews(viewRoot, ToastSnackbarNotifier(WeakReference(context)), bus, ImageLoader.Default.newInstance(this))
        return viewRoot
    }

    /**
     * Called after the view is created.
     * Sets up the listeners, the webview and the visibility of the limits.
     * @param view The root view of the fragment.
     * @param savedInstanceState The saved instance state.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set up before the web view is configured and before onViewsReady.
        setupListeners()

        // The client gets a weak reference so it does not keep the fragment alive.
        val fragmentRef = WeakReference<CommonView>(this)
        webView.webViewClient =
            DelegatingWebViewClient(BVWebviewClient(fragmentRef, bus))
        webView.webChromeClient = ExternalWindowChromeClient()
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // Together with multiple-window support, scripts may open new windows, which are handed to
        // the chrome client set above.
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.setSupportMultipleWindows(true)
        // Runs after the web view is fully configured, so overrides see the final settings.
        onViewsReady(view)

        // Both limit sections share one flag: shown together when shouldShowLimits is true,
        // otherwise both are made gone.
        if (shouldShowLimits()) {
            binding.obbeVikFragment.makeVisible()
            binding.depositLimitsFragment.makeVisible()
        } else {
            binding.obbeVikFragment.makeGone()
            binding.depositLimitsFragment.makeGone()
        }
    }
}
