package com.evdavio.bettingapp.presentation.views.activities

import app.analytics.AnalyticsEvents
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import app.pelladex.legs.PellaDexLegsView
import Ra.BetPlaceProgressListener
import app.binding3.CoordinatorViewBinding
import com.evdavio.bettingapp.R
import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter
import com.evdavio.bettingapp.presentation.util.helpers.NavigationManager
import com.evdavio.bettingapp.presentation.views.activities.main.MainActivityNestedNavigation
import com.evdavio.bettingapp.presentation.views.activities.main.MainTabCoordinator
import com.evdavio.bettingapp.presentation.views.activities.main.MainView
import com.evdavio.commons.presentation.views.activities.BaseActivityDelegate
import com.evdavio.commons.presentation.views.activities.BaseActivityDelegateImpl
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.commons.presentation.views.custom.CustomActionBar
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.core.deeplinks.ui.DeepLinkIntentFactoryImpl
import com.evdavio.core.deeplinks.ui.DeepLinkUriToIntentMapper
import com.evdavio.feature.account.ui.presentation.verification.TimeElapseController
import com.evdavio.feature.account.ui.presentation.views.dialogs.CustomerConsentDialogFragment
import com.evdavio.feature.account.ui.presentation.views.dialogs.LowBalancePromptDialog
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.casino.ui.views.fragments.ViewPagerFragment
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.dratetra.ui.viewmodel.PendingLimitsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import cta.CtaProcessorRegistry
import app.customerchat.CustomerChat
import app.evdavio.di.MainActivityInjector
import pelreza.PelreZaUseCase
import app.location.tracking.LocationTrackingLifecycleOwner
import app.core.factory.Logger2 as AppLogger
import app.navigation3.NavigationState
import app.consumers.NavigationPanelFragment
import app.factory.PushManager
import app.storage2.SharedPreferencesStore
import toast.FeedbackNotifier
import app.livedata.extensions.OnViewBoundsChangedListener
import providers3.findHostView
import app.livedata.extensions.lazyNone
import app.livedata.extensions.setMargins
import account.verification.AccountVerificationBannerPresenter
import verification.AccountVerificationView
import viewmodel.ViewModelFactory
import javax.inject.Inject

/**
 * Hosts the main screen and acts as the listener for the jalvedor, action bar, quick deposit, view
 * pager, verification banner and bet placement; BaseActivityDelegate calls go to a
 * BaseActivityDelegateImpl made with this activity.
 */
