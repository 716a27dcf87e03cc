/*
 * Hosts a casino game in a full-screen WebView. onCreate reads the game and session extras from
 * the launching intent, configures the WebView and its client, and builds a CasinoGamePresenter
 * around a GamePageContent. The presenter then drives the screen through the RenbeLorView and
 * quick-deposit listener callbacks below, most of which hand a CTA to ctaNavigator, and some of
 * which also stop loading or finish. onPause and onResume pause and resume both the WebView and
 * the presenter's session ticker and timer, so presenter must be assigned in onCreate before
 * either runs. When a ctc_casino_game_id extra is present, a header view shows state and effects
 * from CtcCasinoViewModel.
 */
package com.evdavio.feature.casino.ui.views.activities

import com.evdavio.core.accountmanager.currentState
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import app.cta3.BetAction as CasinoCta
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.commons.presentation.views.custom.WebViewTools
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.analytics.trackingtools.attribution.AttributionTrack
import com.evdavio.core.api.push.WebSocketService
import com.evdavio.core.di.component.DaggerViewModelComponentProvider
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.core.navigation.model.OffersCta
import com.evdavio.core.navigation.model.SaferGamblingCta
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.casino.domain.GameLauncher
import com.evdavio.feature.casino.ui.databinding.ActivityCasinoGameLaunchBinding
import com.evdavio.feature.casino.ui.helpers.CasinoGameLaunchWebViewClient
import com.evdavio.feature.casino.ui.helpers.CasinoUrlHelper
import com.evdavio.feature.casino.ui.presenters.CasinoGamePresenter
import com.evdavio.feature.flags.FeatureFlag
import app.di15.ComponentRegistry
import app.coroutines2.getOrCreateScope
import durations.TimeFormatter
import app.livedata.extensions.setMargins
import app.livedata.extensions.updateVisibility
import app.compat.collectInLifecycle
import app.format.formatCurrency
import app.casino.push.CasinoResetTask
import app.casino.push.GamePageContent
import casino.injection.CasinoFragmentInjector
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlinx.coroutines.launch
import parcel.LobbyType
import app.core.factory.Logger2 as AppLogger
import cta.CtaProcessorRegistry as CtaNavigator
import toast.FeedbackNotifier
import app.cashier.model.QuickDepositMethod
import cashier.payments.GetPaymentMethodsUseCase
import kd.CtcCasinoViewModel
import app.webview.client.DelegatingWebViewClient
import casino.renbelor.RenbeLorView

/**
 * Acts as the presenter's view, RenbeLorView, and as the listener for QuickDepositDialog buttons,
 * so presenter and dialog results arrive here as method calls.
 */
