package com.evdavio.bettingapp.presentation.views.activities

import activityresult.ActivityResult
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Lifecycle
import app.pelladex.PellaDexEventHelper
import Ra.BetPlaceProgressListener
import app.binding3.CoordinatorViewBinding
import app.compat.LifecycleFlowCollector
import app.livedata.extensions.observeEvents
import app.location.tracking.LocationTrackingLifecycleOwner
import money.Money
import money.formatFunds
import app.ui.BusLifecycleObserver
import verification.AccountVerificationView
import app.navigation3.NavigationState
import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter
import com.evdavio.bettingapp.presentation.util.helpers.NavigationManager
import com.evdavio.bettingapp.presentation.views.activities.main.MainTabCoordinator
import com.evdavio.bettingapp.presentation.views.activities.main.MainView
import com.evdavio.bettingapp.presentation.views.entity.PnLDDialogEntity
import com.evdavio.commons.presentation.views.activities.BaseActivityDelegate
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.commons.presentation.views.custom.CustomActionBar
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment.JalvedorHost
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog.QuickDepositButtonsListener
import com.evdavio.feature.casino.ui.views.fragments.ViewPagerFragment.ViewPagerHost
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import com.evdavio.mytransactions.PnLPushDialogGateway
import com.evdavio.rdl.RDLConfirmationService
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import org.greenrobot.eventbus.Subscribe
import events.ErrorListener

