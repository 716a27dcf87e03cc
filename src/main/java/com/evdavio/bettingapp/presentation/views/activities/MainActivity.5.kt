package com.evdavio.bettingapp.presentation.views.activities

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RadioGroup
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentTransaction
import Ra.BetPlaceProgressListener
import app.binding3.CoordinatorViewBinding
import com.evdavio.bettingapp.R
import com.evdavio.bettingapp.presentation.util.helpers.NavigationManager
import com.evdavio.bettingapp.presentation.views.activities.main.MainActivityNestedNavigation
import com.evdavio.bettingapp.presentation.views.activities.main.MainTabCoordinator
import com.evdavio.bettingapp.presentation.views.activities.main.MainView
import com.evdavio.commons.presentation.views.activities.BaseActivityDelegate
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.commons.presentation.views.custom.CustomActionBar
import com.evdavio.feature.account.ui.presentation.verification.TimeElapseController
import com.evdavio.feature.account.ui.presentation.verification.TimeElapseLayout
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.casino.ui.views.fragments.ViewPagerFragment
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.compat.LifecycleFlowCollector
import app.navigation3.MainNavigationHelper
import mainnavigation.MainNavigator
import app.navigation4.NavigationHelper
import navigationpanel.NavigationPanelFragment
import account.verification.AccountVerificationBannerPresenter
import verification.AccountVerificationView
import java.lang.ref.WeakReference
import javax.inject.Inject