class CasinoGameLaunchActivity :
    BindingActivity<ActivityCasinoGameLaunchBinding>(ActivityCasinoGameLaunchBinding::inflate),
    RenbeLorView,
    QuickDepositDialog.QuickDepositButtonsListener {

    /**
     * Assigned only in onCreate; every lifecycle method after it dereferences it, and reading a
     * lateinit before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: CasinoGamePresenter
    /**
     * Created by WebViewTools inside contentLayout; its generated id is how updateWebViewMargins
     * finds it again.
     */
    lateinit var casinoWebView: WebView
    /**
     * Stays 0 when the game_id extra is absent; reset passes it unchanged to the offer-detail CTA.
     */
    var gameId: Long = DEFAULT_VALUE.toLong()
    private var gameName: String? = null
    var launchLocation: String? = null
    /**
     * Chooses between the brand logo and the deposit button in updateBrandVisibility, and forces
     * isSessionPalCountry to false.
     */
    private var isFtpGame = false
    private var showSessionPal = false
    private var isSessionPalCountry = false

    private var ctaEventHandler: CasinoFragmentInjector? = null

    /**
     * Injected fields are only usable after ctaEventHandler.inject(this) in onCreate;
     * accountManager is first read right after that call.
     */
    @Inject
    lateinit var accountManager: AccountManagerProxy

    @Inject
    lateinit var attributionTrack: AttributionTrack

    @Inject
    lateinit var gameLauncher: GameLauncher

    @Inject
    lateinit var customNotification: FeedbackNotifier

    @Inject
    lateinit var webSocketService: WebSocketService

    @Inject
    lateinit var featureFlag: FeatureFlag

    @Inject
    lateinit var ctaNavigator: CtaNavigator

    @Inject
    lateinit var getQuickDepositMethodUseCase: GetPaymentMethodsUseCase

    /**
     * Reads as an empty string when the extra is missing, and a blank value hides the ctc header.
     */
    private val gameIdLazy = lazy { intent.getStringExtra("ctc_casino_game_id").orEmpty() }
    private val gameLaunchLazy = lazy { intent.getSerializableExtra("game_launch_object") }

    /**
     * Built on first access, which requires the application to implement
     * DaggerViewModelComponentProvider; otherwise the cast throws ClassCastException.
     */
    val viewModel: CtcCasinoViewModel by lazy {
        val appComponent = (application as DaggerViewModelComponentProvider).result

        val factory = RenbeLorViewModelFactory(this, appComponent)
        ViewModelProvider(this, factory).get(CtcCasinoViewModel::class.java)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        // Injection must come before the country-code reads below, which use accountManager.
        ctaEventHandler = ctaEventHandler ?: ComponentRegistry.getComponent<CasinoFragmentInjector>(CasinoFragmentInjector::class.java)
        ctaEventHandler?.inject(this)

        isFtpGame = intent.getBooleanExtra("is_ftp_game", false)

        AppLogger.instance.log("Country code: ${accountManager.currentState.account.countryCode}")

        // Evaluated only if the intent asks for it, e.g. show_session_pal true and the account
        // country code listed in the string array gives true; with the extra false the array is
        // not read.
        showSessionPal =
            if (intent.getBooleanExtra("show_session_pal", false)) {
                resources.getStringArray(2130903043)
                    .contains(accountManager.currentState.account.countryCode)
            } else {
                false
            }

        // Independent of the show_session_pal extra: true for any listed country code unless the
        // game is an FTP game.
        isSessionPalCountry =
            resources.getStringArray(2130903043)
                .contains(accountManager.currentState.account.countryCode) && !isFtpGame

        updateBrandVisibility()

        // Passing -1 for both dimensions requests MATCH_PARENT width and height inside
        // contentLayout.
        casinoWebView =
            binding.contentLayout.let {
                WebViewTools.setupWebView(it, ConstraintLayout.LayoutParams(-1, -1))
            }
        // The generated id lets updateWebViewMargins look the WebView up with findViewById.
        casinoWebView.id = ViewCompat.generateViewId()

        gameId = intent.getLongExtra("game_id", DEFAULT_VALUE.toLong())
        gameName = intent.getStringExtra("game_name")
        launchLocation = intent.getStringExtra("launch_location")

        @Suppress("DEPRECATION")
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
        )

        // The login token is captured once, here, for the URL helper used by the WebView client.
        val urlHelper = CasinoUrlHelper(this, accountManager.currentState.loginState.token)
        val customWebViewClient = CasinoGameLaunchWebViewClient(this, urlHelper)

        // The custom game client is reached through DelegatingWebViewClient rather than being set
        // directly.
        casinoWebView.setWebViewClient(DelegatingWebViewClient(customWebViewClient))
        // DOM storage and JavaScript are both enabled for the game page content.
        casinoWebView.settings.setDomStorageEnabled(true)
        casinoWebView.settings.setJavaScriptEnabled(true)
        casinoWebView.settings.setCacheMode(WebSettings.LOAD_DEFAULT)
        casinoWebView.settings.setUseWideViewPort(true)

        val cookieManager = CookieManager.getInstance()
        // Third-party cookies are accepted for this WebView only.
        cookieManager.setAcceptThirdPartyCookies(casinoWebView, true)

        // Remote WebView debugging is switched on only when the app is built debuggable.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // Missing extras fall back to an empty string or false, so GamePageContent always gets
        // non-null values.
        val gameUrl = intent.getStringExtra("game_url") ?: ""
        val useHtml = intent.getBooleanExtra("game_use_html", false)
        val gameHtml = intent.getStringExtra("game_html_page") ?: ""
        val sessionId = intent.getStringExtra("session_id") ?: ""
        val gameSessionArgs = GamePageContent(gameUrl, gameHtml, useHtml, showSessionPal, isSessionPalCountry, sessionId)

        // The activity passes itself as the view, so presenter results come back through the
        // override methods below.
        presenter =
            CasinoGamePresenter(
                this,
                webSocketService,
                gameSessionArgs,
                getQuickDepositMethodUseCase,
            )

        updateBrandVisibility()
        // Runs after the WebView exists and has its id, since updateWebViewMargins looks it up by
        // that id.
        updateWebViewMargins()

        with(binding.placeholderLayout) {
            // Sends the user to the DEPOSIT account section and stops the game page loading; the
            // activity stays open.
            depositButton.setOnClickListener {
                ctaNavigator.processCta(CashierCta.NavigateToAccountSection("DEPOSIT", null))
                casinoWebView.stopLoading()
            }

            // Disabled to block repeat taps while quick-deposit methods load; re-enabled by
            // onResume, openDeposit and closeButtonClicked.
            casinoDepositButton.setOnClickListener {
                casinoDepositButton.isEnabled = false
                presenter.getOrCreateScope().launch { presenter.loadQuickDepositMethods() }
            }

            // The ctc header and its view-model collection are set up only for a non-blank ctc
            // game id.
            if (!gameIdLazy.value.isBlank()) {
                ctcHeaderView.visibility = View.VISIBLE

                this@CasinoGameLaunchActivity.collectInLifecycle(
                    viewModel.ctcGameState(gameIdLazy.value),
                ) { state -> ctcHeaderView.setState(state) }

                this@CasinoGameLaunchActivity.collectInLifecycle(
                    viewModel.effects,
                ) { effect -> ctcHeaderView.handleEffect(effect) }

                // Any fragment result under this key asks the view model to show its summary; the
                // key and bundle are ignored.
                supportFragmentManager.setFragmentResultListener(
                    "TorraViaClickResultKey",
                    this@CasinoGameLaunchActivity,
                ) { _, _ -> viewModel.showSummary() }
            } else {
                ctcHeaderView.visibility = View.GONE
            }
        }
    }

    /**
     * Two-press exit: the first press sets presenter.isLaunched, shows a message and schedules
     * CasinoResetTask after 2000 ms; a press while isLaunched is true runs the normal back
     * handling and closes the view.
     */
    override fun onBackPressed() {
        if (presenter.isLaunched) {
            super.onBackPressed()
            (presenter.view as RenbeLorView).close()
        } else {
            presenter.isLaunched = true
            customNotification.showShortMessage(getString(2132083042))
            val timer = Timer()
            timer
                .schedule(
                    object : TimerTask() {
                        override fun run() {
                            // Runs on the Timer's background thread, not the main thread;
                            // cancelling afterwards ends that Timer's thread after its single run.
                            CasinoResetTask(presenter).run()
                            timer.cancel()
                        }
                    },
                    2000,
                )
        }
    }

    /**
     * Always shows the placeholder, then shows exactly one of the brand logo (FTP game) or the
     * casino deposit button (other games).
     */
    fun updateBrandVisibility() {
        binding.placeholderLayout.root.visibility = View.VISIBLE
        binding.placeholderLayout.casinoBrandLogo.visibility = if (isFtpGame) View.VISIBLE else View.GONE
        binding.placeholderLayout.casinoDepositButton.visibility = if (isFtpGame) View.GONE else View.VISIBLE
    }

    /**
     * Pauses the WebView before super, locks orientation to sensor portrait on API 27 and above,
     * then closes the session ticker connection and disposes the timer.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onPause() {
        casinoWebView.onPause()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        }

        super.onPause()

        presenter.sessionTicker.finalizeConnection()

        presenter.timerDisposable?.dispose()
        // Clearing the reference leaves no disposed timer behind when onResume starts a new one.
        presenter.timerDisposable = null
    }

    /**
     * Reverses onPause: frees orientation on API 27 and above, resumes the WebView, and restarts
     * the timer or ticker when the session arguments call for them.
     */
    override fun onResume() {
        super.onResume()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
        }

        casinoWebView.onResume()

        val gameSessionArgs = presenter.gameSessionArgs

        if (gameSessionArgs.isReloadable) {
            presenter.startTimer()
        }

        if (gameSessionArgs.isFullScreen) {
            presenter.let { presenter ->
                presenter.sessionTicker.setCallback(presenter.sessionCallback)
                // The ticker gets its callback before it subscribes with the session id.
                presenter.sessionTicker.subscribe(gameSessionArgs.sessionId)
            }
        }

        // Re-enables the deposit button in case the quick-deposit flow left it disabled.
        binding.placeholderLayout.casinoDepositButton.isEnabled = true
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Margins are applied again after a configuration change.
        updateWebViewMargins()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy.
        casinoWebView.destroy()
    }

    /**
     * Looks up the WebView by its generated id and applies a margin read from a dimension
     * resource, in pixels.
     */
    fun updateWebViewMargins() {
        val iFrame = binding.contentLayout.findViewById<WebView>(casinoWebView.id)
        val newMargin = resources.getDimensionPixelSize(2131165411)

        iFrame.setMargins(0, newMargin)
    }

    /**
     * Unlike hideContent, this leaves the activity open after navigating to DEPOSIT and stopping
     * the page load.
     */
    override fun openDeposit() {
        binding.placeholderLayout.casinoDepositButton.isEnabled = true
        ctaNavigator.processCta(CashierCta.NavigateToAccountSection("DEPOSIT", null))
        casinoWebView.stopLoading()
    }

    override fun close() = finish()

    /** The placeholder (brand logo or deposit button) stands while the game loads. */
    override fun showLoading() = updateBrandVisibility()

    /**
     * A missing token follows the same path as a required login.
     */
    override fun onTokenMissing() = onLoginRequired()

    /**
     * A valid token goes straight to the deposit section.
     */
    override fun onTokenValid() = openDeposit()

    public override fun onStart() = super.onStart()

    public override fun onStop() = super.onStop()

    /**
     * Shows a short message, then hideContent sends the user to LOGIN and finishes.
     */
    override fun onLoginRequired() {
        customNotification.showShortMessage(getString(2132083292))
        hideContent()
    }

    /**
     * The text uses the absolute value and the sign picks the icon, e.g. -12.5 shows 12.5 in the
     * account currency with the drawable for negative balances; 0.0 uses the other drawable.
     */
    fun showBalance(balance: Double) {
        binding.placeholderLayout.root.updateVisibility(true, false)

        with(binding.placeholderLayout) {
            balanceTextView.text = formatCurrency(balance.absoluteValue, accountManager.currentState.account.currency)

            val drawableRes =
                if (balance < 0.0) {
                    2131232453
                } else {
                    2131232454
                }

            balanceImageView.setImageResource(drawableRes)

            balanceTextView.visibility = View.VISIBLE
            balanceImageView.visibility = View.VISIBLE
        }
    }

    /**
     * The seconds are formatted by TimeFormatter with ":" separators before the label and icon are
     * shown.
     */
    fun showTimeout(seconds: Int) {
        binding.placeholderLayout.root.updateVisibility(true, false)

        with(binding.placeholderLayout) {
            timeoutTextView.text =
                TimeFormatter.format(
                    seconds,
                    TimeFormatter.Separators(":", ":", ":", ""),
                    true,
                )

            timeoutTextView.visibility = View.VISIBLE
            timeoutImageView.visibility = View.VISIBLE
        }
    }

    /**
     * The slug opens a static page detail through the CTA navigator.
     */
    override fun showTitle(slug: String) {
        ctaNavigator.processCta(StaticPagesDetailCta(slug))
    }

    override fun showImage(
        name: String,
        lobbyType: LobbyType,
    ) {
        // The lobby type supplies its slug as the category slug.
        ctaNavigator.processCta(CasinoCta.CategoryAction(name, lobbyType.slug))
    }

    override fun showSummary(
        tag: String,
        slug: String,
        name: String,
    ) {
        ctaNavigator.processCta(CasinoCta.CategoryAction(name, slug, tag))
    }

    /**
     * Opens the safer-gambling section named by section, then stops loading and finishes the
     * activity.
     */
    override fun showMessage(section: String) {
        ctaNavigator.processCta(SaferGamblingCta.ObreVo(section))
        casinoWebView.stopLoading()
        finish()
    }

    override fun showPromotions() {
        ctaNavigator.processCta(OffersCta.NavigateToPromoHubSection("alloffers"))
    }

    /**
     * Routes to the LOGIN account section, then stops loading and finishes.
     */
    override fun hideContent() {
        ctaNavigator.processCta(CashierCta.NavigateToAccountSection("LOGIN", null))
        casinoWebView.stopLoading()
        finish()
    }

    /**
     * Opens the casino account history section; the activity stays open.
     */
    override fun retry() {
        ctaNavigator.processCta(CashierCta.NavigateToAccountSection("ACCOUNTHISTORYCASINO", null))
        casinoWebView.stopLoading()
    }

    override fun reset() {
        // highlighted is true only for a bonus balance above 0.0, e.g. 0.0 gives false.
        ctaNavigator.processCta(OffersCta.NavigateToOfferDetail(gameId, gameName, highlighted = accountManager.currentState.balance.bonusBalance > 0.0))
    }

    override fun setTimer(casinoLobbyDataVersion: Long) {
        // Finishes this activity and starts a new real-money launch of the same game name, with
        // null name or location sent as empty strings.
        finish()
        gameLauncher.launch(casinoLobbyDataVersion, gameName.orEmpty(), demo = false, launchLocation = launchLocation.orEmpty())
    }

    override fun closeButtonClicked() {
        // Only re-enables the casino deposit button disabled on tap.
        binding.placeholderLayout.casinoDepositButton.isEnabled = true
    }

    override fun pendingWithdrawalsClicked() {
        ctaNavigator.processCta(CashierCta.NavigateToAccountSection("PENDING_WITHDRAWALS", null))
        casinoWebView.stopLoading()
    }

    /**
     * Dismisses the dialog tagged QUICK_DEPOSIT_DIALOG if one is found as a DialogFragment
     * (otherwise the safe cast gives null and nothing is dismissed), then reloads quick-deposit
     * methods.
     */
    override fun tryAgainButtonClicked(model: QuickDepositMethod) {
        (
            supportFragmentManager
                .findFragmentByTag("QUICK_DEPOSIT_DIALOG")
                as? DialogFragment
        )
            ?.dismiss()
        presenter.getOrCreateScope().launch { presenter.loadQuickDepositMethods() }
    }
}
