package com.evdavio.bettingapp.presentation.views.activities

import accountdi.AccountComponent
import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import app.pelladex.PellaDexEvent
import pelladex.PellaDexRequestEvent
import pelladex.PellaDexRequestFinishedEvent
import pelladex.PellaDexResetEvent
import pelladex.PellaDexSelectionCountEvent
import pelladex.OutcomeCreatedEvent
import pelladex.OutcomeCreationFailedEvent
import betslipevents.AddOutcomeEvent
import callbacks.ActivityCallbacks
import com.evdavio.bettingapp.R
import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter
import com.evdavio.bettingapp.presentation.util.helpers.NavigationManager
import com.evdavio.bettingapp.presentation.views.activities.main.MainActivityNestedNavigation
import com.evdavio.bettingapp.presentation.views.activities.main.MainActivityViewModel
import com.evdavio.bettingapp.presentation.views.activities.main.MainTabsComposeCtaProcessor
import com.evdavio.bettingapp.presentation.views.activities.main.MainView
import com.evdavio.commons.presentation.views.activities.BaseActivityDelegate
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.commons.presentation.views.custom.CustomActionBar
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.commons.presentation.views.listeners.OnBackPressedListener
import com.evdavio.components.tabs.MainTabsView
import com.evdavio.core.bus.Bus
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.casino.ui.views.fragments.ViewPagerFragment
import com.evdavio.feature.dratetra.ui.viewmodel.PendingLimitsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import components.ComponentStore
import databinding.ActivityMainBinding
import deeplink.DeepLinkIntentHelper
import app.sow.MainActivityComponent
import java.util.EmptyStackException
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.location.tracking.LocationTrackingLifecycleOwner
import app.core.factory.Logger2 as Logger
import app.consumers.NavigationPanelFragment
import observers.observeResult
import preferences.AppPreferences
import pricerequest.BetBuilderPriceRequestEvent
import reporting.ErrorReporter
import scope.presenterScope
import screens.ScreenListener
import selections.SelectionsUpdatedEvent
import trackingdi.LocationTrackingComponent