class MainActivity : BindingActivity<CoordinatorViewBinding>(),
    JalvedorHost,
    CustomActionBar.CustomActionBarListener,
    NavigationState.NavigationTarget,
    QuickDepositButtonsListener,
    ViewPagerHost,
    AccountVerificationView,
    MainView,
    BetPlaceProgressListener,
    BaseActivityDelegate {
    @Inject
    lateinit var presenter: MainActivityPresenter

    private lateinit var mCustomActionBar: CustomActionBar
    private lateinit var mDeepLinkIntentHelper: NavigationState
    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mDrawerToggle: ActionBarDrawerToggle
    private lateinit var mMainTabCoordinator: MainTabCoordinator
    private lateinit var mNavigationManager: NavigationManager
    private var mJalvedorFragment: FullJalvedorFragment? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    private var locationTrackingLifecycleOwner: LocationTrackingLifecycleOwner? = null
    private lateinit var fragmentContainerMask: View
    private var accountArrow: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so injected fields are already set when fragments
        // restored during super.onCreate attach and use them.
        injectDependencies()
        super.onCreate(savedInstanceState)
        attachToDelegate(this)

        lifecycle.addObserver(BusLifecycleObserver(bus, this, Lifecycle.State.CREATED))

        setupNavigation()
        setupLayoutElements()
        initializePreferences()
        initializeNavigation()
        initializeDeepLinkIntentHelper(savedInstanceState)
        checkIntentData()
        initializeOddTypesFromProperties()
        presenter.view = this
        customerChat.init(application)
        updateBaccaratRoadsCasinoState()
        // The key must match the one the PnL dialog uses when it sets its fragment result.
        supportFragmentManager.setFragmentResultListener(
            "PNL_REQUEST_KEY",
            this,
        ) { _, bundle ->
            bundle.getString(PnLPushDialogGateway.BUNDLE_DATA)?.let { jsonEvent ->
                viewModel.onPnlDialogResult(jsonEvent)
            }
        }
        supportFragmentManager.setFragmentResultListener(
            COOL_OFF_DIALOG_REQUEST_KEY,
            this,
        ) { _, bundle ->
            bundle.getString(KEY_APP_LIMIT_TYPE)?.let { appLimitType ->
                clearAndApplyLimitFunctionality(AppLimitType.valueOf(appLimitType))
            }
        }
        // Any event on limitsState finishes the activity, whatever its value.
        observeEvents(getPendingLimitsViewModel().limitsState) { state -> finish() }
        observeEvents(
            getPendingLimitsViewModel().pendingLimitsState,
            block = { settingsController.isValid = it }
        )

        LifecycleFlowCollector.collectWhenStarted(this, PellaDexEventHelper.eventStateFlow) { event ->
            handlePellaDexEvents(event)
        }

        locationTrackingLifecycleOwner?.let { lifecycle.addObserver(it) }

        RDLConfirmationService.attach(this)
        listenToPushy()
        // distinctUntilChanged makes the block run only when the sign-in flag flips, not on every
        // account state change.
        val accountStateFlow = accountManager.stateFlow.map { it.settings.isSignedIn }.distinctUntilChanged()
        LifecycleFlowCollector.collectWhenStarted(this, accountStateFlow) { isLogIn ->
            with(presenter) {
                if (isActivityReady()) {
                    if (isLogIn) {
                        pushyRegistrar.register(accountManager.currentState.accountInfo.number)
                        view?.registerPushyMe(accountManager.currentState.accountInfo.number)
                        tracker.startTracking()
                        tracker.identifyUser(
                            accountManager.currentState.accountInfo.username,
                            accountManager.currentState.accountInfo.id
                        )
                    } else {
                        // Signing out drops the jalvedor reference.
                        jalvedorManager.jalvedorState.jalvedorReference = null
                        tracker.stopTracking()
                    }
                    view?.updateMenu()
                    view?.manageOddTypeChangeEvent()
                    // This re-reads the current state instead of using isLogIn, so the toolbar
                    // follows the latest state.
                    if (accountManager.currentState.settings.isSignedIn) {
                        // The flag is stored by onBalanceVisibilityChanged and falls back to
                        // showBalanceByDefault until first set.
                        view?.showSignInToolbar(preferences.getBoolean(BALANCE_VISIBLE, showBalanceByDefault))
                        view?.setCustomerInboxVisible(true)
                        view?.let { mainView ->
                            val format: (Money) -> String = { money -> "${money.currency} ${money.amount}" }
                            val state = accountManager.currentState
                            // The balance is only shown when a currency is set and the balance is available
                            val balance = state.balance.takeIf {
                                state.accountInfo.currency.isNotEmpty() && it.isAvailable
                            }
                            val formattedBalance = balance?.let { format(Money(state.accountInfo.currency, it.amount)) }
                            mainView.updateBalance(
                                formattedBalance.orEmpty(),
                                accountManager.currentState.formatFunds { money -> "${money.currency} ${money.amount}" }
                                    .orEmpty()
                            )
                        }
                    } else {
                        view?.showSignOffToolbar()
                    }
                }
            }
        }
        // Landing page section
        val accountStateFlowForLanding = presenter.landingPageFlow
        LifecycleFlowCollector.collectWhenStarted(
            this,
            accountStateFlowForLanding.filter { it != OpenLandingPageModel() }
        ) { openLPPage ->
            openTorriMexDialog(openLPPage)
            // Emitting the empty model clears the pending landing page, so it is not opened again
            // on the next start; the filter above skips this empty value.
            presenter.landingPageFlow.emit(OpenLandingPageModel())
        }
        LifecycleFlowCollector.collectWhenStarted(this, presenter.pnlPushEvents) { pnlEvent ->
            showPnLDialog(
                PnLDDialogEntity(
                    title = pnlEvent.title,
                    subtitle = pnlEvent.subtitle,
                    buttonTitle = pnlEvent.button
                )
            )
        }
    }

    override fun onBalanceVisibilityChanged(visible: Boolean) {
        presenter.preferences.putBoolean(BALANCE_VISIBLE, visible)
    }

    override fun onAccountVerificationActionNeeded(isVerificationNeeded: Boolean) {
        mCustomActionBar.setAccountVerificationNeeded(isVerificationNeeded)
        accountArrow?.visibility = if (isVerificationNeeded) View.VISIBLE else View.GONE
    }

    override fun onCloseLeftMenu() {
        // The jalvedor is hidden only if it was created and is currently visible.
        if (mJalvedorFragment != null) {
            if (jalvedorContainer.visibility == View.VISIBLE) {
                hideJalvedor()
            }
        }
        if (mDrawerLayout.isDrawerOpen(GravityCompat.START)) {
            mDrawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the update screen closes with this result, the session is torn down (logout,
        // tracking stopped, handshake reset) and the app restarts from the splash screen.
        if (requestCode == ACTIVITY_REQUEST_OPEN_APP_UPDATE_ACTIVITY && resultCode == ACTIVITY_RESULT_CLOSE_APP) {
            presenter.accountManager.logout()
            presenter.tracker.stopTracking()
            presenter.jalvedorManager.isHandShakeDone = false
            presenter.view?.finish()
            restartApplication(Intent(this, SplashActivity::class.java))
        } else {
            // Other results are posted sticky, so subscribers that register after this call still
            // receive them.
            presenter.bus.postSticky(ActivityResult(requestCode, resultCode, data))
        }
    }

    override fun onBackPressed() {
        // Back closes the drawer first, before any jalvedor or fragment handling.
        if (isDrawerMenuOpen) {
            closeDrawerMenu()
        } else if (isMiniJalvedorVisible) {
            // While the mask is shown, a bet is being placed and Back is swallowed.
            if (fragmentContainerMask.visibility != View.VISIBLE) {
                super.onBackPressed()
            }
        } else {
            manageFragmentOnBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The drawer toggle needs configuration changes passed on, or its indicator falls out of
        // sync.
        mDrawerToggle.onConfigurationChanged(newConfig)
    }

    @Subscribe
    @Suppress("unused")
    fun onEvent(event: ErrorListener) {
        pellaDexElroVik.showLegs(
            event.legs,
            event.errors,
            event.displayPrice
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the hardware Menu key, so the system does nothing with it.
        return if (keyCode == KeyEvent.KEYCODE_MENU) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        mNavigationManager.bus.registerSticky(mNavigationManager)
        mMainTabCoordinator.manageBackStack(null)
        presenter.release()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls read this intent instead of the one that first started the
        // activity.
        setIntent(intent)
        // Resetting the flag lets the deep link in the new intent be handled, even when it repeats
        // an earlier one.
        mDeepLinkIntentHelper.consumed = false
    }

    override fun onBetPlaceProgressChanged(enabled: Boolean) {
        // During bet placement the sheet can be neither dragged nor hidden, and the mask blocks
        // touches on the content underneath.
        bottomSheetBehavior.isDraggable = !enabled
        bottomSheetBehavior.isHideable = !enabled
        fragmentContainerMask.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * Public so other screens can start the update activity with this code and return the
         * close result.
         */
        const val ACTIVITY_REQUEST_OPEN_APP_UPDATE_ACTIVITY = 101
        const val ACTIVITY_RESULT_CLOSE_APP = 102
        private const val BALANCE_VISIBLE = "balanceVisible"
        private const val COOL_OFF_DIALOG_REQUEST_KEY = "COOL_OFF_DIALOG_REQUEST_KEY"
    }
}