class MainActivity : BindingActivity<CoordinatorViewBinding>(), FullJalvedorFragment.JalvedorHost,
    CustomActionBar.CustomActionBarListener, MainNavigator.NavigateView, QuickDepositDialog.QuickDepositDialogListener,
    ViewPagerFragment.ViewPagerFragmentListener, AccountVerificationView, MainView,
    BetPlaceProgressListener, BaseActivityDelegate {

    private lateinit var mDrawerToggle: ActionBarDrawerToggle
    private lateinit var mCustomActionBar: CustomActionBar
    private lateinit var mProgressBar: ProgressBar
    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var leftDrawer: View
    private lateinit var toolbar: Toolbar
    private lateinit var bottomSheetLayout: FrameLayout
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    private lateinit var fragmentContainerMask: View

    private var accountArrow: ImageView? = null

    private var accountVerificationBanner: TimeElapseController? = null

    @Inject
    lateinit var accountVerificationBannerPresenter: AccountVerificationBannerPresenter

    private var mJalvedorFragment: FullJalvedorFragment? = null
    private lateinit var mNavigationManager: NavigationManager
    private lateinit var mNavigationPanel: NavigationPanelFragment

    private lateinit var mMainTabCoordinator: MainTabCoordinator
    private var viewPagerFragmentIsVisible: Boolean = false

    private val nestedNavigation: MainActivityNestedNavigation = MainActivityNestedNavigation(this)

    /**
     * The support action bar is set before the drawers, because the drawer toggle is built from
     * the activity and the drawer layout without a toolbar.
     */
    private fun setupLayoutElements() {

        setupSupportActionBar()

        setupDrawers()

        setupWarningBanner()

        setupQuickDepositView()

        setupBottomSheet()
    }

    private fun setupNavigation() {
        LifecycleFlowCollector.collect(this, NavigationHelper.events, ::onNavigationEvent)

        mNavigationManager = NavigationManager(nestedNavigation, accountManager, navigator)

        mNavigationManager.bus.register(mNavigationManager)

        // A weak reference keeps the manager from holding the fragment manager alive after this
        // activity is destroyed.
        mNavigationManager.fragmentManagerReference = WeakReference(supportFragmentManager)

        LifecycleFlowCollector.collect(this, MainNavigationHelper.actionFlow, ::onAction)

        accountArrow = findViewById(R.id.accountArrow)
        val radioGroup: RadioGroup = findViewById(R.id.btn_bottom_navigation)

        mMainTabCoordinator = MainTabCoordinator(
            mNavigationManager,
            WeakReference(supportFragmentManager),
            mainTabs,
            radioGroup,
            navigator,
            WeakReference(this)
        )
    }

    private fun setupDrawers() {

        setupDrawerToggle()

        setupLeftDrawer()

        // The jalvedor is hidden before its fragment is attached or looked up.
        setJalveDorVisibility(false)

        val jalvedorFragment = supportFragmentManager
            .findFragmentByTag("JALVEDOR_FRAGMENT")


        // After recreation the FragmentManager restores the fragment under this tag, so a new one
        // is added only when none exists; adding again would stack a second jalvedor in the
        // container.
        if (jalvedorFragment == null) {
            mJalvedorFragment = FullJalvedorFragment()

            supportFragmentManager.beginTransaction()
                .add(R.id.jalvedor_container, mJalvedorFragment!!, "JALVEDOR_FRAGMENT")
                .commit()
        } else {
            // The safe cast leaves mJalvedorFragment null if the tag holds another fragment type.
            mJalvedorFragment = jalvedorFragment as? FullJalvedorFragment
        }
    }

    private fun setupDrawerToggle() {

        leftDrawer = findViewById(R.id.az_panel_container)
        mDrawerLayout = findViewById(R.id.drawer_layout)
        // A transparent scrim leaves the content behind an open drawer undimmed.
        mDrawerLayout.setScrimColor(ContextCompat.getColor(this, android.R.color.transparent))

        mDrawerToggle = object : ActionBarDrawerToggle(
            this,
            mDrawerLayout,
            0,
            0
        ) {
            // The toggle only reacts to the left drawer; events from any other drawer in this
            // layout are ignored.
            override fun onDrawerOpened(drawerView: View) {
                if (drawerView == leftDrawer) {
                    super.onDrawerOpened(drawerView)
                }
            }

            override fun onDrawerClosed(drawerView: View) {
                if (drawerView == leftDrawer) {
                    super.onDrawerClosed(drawerView)
                }
            }

            override fun onDrawerSlide(
                view: View,
                slideOffset: Float,
            ) {
                if (view == leftDrawer) {
                    super.onDrawerSlide(view, slideOffset)
                }
            }
        }

        mDrawerLayout.addDrawerListener(mDrawerToggle)
    }

    private fun setupLeftDrawer() {

        val transaction: FragmentTransaction

        if (null ==
            supportFragmentManager.findFragmentByTag("AZPANEL_FRAGMENT")
        ) {
            val arguments = Bundle()
            val navigationPanel = NavigationPanelFragment()
            arguments.putBoolean("ARG_SHOW_LIVE_STREAMING", true)
            navigationPanel.arguments = arguments
            mNavigationPanel = navigationPanel
            transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.az_panel_container, mNavigationPanel, "AZPANEL_FRAGMENT")
            transaction.commit()
        } else {
            // The hard cast throws ClassCastException if this tag holds something other than a
            // NavigationPanelFragment.
            mNavigationPanel = supportFragmentManager.findFragmentByTag("AZPANEL_FRAGMENT") as NavigationPanelFragment
        }
    }

    private fun setupQuickDepositView() {
        mProgressBar = findViewById(R.id.progress_bar)
    }

    private fun setupSupportActionBar() {
        this.toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        // Without a support action bar mCustomActionBar stays uninitialised, and any later access
        // to it throws.
        if (supportActionBar != null) {
            mCustomActionBar = CustomActionBar(this)
            mCustomActionBar.setCustomActionBarListener(this)
            mCustomActionBar.setOnClickCallback(presenter::onActionBarItemClicked)
            setupActionBarProperties()
        }
    }

    private fun setupWarningBanner() {
        // The banner controller is created once per activity instance; later calls reuse it.
        if (accountVerificationBanner == null) {
            val layout: TimeElapseLayout = findViewById(R.id.account_verification_banner)
            accountVerificationBanner = TimeElapseController(layout, accountVerificationBannerPresenter, this)
        }
    }

    private fun setupJalvedorBottomSheet(newState: Int) {
        // Only EXPANDED and HIDDEN are handled; other states, a missing fragment or another
        // fragment type under this tag do nothing.
        val jalveDorFragment = supportFragmentManager.findFragmentByTag("MiniJalvedorFragment")
        if (jalveDorFragment != null && jalveDorFragment is MiniJalvedorFragment) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    val content = jalveDorFragment.binding.content
                    val stakeView = content.stakeView
                    // The stake is cleared only the first time the sheet is expanded
                    if (!jalveDorFragment.isStakeInitialized) {
                        stakeView.setStake(0.0)
                        jalveDorFragment.isStakeInitialized = true
                    }
                    val presenter = jalveDorFragment.presenter
                    // With no single bets the current selection is left unchanged.
                    val bet = presenter.jalvedorDataProvider.singleBets.firstOrNull()
                    if (bet != null) {
                        presenter.state = presenter.selectBet(presenter.state, bet)
                    }
                    stakeView.setCurrencyCode(jalveDorFragment.accountManager.getAccountState().currency.code)
                    val disposables = jalveDorFragment.disposables
                    // Earlier subscriptions are cleared first so that expanding the sheet again
                    // does not leave a second state pipeline rendering alongside the new one.
                    disposables.clear()
                    val statePresenter = jalveDorFragment.presenter
                    // scan starts from the presenter's current state, so each action is reduced
                    // onto it; distinctUntilChanged skips repeated view states, and rendering
                    // happens on the UI scheduler.
                    val stateDisposable = statePresenter.actions
                        .mergeWith(statePresenter.updates)
                        .compose(statePresenter.stateTransformer)
                        .scan(statePresenter.state) { state, action -> statePresenter.reduce(state, action) }
                        .map { statePresenter.toViewState(it) }
                        .distinctUntilChanged()
                        .doOnNext { statePresenter.onStateChanged(it) }
                        .subscribeOn(statePresenter.workScheduler)
                        .observeOn(statePresenter.uiScheduler)
                        .subscribe { jalveDorFragment.render(it) }
                    val entryPresenter = jalveDorFragment.presenter
                    val entryPipeline = jalveDorFragment.entryPipeline
                    val entryDisposable = entryPipeline.subscribe { entryPresenter.onEntry(it) }
                    disposables.addAll(stateDisposable, entryDisposable)
                    // The single bets are loaded before the provider is marked open and refreshed.
                    jalveDorFragment.presenter.jalvedorDataProvider.loadSingleBets()
                    val dataProvider = jalveDorFragment.presenter.jalvedorDataProvider
                    dataProvider.isMiniJalvedorOpen = true
                    dataProvider.refresh(true)
                }
                // Hiding returns the fragment to its initial state, so the next expansion clears
                // the stake again and resubscribes from scratch.
                BottomSheetBehavior.STATE_HIDDEN -> {
                    jalveDorFragment.setKeyboardVisible(false)
                    jalveDorFragment.isStakeInitialized = false
                    jalveDorFragment.isBetPlacing = false
                    jalveDorFragment.isBetPlaced = false
                    val stakeView = jalveDorFragment.binding.content.stakeView
                    stakeView.setStake(stakeView.currentStake)
                    jalveDorFragment.resetStakeInput()
                    jalveDorFragment.resetErrors()
                    // This disposes the subscriptions made while the sheet was expanded.
                    jalveDorFragment.disposables.clear()
                    jalveDorFragment.presenter.clearSelection()
                    val content = jalveDorFragment.binding.content
                    content.quickBetWarning.text = ""
                    content.quickBetWarning.visibility = View.GONE
                    content.quickBetSelectionName.text = ""
                    content.quickBetInPlay.visibility = View.GONE
                    content.quickBetMarketName.text = ""
                    content.quickBetEventName.text = ""
                    content.quickBetOdds.text = ""
                    content.stakeView.setStake(0.0)
                    content.potentialReturns.text = ""
                    content.quickBetOptions.adapter = null
                    jalveDorFragment.resetPlaceBetButton()
                    // The refresh progress is left visible when the sheet is hidden.
                    content.progressContainer.refreshProgress.visibility = View.VISIBLE
                    val dataProvider = jalveDorFragment.presenter.jalvedorDataProvider
                    dataProvider.isMiniJalvedorOpen = false
                    dataProvider.refresh(true)
                }
            }
        }
    }

    private fun setupBottomSheet() {
        fragmentContainerMask = findViewById(R.id.fragmentContainerMask)
        supportFragmentManager.beginTransaction().run {
            setReorderingAllowed(true)
            add(R.id.bottomSheet, MiniJalvedorFragment.newInstance(), "MiniJalvedorFragment")
            commit()
        }
        bottomSheetLayout = findViewById(R.id.bottomSheet)

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                setupJalvedorBottomSheet(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    private fun setupActionBarProperties() {
        supportActionBar?.setCustomView(mCustomActionBar)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.show()
    }

    companion object {
        // Moves the main tabs along with the collapsing app bar while the view pager fragment is shown
        private fun onParallaxOffsetChanged(
            obj: MainActivity,
            i: Int,
            appBar: AppBarLayout,
            verticalOffset: Int
        ) {
            // Worked example with density 2.0 and densityDpi 320: verticalOffset -100 gives
            // |-100.5| / 2 = 50.25, which is truncated to 50.
            val limitOffset: Int = (Math.abs(verticalOffset - 0.5f) / obj.resources.displayMetrics.density).toInt()
            // With totalScrollRange 300 and i 20 this is (299.5 / 2 -> 149) - (20 + 50) = 79.
            val availableScrollHeight: Int =
                (((appBar.totalScrollRange - 0.5f) / obj.resources.displayMetrics.density).toInt()
                        - ((i + limitOffset)))
            // densityDpi / 160 converts the dp result back to pixels; 320 / 160 = 2.0, so the
            // example distance is 158.
            val spaceAtTop: Float = (obj.resources.displayMetrics.densityDpi.toFloat()) / 160
            val distance: Float = (spaceAtTop * availableScrollHeight)
            // While the view pager fragment is not visible, the tabs' translation is left as it
            // was.
            if (obj.viewPagerFragmentIsVisible) {
                // The tabs move only once i + limitOffset reaches the scroll range in dp. At that
                // point availableScrollHeight is zero or less, so the translation is zero or
                // negative and the tabs move up.
                if ((i + limitOffset) >= ((appBar.totalScrollRange - 0.5f) / obj.resources.displayMetrics.density)
                        .toInt()
                ) {
                    obj.mainTabs.translationY = distance
                } else {
                    obj.mainTabs.translationY = 0f
                }
            }
        }

    }

}