@SuppressLint("RestrictedApi")
class MainActivity : BindingActivity<ActivityMainBinding>(),
    MainView,
    BaseActivityDelegate,
    CustomActionBar.CustomActionBarListener,
    FullJalvedorFragment.Listener,
    DeepLinkIntentHelper.Listener,
    QuickDepositDialog.Listener,
    ViewPagerFragment.Listener,
    ScreenListener,
    ActivityCallbacks {

    @Inject
    lateinit var presenter: MainActivityPresenter
    private var locationTrackingLifecycleOwner: LocationTrackingLifecycleOwner? = null
    private val nestedNavigation = MainActivityNestedNavigation()
    private var mJalvedorFragment: FullJalvedorFragment? = null
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    private lateinit var mPreferences: AppPreferences
    private lateinit var mNavigationManager: NavigationManager
    private lateinit var mainActivityComponent: MainActivityComponent

    @SuppressLint("RestrictedApi")
    private lateinit var mNavigationPanel: NavigationPanelFragment

    @SuppressLint("RestrictedApi")
    private lateinit var mDrawerLayout: DrawerLayout

    private lateinit var mDeepLinkIntentHelper: DeepLinkIntentHelper

    @Inject
    lateinit var bus: Bus

    private val pendingLimitsViewModel: PendingLimitsViewModel by viewModels()

    internal val viewModel: MainActivityViewModel by viewModels()

    private val pushyNotificationDialog: DefaultNotificationDialog by lazy {
        DefaultNotificationDialog(this)
    }

    private val mainTabs: MainTabsView by lazy {
        findViewById<MainTabsView>(R.id.main_tabs)
    }

    private fun getJalvedorContainer(): FrameLayout = binding.bottomView

    /**
     * Back press on the home screen needs two presses. The first sets backClickedOnce and shows a
     * message. The second ends the session, stops the tracker and clears the handshake flag before
     * finishing.
     */
    private fun handleBackClickInHome() {
        if (!presenter.backClickedOnce) {
            presenter.backClickedOnce = true
            presenter.view?.showBackClickMessage()
            // The flag resets after 2000 ms, so the second back press only exits if it comes
            // within two seconds of the first.
            Handler().postDelayed({ presenter.backClickedOnce = false }, 2000L)
        } else {
            presenter.sessionManager.endSession()
            presenter.tracker.stop()
            presenter.appState.setHandShakeDone(false)
            presenter.view?.finish()
        }
    }

    private fun initializeOddTypesFromProperties() {
        // A value of -1 means no saved odds type, and the converter keeps its current type.
        val savedOddType = mPreferences.sharedPreferences.getInt("ODDS_TYPE", -1)
        if (savedOddType != -1) {
            com.evdavio.feature.mibetra.domain.MibeTraLib.oddsType = savedOddType
        }
    }

    private fun initializeNavigation() {
        navigator.addCtaProcessor(MainTabsComposeCtaProcessor(navigator))
        setUpComposeMainTabs()
        // The presenter is read once into a local, so all three callbacks use the same instance.
        val presenter = presenter
        observeResult(
            presenter.navigationItems,
            null,
            { presenter.onNavigationItemsLoaded(it) },
            { presenter.onNavigationItemsError(it) },
            { presenter.onNavigationItemsLoading(it) }
        )
    }

    private fun initializePreferences() {
        mPreferences = AppPreferences(applicationContext)
    }

    private fun injectDependencies() {
        // The parent component must be an AccountComponent or the cast throws. The account manager
        // is set before inject(this) runs.
        mainActivityComponent = ComponentStore.get(MainActivityComponent::class.java)
        setAccountManager(
            (mainActivityComponent.parentComponent() as AccountComponent).accountManagerProxy()
        )
        mainActivityComponent.inject(this)
        locationTrackingLifecycleOwner =
            ComponentStore.get(LocationTrackingComponent::class.java).lifecycleOwner()
    }

    private fun isMiniJalvedorVisible(): Boolean {
        // Only STATE_EXPANDED counts as visible. Collapsed and half-expanded states do not.
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    private fun listenToPushy() {
        // Every emission shows the same lazily created dialog. Declining dismisses it here.
        pushyManager.observe(this) {
            pushyNotificationDialog.setListener(
                { pushyManager.onNotificationAccepted(this) },
                {
                    pushyManager.onNotificationDeclined(this)
                    pushyNotificationDialog.dismiss()
                }
            ).show(supportFragmentManager, "pushyDialog")
        }
    }

    private fun manageFragmentOnBackPressed() {
        when {
            // The branches are checked in order and only the first match runs. A single back stack
            // entry means home, so it goes to the two-press exit.
            supportFragmentManager.backStackEntryCount == 1 -> handleBackClickInHome()
            nestedNavigation.getCurrentFragmentTag().value ==
                    "home/productPage/sports" -> {
                ErrorReporter.report("BackStack empty", EmptyStackException())
                finish()
            }

            isFullJalvedorVisible() -> {
                // A null jalvedor fragment counts as not consuming the press, so the bottom menu is
                // shown.
                if (mJalvedorFragment == null || !mJalvedorFragment!!.consumesBackPress) {
                    onShowBottomMenu(false)
                }
            }

            else -> {
                // Only the first resumed fragment in list order gets the press.
                val fragment = supportFragmentManager.fragments.firstOrNull { it.isResumed }
                if (fragment is OnBackPressedListener) {
                    fragment.onBackPressed()
                } else {
                    supportFragmentManager.m0()
                }
            }
        }
    }

    private fun closeDrawerMenu() {
        mDrawerLayout.e(false)

        // This throws if the panel has no fragment manager. Dismissing with state loss lets it run
        // after the state has been saved.
        val fragment = mNavigationPanel.fragmentManager!!.findFragmentByTag("SECOND_LEVEL")
        if (fragment != null) {
            (fragment as DialogFragment).dismissAllowingStateLoss()
        }
    }

    private fun initializeDeepLinkIntentHelper(savedInstanceState: Bundle?) {
        mDeepLinkIntentHelper = DeepLinkIntentHelper(bus).apply {
            activity = this@MainActivity
        }
        savedInstanceState?.run {
            // The consumed flag is restored so a recreated activity does not handle the same
            // deep-link intent twice.
            mDeepLinkIntentHelper.consumed = getBoolean("INTENT_WAS_CONSUMED")
        }
    }

    private fun goToDeposit(missingAmount: String) {
        val presenter = presenter
        // Nothing happens without an attached view. A logged-out user is sent to login instead of
        // deposit.
        if (presenter.view != null) {
            if (presenter.sessionManager.currentState().session.isLoggedIn()) {
                presenter.view?.showLoading()
                // The flag is set before the coroutine starts, so it is already true while
                // openDeposit runs.
                presenter.depositInProgress = true
                presenter.presenterScope.launch {
                    presenter.openDeposit(missingAmount)
                }
            } else {
                presenter.view?.showLogin()
            }
        }
    }

    private fun closeCurrentQuickDepositDialog() {
        val dialogFragment = supportFragmentManager.findFragmentByTag(
            "QUICK_DEPOSIT_DIALOG"
        ) as? DialogFragment

        dialogFragment?.dismiss()

        // The dialog is removed from the navigation manager even when no fragment with that tag
        // was found.
        mNavigationManager.removeDialog("QUICK_DEPOSIT_DIALOG")
    }

    private fun isDrawerMenuOpen(): Boolean {
        // 8388611 = Gravity.START, 8388613 = Gravity.END
        return (mDrawerLayout.o(8388611) || mDrawerLayout
            .o(8388613))
    }

    private fun hideJalvedor() {
        if (mJalvedorFragment != null) {
            // The slide-down only plays when the container is currently visible, so an already
            // hidden jalvedor does not animate.
            if (getJalvedorContainer().visibility == View.VISIBLE) {
                getJalvedorContainer().startAnimation(
                    AnimationUtils.loadAnimation(this, R.anim.slide_down)
                )
                setJalveDorVisibility(false)
            }
        }
    }

    private fun handlePellaDexEvents(pellaDexEvent: PellaDexEvent) {
        when (pellaDexEvent) {
            is PellaDexResetEvent -> {
                pellaDexElroVik.clear()
                pellaDexElroVik.hide()
            }

            is OutcomeCreatedEvent -> {

                val odds = pellaDexEvent.odds
                val outcome = pellaDexEvent.selection.getOutcome()
                // The price is only replaced when the new odds are non-empty and differ from the
                // shown value. The decimal value is derived from the same odds string.
                if (odds.isNotEmpty() && odds != outcome.getPrice().getDisplayValue()) {
                    val priceData = outcome.getPrice()
                    priceData.setDisplayValue(odds)
                    priceData.setDecimalValue(com.evdavio.feature.mibetra.domain.MibeTraLib.format(odds))
                    outcome.setPrice(priceData)
                }
                // A null isInPlay counts as pre-event.
                val eventListingLevel = if (pellaDexEvent.isInPlay == true) {
                    "InPlayEventLevel"
                } else {
                    "PreEventLevel"
                }
                val marketId = pellaDexEvent.marketId
                bus.post(
                    AddOutcomeEvent(
                        outcome = outcome,
                        marketId = marketId,
                        eventListingLevel = eventListingLevel,
                        isPellaDexOutcome = pellaDexEvent.isPellaDexOutcome
                    )
                )
                // After the outcome is added, the selections and count are reset to empty and
                // zero, then the tray is hidden.
                bus.post(SelectionsUpdatedEvent(emptyList(), emptyList(), null))
                bus.post(PellaDexSelectionCountEvent(0))
                pellaDexElroVik.hide()
            }

            is OutcomeCreationFailedEvent -> {
                Logger.error("Outcome creation has been failed: ${pellaDexEvent.reason}")
                pellaDexElroVik.showError()
            }

            is PellaDexRequestEvent -> {
                // Loading stays on until a PellaDexRequestFinishedEvent arrives.
                pellaDexElroVik.setLoading(true)
                bus.post(BetBuilderPriceRequestEvent(pellaDexEvent.selections, false))
            }

            is PellaDexRequestFinishedEvent -> {
                pellaDexElroVik.setLoading(false)
            }
        }
    }
}
