package com.evdavio.bettingapp.presentation.views.activities

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter
import com.evdavio.bettingapp.presentation.util.helpers.NavigationManager
import com.evdavio.bettingapp.presentation.views.activities.main.MainTabCoordinator
import com.evdavio.bettingapp.presentation.views.activities.main.MainView
import com.evdavio.commons.presentation.views.activities.BaseActivityDelegate
import com.evdavio.commons.presentation.views.activities.BaseActivityDelegateImpl
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.commons.presentation.views.custom.CustomActionBar
import com.evdavio.commons.presentation.views.navigation.MyAccountSection
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.accountmanager.AccountState
import com.evdavio.core.api.Config
import com.evdavio.core.bus.Bus
import com.evdavio.feature.account.ui.presentation.verification.TimeElapseController
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.casino.ui.views.fragments.ViewPagerFragment
import com.evdavio.feature.ratetheapp.domain.RateTheAppCallbacks
import com.evdavio.feature.ratetheapp.ui.RateTheAppDialog
import com.evdavio.feature.peldadex.ui.views.TorriMexDialog
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.pelladex.legs.PellaDexLegsView
import Ra.BetPlaceProgressListener
import app.binding3.CoordinatorViewBinding
import app.customerchat.CustomerChatSync
import events.AppForegroundEvent
import app.livedata.extensions.OnViewBoundsChangedListener
import mvp.presenterScope
import app.navigation3.NavigationState
import app.storage2.SharedPreferencesStore
import toast.FeedbackNotifier
import account.verification.AccountVerificationBannerPresenter
import verification.AccountVerificationView
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class MainActivity :
    BindingActivity<CoordinatorViewBinding>(),
    FullJalvedorFragment.JalvedorFragmentListener,
    CustomActionBar.CustomActionBarListener,
    NavigationState.NavigationTarget,
    QuickDepositDialog.QuickDepositDialogListener,
    ViewPagerFragment.ViewPagerFragmentListener,
    AccountVerificationView,
    MainView,
    BetPlaceProgressListener,
    BaseActivityDelegate by BaseActivityDelegateImpl() {

    /**
     * Keys for the saved-instance-state bundle. onSaveInstanceState writes them and
     * onRestoreInstanceState reads them back, so renaming one loses that value across recreation.
     */
    companion object {
        const val SELECTED_TAB_KEY = "SELECTED_TAB_ID"
        const val BOTTOM_SHEET_STATE = "BOTTOM_SHEET_STATE"
        const val INTENT_WAS_CONSUMED_KEY = "INTENT_WAS_CONSUMED"
        const val ACCOUNT_STATE_KEY = "ACCOUNT_STATE"
    }

    @Inject
    lateinit var accountManager: AccountManagerProxy

    @Inject
    lateinit var pellaDexElroVik: PellaDexLegsView

    @Inject
    lateinit var bus: Bus

    private val toolbarHeightListener = OnViewBoundsChangedListener()

    private lateinit var mMainTabCoordinator: MainTabCoordinator

    private lateinit var mNavigationManager: NavigationManager

    private lateinit var mPreferences: SharedPreferencesStore

    private lateinit var toolbar: Toolbar

    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mDrawerToggle: ActionBarDrawerToggle
    private var mJalvedorFragment: FullJalvedorFragment? = null

    private var mInForeground = false

    private lateinit var mDeepLinkIntentHelper: NavigationState

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    private var accountVerificationBanner: TimeElapseController? = null

    @Inject
    lateinit var accountVerificationBannerPresenter: AccountVerificationBannerPresenter

    @Inject
    lateinit var customNotification: FeedbackNotifier

    /**
     * When the drawer toggle handles the item, the END drawer is also closed, so the two drawers
     * are never open together from this button.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            mDrawerLayout.closeDrawer(Gravity.END)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Tears down what onResume registered: the bus, event handlers, rate-the-app callbacks and the
     * verification banner. Keep the two methods symmetric or handlers pile up on each resume.
     */
    override fun onPause() {
        super.onPause()
        presenter.bus.unregister(presenter)
        presenter.pushLowBalancePrompt.stopWatching()
        if (presenter.progressBarShown) {
            presenter.view?.hideProgressBar()
        }
        presenter.rateTheAppController.callbacks = null
        with(presenter.eventDispatcher) {
            unregister(MainActivityPresenter.LoginEventHandler::class.java)
            unregister(MainActivityPresenter.LogoutEventHandler::class.java)
            unregister(MainActivityPresenter.BalanceEventHandler::class.java)
        }
        presenter.cancelJobs()
        accountVerificationBanner?.let { banner ->
            val bannerPresenter = banner.presenter
            bannerPresenter.detachView()
            // Empties the KYC strategies so a detached banner presenter holds none of them until
            // onResume sets up a new banner.
            bannerPresenter.kycStrategies = arrayOf<PushGatewayKYCStrategyV2>()
            banner.bannerView.presenter.detachView()
        }
        // Dropping the reference lets setupWarningBanner build a fresh banner on the next resume.
        accountVerificationBanner = null
        disableLowBalancePromptDialog()
        mInForeground = false
    }

    /**
     * Runs after state restore. The START drawer is closed before syncState so the toggle icon
     * matches a closed drawer.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mDrawerLayout.closeDrawer(Gravity.START)
        mDrawerToggle.syncState()
        // Needs mPreferences and the binding, which are ready by post-create.
        pellaDexElroVik.setup(this, binding.pelladexElroVik, mPreferences)
    }

    override fun onRateTheApp(callback: RateTheAppCallbacks.Listener) {
        val dialog = RateTheAppDialog.newInstance()
        dialog.setListener { rating -> callback.onRate(this, rating) }
        dialog.show(supportFragmentManager, "rate_the_app_dialog")
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reattaches the view before restoring, since the presenter may have lost it while the
        // activity was recreated.
        presenter.view = this

        val intentWasConsumed = savedInstanceState.getBoolean(INTENT_WAS_CONSUMED_KEY)
        // Keeps a deep link that was already handled from being handled again after recreation.
        mDeepLinkIntentHelper.consumed = intentWasConsumed

        val restoredAccountState =
            savedInstanceState.getParcelable<Parcelable>(ACCOUNT_STATE_KEY) as? AccountState
        val persistedToken = presenter.settingsRepository.getToken()
        // The saved account state is only applied when it belongs to the current session.
        with(presenter.accountManager) {
            if (currentState.settings.hasToken() &&
                persistedToken == currentState.settings.token &&
                restoredAccountState != null
            ) {
                // All four parts are written in one transaction and committed together, so
                // listeners never see a half-restored account.
                createTransaction().apply {
                    updateSettings(restoredAccountState.settings)
                    updateInfo(restoredAccountState.accountInfo)
                    updateStakes(restoredAccountState.stakes)
                    updateBalance(restoredAccountState.balance)
                }.commitRestoredState()
            }
        }

        // When the bundle has no entry, the sheet starts hidden.
        val bottomSheetState =
            savedInstanceState.getInt(BOTTOM_SHEET_STATE, BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior.state = bottomSheetState
        setupJalvedorBottomSheet(bottomSheetBehavior.state)
    }

    override fun onResume() {
        super.onResume()
        mInForeground = true
        checkIntentExtras()
        setupWarningBanner()
        presenter.bus.register(presenter)
        presenter.rateTheAppController.callbacks = presenter.view
        presenter.eventDispatcher.register(
            presenter.LoginEventHandler(),
            presenter.LogoutEventHandler(),
            presenter.BalanceEventHandler()
        )
        val mainView = presenter.view
        // Account loading, balance refresh and subscriptions only run while the view reports it is
        // in the foreground. mInForeground is set above so this check can pass.
        if (mainView != null && mainView.isInForeground()) {
            val presenterAccountManager = presenter.accountManager
            // Each account-dependent call is separately guarded by hasToken. A logged-out session
            // skips loading, balance refresh and the low-balance subscription, but still refreshes
            // state and posts the foreground event.
            if (presenterAccountManager.currentState.settings.hasToken()) {
                presenter.accountRepository.loadAccount(presenter.AccountCallback(), null)
            }
            if (presenterAccountManager.currentState.settings.hasToken()) {
                presenter.presenterScope.launch { presenter.refreshBalance() }
            }
            val lowBalancePrompt = presenter.pushLowBalancePrompt
            // The callback is set before subscribing so the first push has somewhere to go.
            lowBalancePrompt.setCallback { presenter.showLowBalancePrompt(it) }
            if (presenterAccountManager.currentState.settings.hasToken()) {
                lowBalancePrompt.subscribePushLowBalancePrompt(
                    presenterAccountManager.currentState.accountInfo.accountNumber
                )
            }
            presenter.refreshState()
            presenter.bus.post(AppForegroundEvent)
            presenter.notificationRepository.notifications
                .onEach { presenter.onNotification(it) }
                .launchIn(presenter.presenterScope)
            presenter.presenterScope.launch { presenter.checkSessionLimits() }
        }
        // Chat sync runs only while the flag is off.
        if (!featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
            CustomerChatSync.sync(accountManager, customerChat, featureFlag)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_TAB_KEY, mNavigationManager.currentTabIndex)
        outState.putParcelable(ACCOUNT_STATE_KEY, accountManager.currentState)

        mMainTabCoordinator.saveNavigationInfo(outState)
        outState.putBoolean(INTENT_WAS_CONSUMED_KEY, mDeepLinkIntentHelper.consumed)
        outState.putInt(BOTTOM_SHEET_STATE, bottomSheetBehavior.state)
    }

    override fun onShowBottomMenu(show: Boolean) {
        mJalvedorFragment?.let {
            // Only changes the jalvedor when its visibility differs from the request. If no jalvedor
            // fragment exists, this does nothing.
            if (jalvedorContainer.visibility == View.GONE && show) {
                showJalvedor()
            } else if (jalvedorContainer.visibility == View.VISIBLE && !show) {
                hideJalvedor()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with the removal in onStop so the listener is attached only while the activity is
        // started.
        toolbar.addOnLayoutChangeListener(toolbarHeightListener)
        val account = presenter
            .accountManager
            .currentState
        if (account.settings.hasToken()) {
            // Logged-out sessions skip the login check.
            presenter.presenterScope.launch { presenter.checkLoginOnResume() }
        }
        lifecycleScope.launch {
            Config.licenceIdFlow.collect { setupWarningBanner() }
        }
    }

    override fun onStop() {
        super.onStop()
        toolbar.removeOnLayoutChangeListener(toolbarHeightListener)
    }

    override fun onToggleLeftMenu() {
        // The jalvedor is hidden first so it is not left visible over the opening drawer.
        mJalvedorFragment?.let {
            if (jalvedorContainer.visibility == View.VISIBLE) {
                hideJalvedor()
            }
        }

        if (mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.closeDrawer(Gravity.START)
        } else {
            mDrawerLayout.openDrawer(Gravity.START)
        }
    }

    fun openJalvedor() {
        showJalvedor()
    }

    public override fun openTorriMexDialog(model: OpenLandingPageModel) {
        // The tag check stops a second dialog. showNow commits at once, so an immediate repeat
        // call already finds the fragment.
        val dialog = supportFragmentManager.findFragmentByTag("TorriMexDialog")
        if (dialog != null) return
        TorriMexDialog.newInstance(model).showNow(supportFragmentManager, "TorriMexDialog")
    }

    override fun openPayoutLimits() {
        showPayoutLimits()
    }

    override fun pendingWithdrawalsClicked() {
        if (featureFlag.isEnabled("AD_4077_ASIA_CASHIER")) {
            with(Intent(this, CashierActivity::class.java)) {
                // CLEAR_TOP reuses an existing CashierActivity in the task and removes the
                // activities above it instead of stacking a new copy.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("cashier_type", MyAccountSection.PENDING_WITHDRAWALS)
                putExtra("deepLinkUrl", "")
                startActivity(this)
            }
        } else {
            with(Intent(this, CashierActivity::class.java)) {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("cashier_type", MyAccountSection.PENDING_WITHDRAWALS)
                putExtra("deepLinkUrl", "")
                startActivity(this)
            }
        }
    }

    override fun registerPushyMe(accountNumber: String?) {
        // A null account number skips registration.
        accountNumber?.let { pushyManager.registerAccount(this, accountNumber) }
    }

    override fun resetMainTabsTranslationY() {
        mainTabs.translationY = 0f
    }

    override fun selectTabById(tabId: Int) {
        mMainTabCoordinator.selectTabByProductId(tabId)
    }

}