class MainActivity :
    BindingActivity<CoordinatorViewBinding>(CoordinatorViewBinding::inflate),
    FullJalvedorFragment.JalvedorFragmentListener,
    CustomActionBar.CustomActionBarListener,
    NavigationState.NavigationTarget,
    QuickDepositDialog.QuickDepositDialogListener,
    ViewPagerFragment.ViewPagerFragmentListener,
    AccountVerificationView,
    MainView,
    BetPlaceProgressListener,
    BaseActivityDelegate by BaseActivityDelegateImpl() {

    @Inject
    lateinit var presenter: MainActivityPresenter

    @Inject
    lateinit var customerChat: CustomerChat

    @Inject
    lateinit var customNotification: FeedbackNotifier

    @Inject
    lateinit var featureFlag: FeatureFlag

    @Inject
    lateinit var pellaDexElroVik: PellaDexLegsView

    @Inject
    lateinit var navigator: CtaProcessorRegistry

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var pelreZaUseCase: PelreZaUseCase

    @Inject
    lateinit var pushyManager: PushManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var mPreferences: SharedPreferencesStore

    private lateinit var mMainTabCoordinator: MainTabCoordinator

    private lateinit var mNavigationManager: NavigationManager

    private lateinit var mDeepLinkIntentHelper: NavigationState

    private lateinit var mCustomActionBar: CustomActionBar

    private lateinit var mNavigationPanel: NavigationPanelFragment

    private lateinit var mainActivityComponent: MainActivityInjector

    private var toolbarHeight: Int = 0

    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mDrawerToggle: ActionBarDrawerToggle
    private lateinit var leftDrawer: View

    private lateinit var bottomSheetLayout: FrameLayout
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    private lateinit var mProgressBar: ProgressBar
    private lateinit var fragmentContainerMask: View
    private lateinit var toolbar: Toolbar

    private var accountArrow: ImageView? = null

    private var accountVerificationBanner: TimeElapseController? = null

    private var locationTrackingLifecycleOwner: LocationTrackingLifecycleOwner? = null

    private var mJalvedorFragment: FullJalvedorFragment? = null

    private val mainTabs by findHostView<TabLayout>(R.id.mainActivityTabs)

    private var mLowBalancePromptDialog: LowBalancePromptDialog? = null

    private var viewPagerFragmentIsVisible = false

    companion object {
        private const val BACK_BUTTON_TIME = 2000
        private const val CUSTOM_CTA_DIALOG_TAG = "CUSTOM_CTA_DIALOG_TAG"
        private const val CUSTOM_DIALOG_TAG = "CUSTOM_DIALOG_TAG"
        private const val PNL_DIALOG_TAG = "PNL_DIALOG_TAG"
        private const val QUICK_DEPOSIT_DIALOG_TAG = "QUICK_DEPOSIT_DIALOG"
        private const val BOTTOM_SHEET_STATE = "BOTTOM_SHEET_STATE"
        private const val CUSTOMER_CONSENT_DIALOG_TAG = "CUSTOMER_CONSENT_DIALOG"
        private const val LOW_BALANCE_PROMPT_DIALOG = "LOW_BALANCE_PROMPT_DIALOG"
        private const val COOL_OFF_DIALOG_REQUEST_KEY = "COOL_OFF_DIALOG_REQUEST_KEY"
        private const val PNL_REQUEST_KEY = "PNL_REQUEST_KEY"
        private const val PROGRESS_ANIMATION_DURATION = 150
    }

    /**
     * The factory is read only when the view model is first accessed, so that access must come
     * after injection has filled viewModelFactory; otherwise the lateinit read throws.
     */
    private val pendingLimitsViewModel: PendingLimitsViewModel by viewModels(factoryProducer = {
        viewModelFactory
    })

    @Inject
    lateinit var accountManager: AccountManagerProxy

    @Inject
    lateinit var accountVerificationBannerPresenter: AccountVerificationBannerPresenter

    private val viewModel by daggerViewModel<MainActivityViewModel>()

    private var mInForeground = false

    private val nestedNavigation = MainActivityNestedNavigation(
        this
    )

    // Keeps the left drawer just below the toolbar whenever the toolbar is laid out again.
    private val toolbarHeightListener = object : OnViewBoundsChangedListener {
        override fun onViewBoundsChanged(v: View) {
            toolbarHeight = v.height
            // leftDrawer is lateinit, so this listener must not fire before leftDrawer is
            // assigned, or it throws UninitializedPropertyAccessException.
            leftDrawer.setMargins(top = toolbarHeight)
        }
    }

    /**
     * Built on first access only. Its callback uses occupationAndSalaryResult, which is declared
     * below; that is fine because the callback can only run after construction has finished.
     */
    private val pushyNotificationDialog by lazyNone {
        PushyNotificationDialog {
            val intent = pushyManager.createContentPreferenceIntent()
            occupationAndSalaryResult.launch(intent)
        }
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED. As a property
     * initializer it runs during construction, which meets that rule.
     */
    private val occupationAndSalaryResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            // A cancelled result or a result with no Intent is dropped, and the push manager is
            // not told about it.
            if (result.resultCode == RESULT_OK && data != null) {
                pushyManager.onOccupationAndSalaryResult(data)
            }
        }

    private fun checkIntentData() {
        // Returns early when there is no intent, when the intent has no data URI, or when this
        // NavigationState has already dispatched a link. This keeps the same deep link from being
        // dispatched twice.
        if (intent == null || intent.data == null || mDeepLinkIntentHelper.consumed) {
            return
        }

        val deepLinkIntentFactory =
            DeepLinkIntentFactoryImpl()
        val deepLinkUriToIntentMapper = DeepLinkUriToIntentMapper(
            deepLinkIntentFactory, navigator,
            bus
        )
        try {
            deepLinkUriToIntentMapper.dispatchIntent(intent)
            // consumed is set only after dispatch returns normally. After an
            // IllegalArgumentException the flag stays false, so a later call retries the same
            // intent. Any other exception type is not caught here and propagates to the caller.
            mDeepLinkIntentHelper.consumed = true
        } catch (exception: IllegalArgumentException) {
            AppLogger.error(exception, "Cannot extract deep link data")
            AnalyticsEvents.logNonFatal("Cannot extract deep link data", exception)
        }
    }

    private fun addCustomerConsentDialog(consents: IntArray) {
        // The tag check stops a second consent dialog from being stacked when this is called again
        // while one is already attached.
        if (supportFragmentManager.findFragmentByTag(CUSTOMER_CONSENT_DIALOG_TAG) == null) {
            AppLogger.debug("addCustomerConsentDialog: Add dialog")
            val customerConsentDialogFragment = CustomerConsentDialogFragment
                .getInstance(consents.toList())
            customerConsentDialogFragment.show(supportFragmentManager, CUSTOMER_CONSENT_DIALOG_TAG)
        }
    }
}
