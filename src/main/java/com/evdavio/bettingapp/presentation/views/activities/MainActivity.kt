/*
 * Runs the app's main screen. It wires injected services, navigation, drawers, the full and mini
 * jalvedor and the account, limit and deposit dialogs, and turns incoming intents into tab
 * selections and bus messages. onCreate injects dependencies before super.onCreate, then builds
 * navigation, layout, preferences and the deep link state, and starts the flow collectors.
 * onResume registers the presenter's bus and event handlers and processes intent extras; onPause
 * undoes that registration. Intents share one NavigationState whose consumed flag is saved across
 * recreation and reset by onNewIntent, so the same extras are dispatched once. Navigation requests
 * arrive on shared flows as MainNavigationAction values and NavigationOptions arguments, and
 * onAction and onNavigationEvent handle them.
 */
package com.evdavio.bettingapp.presentation.views.activities

import app.analytics.AnalyticsEvents
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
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
import app.di4.DeferredFactory
import app.storage2.SharedPreferencesStore
import toast.FeedbackNotifier
import app.livedata.extensions.OnViewBoundsChangedListener
import extensions.findHostView
import app.livedata.extensions.lazyNone
import app.livedata.extensions.setMargins
import account.verification.AccountVerificationBannerPresenter
import verification.AccountVerificationView
import viewmodel.ViewModelFactory
import javax.inject.Inject
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import jalvedor.model.OutcomeIds
import jalvedor.model.OutcomesMapState
import app.cashier2.OpenOfferDetails
import app.cashier2.OpenWallet
import casino.GameRecord
import casino.LobbyEntry
import casino.NamedIdPair
import com.evdavio.apiclient.data.constants.SportConstants
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import messages.OptionalText
import parcel.LobbyType
import app.core.factory.Logger2
import app.messaging.ProductPageMessage
import app.navigation4.NavigationHelper
import app.navigation4.NavigationOptions
import app.offers.OfferSubsectionRoute
import app.velderio.model.OpenMeetingNavigation
import app.velderio.model.SportIdSelectedMessage
import app.velderio.model.StreamParams
import java.util.LinkedHashMap
import java.util.Locale
import android.annotation.SuppressLint
import android.os.Handler
import android.view.animation.AnimationUtils
import androidx.fragment.app.DialogFragment
import app.pelladex.PellaDexEvent
import pelladex.PellaDexRequestEvent
import pelladex.PellaDexRequestFinishedEvent
import pelladex.PellaDexResetEvent
import pelladex.PellaDexSelectionCountEvent
import pelladex.OutcomeCreatedEvent
import pelladex.OutcomeCreationFailedEvent
import betslipevents.AddOutcomeEvent
import com.evdavio.bettingapp.presentation.views.activities.main.MainActivityViewModel
import com.evdavio.bettingapp.presentation.views.activities.main.MainTabsComposeCtaProcessor
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.commons.presentation.views.listeners.OnBackPressedListener
import com.evdavio.components.tabs.MainTabsView
import components.ComponentStore
import app.evdavio.di.MainActivityComponent
import java.util.EmptyStackException
import kotlinx.coroutines.launch
import app.core.factory.Logger2 as Logger
import observers.observeResult
import pricerequest.BetBuilderPriceRequestEvent
import errors.ErrorReporter
import selections.SelectionsUpdatedEvent
import location2.LocationComponent
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.LimitAnalytics
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import com.evdavio.bettingapp.presentation.views.activities.main.BottomSheetUpdateAction
import com.evdavio.bettingapp.presentation.views.activities.main.BringMainActivityToTop
import com.evdavio.bettingapp.presentation.views.activities.main.CloseJalveDorAction
import com.evdavio.bettingapp.presentation.views.activities.main.CloseDrawerMenu
import com.evdavio.bettingapp.presentation.views.activities.main.GoToDepositAction
import com.evdavio.bettingapp.presentation.views.activities.main.HideMainTabsAction
import com.evdavio.bettingapp.presentation.views.activities.main.LaunchCustomTabsIntentAction
import com.evdavio.bettingapp.presentation.views.activities.main.MainNavigationAction
import com.evdavio.bettingapp.presentation.views.activities.main.ManageTopBarVisibilityAction
import com.evdavio.bettingapp.presentation.views.activities.main.OpenCustomerInbox
import com.evdavio.bettingapp.presentation.views.activities.main.OpenStreamingAction
import com.evdavio.bettingapp.presentation.views.activities.main.ShowJalveDorAction
import com.evdavio.bettingapp.presentation.views.activities.main.ShowDialogAction
import com.evdavio.bettingapp.presentation.views.activities.main.ShowHeaderAction
import com.evdavio.bettingapp.presentation.views.activities.main.TabSelectionAction
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.inbox.ui.views.activities.CustomerInboxActivity
import com.evdavio.feature.offers.ui.views.fragments.detail.OfferDetailsComposeFragment
import com.evdavio.feature.offers.ui.views.fragments.wallets.WalletListComposeFragment
import com.evdavio.feature.ratetheapp.domain.RateTheAppCallbacks
import com.evdavio.feature.ratetheapp.ui.RateTheAppDialog
import com.evdavio.feature.dratetra.ui.view.CoolOffDialogFragment
import com.evdavio.feature.velderio.ui.views.activities.StreamingActivity
import colors.ColorResolver
import app.parcel2.CallToActionHolder
import app.cta3.DialogEvent
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.compat.LifecycleFlowCollector
import kotlinx.coroutines.delay
import data.limit.LimitType
import app.navigation3.MainNavigationHelper
import messages.EmptyMessageHolder
import app.coroutines2.getOrCreateScope
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentTransaction
import com.evdavio.feature.account.ui.presentation.verification.TimeElapseLayout
import com.evdavio.feature.jalvedor.ui.fragments.mini.MiniJalvedorFragment
import app.jalvedor.events.ClearJalvedor
import com.evdavio.feature.jalvedor.domain.data.models.MiniJalvedorState
import com.google.android.material.appbar.AppBarLayout
import java.lang.ref.WeakReference
import animators.SimpleAnimatorListener
import app.callbacks.BundleAndParsingHelper
import app.parcel2.CallToAction
import app.cashier.model.QuickDepositMethod
import chatrouting.LiveChatRoutingEvent
import app.livedata.extensions.makeGone
import app.di2.SharedUtils.Companion.computeGridColumns
import pelreza.ChatRoutingResult
import toast.showSnackbar
import toast.SnackbarType
import analytics.logger.ProductRules
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.evdavio.apiclient.data.models.contactus.RoutingChatPayloadModel
import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalrinexResultFragment
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import com.evdavio.feature.velderio.ui.views.fragments.inplay.overview.OverviewFragment
import com.evdavio.feature.velderio.ui.views.fragments.sports.VelderioFragment
import java.lang.ref.Reference
import activityresult.ActivityResult2
import android.content.res.Configuration
import android.view.KeyEvent
import androidx.core.view.GravityCompat
import androidx.lifecycle.Lifecycle
import app.pelladex.PellaDexEventHelper
import app.livedata.extensions.observeEvents
import money.Money
import money.formatFunds
import app.ui.BusLifecycleObserver
import com.evdavio.apiclient.data.models.account.customer.OpenLandingPageModel
import com.evdavio.bettingapp.presentation.views.entity.PnLDDialogEntity
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment.JalvedorHost
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog.QuickDepositButtonsListener
import com.evdavio.feature.casino.ui.views.fragments.ViewPagerFragment.ViewPagerHost
import com.evdavio.feature.panicbutton.ui.views.PanicButtonFragment
import com.evdavio.feature.splash.ui.view.activities.SplashActivity
import com.evdavio.mytransactions.PnLPushDialogGateway
import com.evdavio.rdl.RDLConfirmationService
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import org.greenrobot.eventbus.Subscribe
import app.elrovik.UpdateElroVik
import android.view.Gravity
import android.view.MenuItem
import com.evdavio.commons.presentation.views.navigation.MyAccountSection
import com.evdavio.core.accountmanager.State as AccountState
import com.evdavio.core.api.Config
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.peldadex.ui.views.TorriMexDialog
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2
import app.customerchat.CustomerChatSync
import events.AppForegroundEvent
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import android.animation.AnimatorSet
import android.widget.TextView
import androidx.core.view.ViewCompat
import app.cta.toCta
import models.TopNavigationItemModel
import navigation.Auth
import com.evdavio.commons.presentation.views.activities.AppServerComposeModel
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.feature.account.ui.presentation.activities.KYCOccupationSalaryDialogActivity
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.dratetra.ui.view.BreachedStakeObbeVikDialogFragment
import com.evdavio.pgate.data.models.PushLowBalancePromptModel

/**
 * Hosts the main screen and acts as the listener for the jalvedor, action bar, quick deposit, view
 * pager, verification banner and bet placement; BaseActivityDelegate calls go to one
 * BaseActivityDelegateImpl ([delegate]) attached to this activity.
 *
 * Main host screen. It routes MainNavigationAction values through onAction and navigation
 * arguments through onNavigationEvent, and hosts the Compose tab bar, the jalvedor and the dialog
 * results handled in the companion.
 */
class MainActivity :
    BindingActivity<CoordinatorViewBinding>(MainActivityBindingInflater),
    FullJalvedorFragment.JalvedorFragmentListener,
    CustomActionBar.CustomActionBarListener,
    NavigationState.NavigationTarget,
    QuickDepositDialog.QuickDepositButtonsListener,
    ViewPagerFragment.ViewPagerHost,
    PanicButtonFragment.PanicButtonHost,
    AccountVerificationView,
    MainView,
    BetPlaceProgressListener,
    BaseActivityDelegate {
    /**
     * Receives most view callbacks. onCreate and onRestoreInstanceState set its view to this
     * activity. Its bus subscription and its login, logout and balance handlers are registered in
     * onResume and removed in onPause, so it reacts to events only while the activity is resumed.
     */
    @Inject
    lateinit var presenter: MainActivityPresenter

    /**
     * Initialised with the application in onCreate. When the chat replacement flag is on,
     * navigateToLiveChat opens a routed chat through it; otherwise onResume and updateCustomerChat
     * sync it with the account state.
     */
    @Inject
    lateinit var customerChat: CustomerChat

    /**
     * Shows the short toast whose string resource id arrives on the pending limits view model's
     * limitStatus stream.
     */
    @Inject
    lateinit var customNotification: FeedbackNotifier

    /**
     * Queried by string key to choose between the two live chat paths and between the two cashier
     * intent branches.
     */
    @Inject
    lateinit var featureFlag: FeatureFlag

    /**
     * Bound to its layout and the preferences store in onPostCreate. PellaDex events from
     * handlePellaDexEvents change its polling and loading state, and UpdateElroVik bus events
     * supply the legs it shows.
     */
    @Inject
    lateinit var pellaDexElroVik: PellaDexLegsView

    /**
     * Registry of call-to-action processors. initializeNavigation adds three processors to it. The
     * same instance also goes to the deep link mapper, the navigation manager and the tab
     * coordinator, so all of them resolve CTAs through one registry.
     */
    @Inject
    lateinit var navigator: CtaProcessorRegistry

    /**
     * Shared event bus. BusLifecycleObserver ties this activity's subscription to the CREATED
     * lifecycle state. Deep link handling posts sticky messages on it, so screens that subscribe
     * later still receive them.
     */
    @Inject
    lateinit var bus: Bus

    /**
     * Invoked only on the path where the chat replacement flag is off; its result is turned into a
     * LiveChatRoutingEvent.
     */
    @Inject
    lateinit var pelreZaUseCase: PelreZaUseCase

    /**
     * Handles the notification permission request, topic subscription, account registration and
     * the result of the occupation and salary screen.
     */
    @Inject
    lateinit var pushyManager: PushManager

    /**
     * Factory for the pending limits view model. It is injected, so the view model must not be
     * created before injectDependencies has run.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Created by initializePreferences in onCreate. It is read for the stored odds type and handed
     * to the PellaDex view in onPostCreate, which runs after onCreate has set it.
     */
    private lateinit var mPreferences: SharedPreferencesStore

    /**
     * Coordinator used to display and manage Tabs.
     */
    private lateinit var mMainTabCoordinator: MainTabCoordinator

    /**
     * Manages fragment navigation and the back stack of each tab.
     */
    private lateinit var mNavigationManager: NavigationManager

    /**
     * Holds the current intent, its extras bundle, the owning activity and a consumed flag. The
     * flag is saved under INTENT_WAS_CONSUMED_KEY, restored on recreation and cleared in
     * onNewIntent, so each intent's extras are dispatched at most once.
     */
    private lateinit var mDeepLinkIntentHelper: NavigationState

    /**
     * Created only when setSupportActionBar leaves a non-null action bar. The balance, inbox and
     * verification updates later in this class use it directly.
     */
    private lateinit var mCustomActionBar: CustomActionBar

    /**
     * The left panel fragment. It is either restored from the fragment manager by its tag or added
     * fresh in setupLeftDrawer. updateMenu asks its presenter to fetch data again.
     */
    @SuppressLint("RestrictedApi")
    private lateinit var mNavigationPanel: NavigationPanelFragment

    /**
     * Component fetched from ComponentStore. It supplies the account manager and performs field
     * injection for this activity.
     */
    private lateinit var mainActivityComponent: MainActivityInjector

    /**
     * Last measured toolbar height. toolbarHeightListener uses it as the left drawer's top margin.
     */
    private var toolbarHeight: Int = 0

    /**
     * Drawer layout that holds the left panel. Back handling, the toggle and the close helpers all
     * read its open state.
     */
    @SuppressLint("RestrictedApi")
    private lateinit var mDrawerLayout: DrawerLayout

    /**
     * Drawer toggle whose overrides pass open, close and slide events to the base class only for
     * the left drawer. Configuration changes and options menu taps are forwarded to it.
     */
    private lateinit var mDrawerToggle: ActionBarDrawerToggle
    /**
     * Container of the left panel. The toggle compares drawer views against it, and its top margin
     * follows the toolbar height.
     */
    private lateinit var leftDrawer: View

    /**
     * Container of the MiniJalvedorFragment that the bottom sheet behavior controls.
     */
    private lateinit var bottomSheetLayout: FrameLayout
    /**
     * Controls the mini jalvedor sheet. Its state is saved in onSaveInstanceState and restored in
     * onRestoreInstanceState. Each state change runs setupJalvedorBottomSheet.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    /**
     * Progress bar used to show activity progress.
     */
    private lateinit var mProgressBar: ProgressBar

    /**
     * Overlay shown while a bet is being placed. While it is visible and the mini jalvedor is
     * expanded, back presses are ignored.
     */
    private lateinit var fragmentContainerMask: View
    /**
     * The support toolbar. Its layout listener is added in onStart and removed in onStop.
     */
    private lateinit var toolbar: Toolbar

    /**
     * Arrow next to the account area in the action bar. It is visible only while account
     * verification is needed.
     */
    private var accountArrow: ImageView? = null

    /**
     * Created lazily by setupWarningBanner. It is detached and set to null in onPause, so the next
     * onStart or onResume builds a fresh controller.
     */
    private var accountVerificationBanner: TimeElapseController? = null

    /**
     * Router from the location component. When it is present, it is added as a lifecycle observer
     * in onCreate so that tracking follows this activity's lifecycle.
     */
    private var locationTrackingLifecycleOwner: LocationTrackingLifecycleOwner? = null

    /**
     * Fragment that contains the jalvedor.
     */
    private var mJalvedorFragment: FullJalvedorFragment? = null

    /**
     * Compose-hosted main tab bar, looked up in the host view. The parallax helpers change its
     * translation and elevation, and several actions hide it.
     */
    private val mainTabs by findHostView<MainTabsView>(R.id.mainActivityTabs)

    /**
     * Dialog shown when the player's balance is low.
     */
    private var mLowBalancePromptDialog: LowBalancePromptDialog? = null

    /**
     * Set by setViewPagerFragmentVisibility. onParallaxOffsetChanged moves the main tabs only
     * while this is true.
     */
    private var viewPagerFragmentIsVisible = false

    /**
     * Constants, tags and request keys, plus helpers that take the activity as a parameter or
     * receiver so that lambdas and listeners can reach its private members.
     */
    companion object {
        /**
         * Two seconds, the same span as the literal delay that resets the double back press window
         * in handleBackClickInHome.
         */
        private const val BACK_BUTTON_TIME = 2000
        private const val CUSTOM_CTA_DIALOG_TAG = "CUSTOM_CTA_DIALOG_TAG"
        private const val CUSTOM_DIALOG_TAG = "CUSTOM_DIALOG_TAG"
        private const val PNL_DIALOG_TAG = "PNL_DIALOG_TAG"
        private const val QUICK_DEPOSIT_DIALOG_TAG = "QUICK_DEPOSIT_DIALOG"
        /**
         * Key under which the bottom sheet state is saved. When the key is absent on restore, the
         * state defaults to STATE_HIDDEN.
         */
        private const val BOTTOM_SHEET_STATE = "BOTTOM_SHEET_STATE"
        private const val CUSTOMER_CONSENT_DIALOG_TAG = "CUSTOMER_CONSENT_DIALOG"
        private const val LOW_BALANCE_PROMPT_DIALOG = "LOW_BALANCE_PROMPT_DIALOG"
        /**
         * Request key that the cool-off dialog's fragment result is delivered under.
         * handleFragmentResult and the listener in onCreate route this key to
         * onCoolOffDialogResult.
         */
        private const val COOL_OFF_DIALOG_REQUEST_KEY = "COOL_OFF_DIALOG_REQUEST_KEY"
        /**
         * The same literal is used as the request key in showPnLDialog and for the fragment result
         * listener registered in onCreate.
         */
        private const val PNL_REQUEST_KEY = "PNL_REQUEST_KEY"
        /**
         * 150 ms, matching the literal fade length in hideProgressBar.
         */
        private const val PROGRESS_ANIMATION_DURATION = 150

        /**
         * Result of the shared launcher. The result reaches onOccupationAndSalaryResult only when
         * it is RESULT_OK and carries an Intent. Cancelled results, and results without data, are
         * dropped. The launcher is used both for the occupation and salary screen and for the
         * notification settings screen.
         */
        @JvmStatic
        fun processActivityResult(activity: MainActivity, result: ActivityResult) = with(activity) {
            val data = result.data
            if (result.resultCode == RESULT_OK && data != null) {
                pushyManager.onOccupationAndSalaryResult(data)
            }
        }

        // The fragment results as one shared listener delivers them: the request key picks the dialog.
        @JvmStatic
        fun handleFragmentResult(activity: MainActivity, requestKey: String, bundle: Bundle) =
            if (requestKey == COOL_OFF_DIALOG_REQUEST_KEY) activity.onCoolOffDialogResult(requestKey, bundle)
            else activity.onPnlDialogResult(requestKey, bundle)

        /**
         * Handles any result posted under the P&L request key. The bundle is not read, so every
         * result counts as confirmation. The dialog under PNL_DIALOG_TAG is dismissed, and then
         * pnlConfirmed runs in the presenter's coroutine scope.
         */
        private fun MainActivity.onPnlDialogResult(
            @Suppress("UNUSED_PARAMETER") requestKey: String,
            @Suppress("UNUSED_PARAMETER") result: Bundle
        ) {
            val dialog = supportFragmentManager.findFragmentByTag(PNL_DIALOG_TAG) as? BVDialogFragment
            dialog?.dismiss()
            presenter.getOrCreateScope().launch {
                presenter.pnlConfirmed()
            }
        }

        /**
         * Reads from the result bundle whether the positive button was pressed, along with the
         * limit id and the limit type name. It logs them, records analytics, and asks the pending
         * limits view model to confirm or reject that pending limit.
         */
        private fun MainActivity.onCoolOffDialogResult(
            @Suppress("UNUSED_PARAMETER") requestKey: String,
            result: Bundle
        ) {
            val limitViewModel = pendingLimitsViewModel
            val positiveButtonPressed = BVDialogFragment.isPositiveButtonPressed(result)
            val limitId = CoolOffDialogFragment.getResultLimitId(result)
            val limitTypeName = CoolOffDialogFragment.getResultLimitType(result)

            Logger2.appLogger.debug("Pending Limit $limitTypeName confirmed [ $positiveButtonPressed ]")
            // Analytics failures are swallowed here, so the limit confirmation below still runs.
            runCatching {
                LimitAnalytics.logLimitCoolOff(limitId, limitTypeName, positiveButtonPressed)
            }
            // The limit type name from the bundle must match a LimitType constant name exactly;
            // the enum's value field is what the view model receives.
            val limitType = LimitType.valueOf(limitTypeName).value
            // Launched in the view model's scope rather than the activity's, so a configuration
            // change that recreates the activity does not cancel the confirmation.
            limitViewModel.viewModelScope.launch {
                limitViewModel.confirmPendingLimit(
                    limitType = limitType,
                    confirmed = positiveButtonPressed,
                    limitId = limitId,
                    limitName = limitTypeName
                )
            }
        }

        /**
         * Receiver form used by the limit warning observer in onCreate; it opens the cool-off
         * dialog for the warning.
         */
        private fun MainActivity.onCoolOffLimitsRequested(cta: DialogEvent.LimitWarning) {
            showCoolOffLimitsDialog(cta)
        }

        /** A selected position of the main tabs: the tab with that id is shown. */
        fun onPositionSelected(activity: MainActivity, position: Int) = activity.selectTabById(position)

        /**
         * messageId is a string resource id from the pending limits view model's limitStatus
         * events.
         */
        private fun notifyCustomNotification(activity: MainActivity, messageId: Int) {
            activity.customNotification.showShortToast(messageId)
        }

        /**
         * Maps the rate-the-app dialog's action to the controller's callbacks. REPORT_PROBLEM
         * first posts a contact-us CTA on the bus, so that screen is requested before the dialog's
         * dismissal callback runs.
         */
        internal fun resultListener(
            callbacks: RateTheAppCallbacks.Listener,
            activity: MainActivity,
            result: RateTheAppDialog.DialogAction
        ): Unit = when (result) {
            RateTheAppDialog.DialogAction.CANCEL -> {
                callbacks.onAccept()
            }
            RateTheAppDialog.DialogAction.CONFIRM -> {
                callbacks.onDismiss()
            }
            RateTheAppDialog.DialogAction.REPORT_PROBLEM -> {
                activity.bus.post(CallToActionHolder(ContactUsCta.LaunchContactUs()))
                callbacks.onDismiss()
            }
        }

        /**
         * Returns the same injected factory that the pendingLimitsViewModel delegate uses.
         */
        private fun getPendingLimitsViewModelFactory(activity: MainActivity): ViewModelProvider.Factory {
            return activity.viewModelFactory
        }

        /**
         * Builds the notification prompt dialog from three string resources and casts the result
         * to DefaultNotificationDialog.
         */
        private fun createPushyNotificationDialog(mainActivity: MainActivity): DefaultNotificationDialog {
            return DefaultNotificationDialog.newInstance(
                mainActivity.getString(2132084718),
                mainActivity.getString(2132083307),
                mainActivity.getString(2132084628),
            ) as DefaultNotificationDialog
        }

        // Moves the main tabs along with the collapsing app bar while the view pager fragment is shown
        private fun onParallaxOffsetChanged(
            obj: MainActivity,
            i: Int,
            appBar: AppBarLayout,
            verticalOffset: Int
        ) {
            // Converts pixel values to dp by subtracting 0.5, dividing by density and truncating.
            // With density 2, verticalOffset -360, totalScrollRange 400 and i 20: limitOffset is
            // 180 and the scroll limit is 199. Because 200 is at least 199, availableScrollHeight
            // is -1 and distance is -2, so the tabs shift 2 px up. With verticalOffset -300,
            // limitOffset is 150, and 170 is below 199, so translationY is reset to 0.
            val limitOffset: Int = (Math.abs(verticalOffset - 0.5f) / obj.resources.displayMetrics.density).toInt()
            val availableScrollHeight: Int =
                (((appBar.totalScrollRange - 0.5f) / obj.resources.displayMetrics.density).toInt()
                        - ((i + limitOffset)))
            // densityDpi / 160 equals the density scale, so the product below turns the dp
            // distance back into pixels.
            val spaceAtTop: Float = (obj.resources.displayMetrics.densityDpi.toFloat()) / 160
            val distance: Float = (spaceAtTop * availableScrollHeight)
            if (obj.viewPagerFragmentIsVisible) {
                if ((i + limitOffset) >= ((appBar.totalScrollRange - 0.5f) / obj.resources.displayMetrics.density)
                        .toInt()
                ) {
                    obj.mainTabs.translationY = distance
                } else {
                    obj.mainTabs.translationY = 0f
                }
            }
        }

        /**
         * Logs the low balance prompt event with type CTA. It then posts the CTA sticky, so a
         * subscriber that registers after the dialog closes still receives it, and dismisses the
         * dialog.
         */
        internal fun lowBalanceCtaClicked(activity: MainActivity, dialog: LowBalancePromptDialog, cta: CallToAction) {
            LimitAnalytics.firebaseAnalytics.logEvent("low_balance_prompt", BundleAndParsingHelper.createBundle("type", "CTA"))
            activity.bus.postSticky(CallToActionHolder(cta))
            dialog.dismiss()
        }

        /**
         * Logs the same analytics event with type Dismiss; it does not close anything itself.
         */
        private fun lowBalanceDismissClicked() {
            LimitAnalytics.firebaseAnalytics.logEvent("low_balance_prompt", BundleAndParsingHelper.createBundle("type", "Dismiss"))
        }

        /**
         * Request code for the app update screen. Together with ACTIVITY_RESULT_CLOSE_APP,
         * onActivityResult signs out and restarts from the splash screen.
         */
        const val ACTIVITY_REQUEST_OPEN_APP_UPDATE_ACTIVITY = 101

        const val ACTIVITY_RESULT_CLOSE_APP = 102

        /**
         * Preferences key for the user's balance visibility choice. onBalanceVisibilityChanged
         * writes it, and the signed-in toolbar reads it with the presenter's default as the
         * fallback.
         */
        private const val BALANCE_VISIBLE = "balanceVisible"

        /**
         * Key under which onSaveInstanceState stores the navigation manager's current tab index.
         */
        const val SELECTED_TAB_KEY = "SELECTED_TAB_ID"

        /**
         * Its value equals the literal that initializeDeepLinkIntentHelper reads in onCreate, so
         * both restore paths see the flag saved by onSaveInstanceState.
         */
        const val INTENT_WAS_CONSUMED_KEY = "INTENT_WAS_CONSUMED"

        /**
         * Key for the parcelled account state. onRestoreInstanceState applies it only when the
         * session token still matches.
         */
        const val ACCOUNT_STATE_KEY = "ACCOUNT_STATE"
    }

    /**
     * Created on first access through the injected factory. The first access comes in onCreate
     * after injectDependencies, and the delegate keeps the same instance across configuration
     * changes.
     */
    private val pendingLimitsViewModel: PendingLimitsViewModel by viewModels(factoryProducer = {
        viewModelFactory
    })

    /**
     * [AccountManagerProxy] is used to inject a global account manager field.
     */
    @Inject
    lateinit var accountManager: AccountManagerProxy

    /**
     * Passed to the TimeElapseController that setupWarningBanner builds. onPause detaches it and
     * empties its strategies.
     */
    @Inject
    lateinit var accountVerificationBannerPresenter: AccountVerificationBannerPresenter

    /**
     * Receives the current nested fragment tag from setUpComposeMainTabs, and backs the Compose
     * tab bar.
     */
    internal val viewModel by daggerViewModel<MainActivityViewModel>()

    /**
     * Boolean telling if the activity is in foreground or not.
     */
    private var mInForeground: Boolean = false

    /**
     * Built when the activity is constructed. Its currentFragmentTag flow feeds the view model and
     * the back press check for the sports product page.
     */
    private val nestedNavigation = MainActivityNestedNavigation(
        this
    )

    // Keeps the left drawer just below the toolbar whenever the toolbar is laid out again.
    private val toolbarHeightListener = object : OnViewBoundsChangedListener {
        // Runs on every toolbar bounds change, so the drawer's top margin tracks toolbar height
        // changes such as rotation or a banner appearing.
        override fun onViewBoundsChanged(v: View) {
            toolbarHeight = v.height
            leftDrawer.setMargins(top = toolbarHeight)
        }
    }

    /**
     * Created once on first use and then reused for every request. The permission callback opens
     * the system notification settings through occupationAndSalaryResult, so that screen's result
     * also passes through processActivityResult.
     */
    val pushyNotificationDialog by lazyNone {
        PushyNotificationDialog {
            // The system's notification settings open on the app that this extra names.
            val intent = pushyManager.createContentPreferenceIntent().putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
            occupationAndSalaryResult.launch(intent)
        }
    }

    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. One launcher serves both the notification
     * settings and the occupation and salary screens.
     */
    private val occupationAndSalaryResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> processActivityResult(this, result) }

    /**
     * Handles intents that carry a data URI. It stops when there is no intent, no data, or the
     * intent was already consumed. Otherwise it maps the URI to an in-app destination and marks
     * the intent consumed only after a successful dispatch. When the URI cannot be parsed into an
     * IllegalArgumentException-free route, the failure is logged and the flag stays false.
     */
    private fun checkIntentData() {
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
            mDeepLinkIntentHelper.consumed = true
        } catch (exception: IllegalArgumentException) {
            AppLogger.error(exception, "Cannot extract deep link data")
            AnalyticsEvents.logNonFatal("Cannot extract deep link data", exception)
        }
    }

    /**
     * The tag lookup keeps a second consent dialog from stacking on top of one that is already
     * shown or restored.
     */
    private fun addCustomerConsentDialog(consents: IntArray) {
        if (supportFragmentManager.findFragmentByTag(CUSTOMER_CONSENT_DIALOG_TAG) == null) {
            AppLogger.debug("addCustomerConsentDialog: Add dialog")
            val customerConsentDialogFragment = CustomerConsentDialogFragment
                .getInstance(consents.toList())
            customerConsentDialogFragment.show(supportFragmentManager, CUSTOMER_CONSENT_DIALOG_TAG)
        }
    }

    /**
     * Runs on every onResume. It records the current intent, returns if that intent was consumed,
     * and otherwise marks it consumed before dispatching its extras. The branches are checked in
     * order and the first match returns, so an intent with several recognised keys is handled by
     * the earliest branch. Only the unrecognised case resets the flag.
     */
    private fun checkIntentExtras() {
        if (mNavigationManager == null) {
            Logger2.error("NavigationManager is not initialized!")
            return
        }
        val intent = intent
        mDeepLinkIntentHelper.intent = intent

        // avoid double processing of the same data
        if (mDeepLinkIntentHelper.consumed) {
            return
        }

        // perform actions with the specified data
        if (intent.extras != null) {
            val extras = mDeepLinkIntentHelper.intent?.extras ?: Bundle.EMPTY
            mDeepLinkIntentHelper.bundle = extras
            mDeepLinkIntentHelper.consumed = true
            // events with a sport and event id, or meetings of sports outside the old navigation,
            // open the event directly below
            if (!(extras.getLong("sportId") != 0L && extras.getLong(
                    "eventId"
                ) != 0L) &&
                (SportConstants.OldNavigationSports
                    .contains(extras.getLong("sportId")) || extras.getLong(
                    "meetingId",
                    0L
                ) <= 0L)
            ) {
                // Sport deep links: selects tab 100 and clears its back stack before posting. For
                // example, a sport id in the old navigation set, meetingId 5 and eventId 0 posts
                // OpenMeetingNavigation. The same sport with no meeting posts
                // SportIdSelectedMessage with the tab index, which defaults to 0.
                if (extras.getLong("sportId") != 0L) {
                    val sportId = extras.getLong("sportId")
                    // The helper's activity was set to this instance in
                    // initializeDeepLinkIntentHelper, so the non-null assertion holds once
                    // onCreate has run.
                    mDeepLinkIntentHelper.activity!!
                        .selectTabById(100)
                    mDeepLinkIntentHelper.activity!!.clearBackStack()
                    val meetingId = extras.getLong("meetingId")
                    val eventId = extras.getLong("eventId")
                    val sport_tab_intent = extras.getInt(
                        "EXTRA_SPORT_TAB_INDEX",
                        0
                    )

                    if (meetingId != 0L && eventId != 0L) {
                        mDeepLinkIntentHelper.bus.postSticky(
                            StreamParams(
                                sportId,
                                "",
                                meetingId,
                                eventId,
                                "",
                                "",
                                false
                            )
                        )
                        return
                    }

                    if (meetingId != 0L) {
                        mDeepLinkIntentHelper.bus.postSticky(
                            OpenMeetingNavigation(
                                sportId,
                                meetingId
                            )
                        )
                        return
                    }
                    mDeepLinkIntentHelper.bus.postSticky(
                        SportIdSelectedMessage(
                            sportId, sport_tab_intent
                        )
                    )
                    return
                }
                // Game deep links select tab 101 and post a sticky GameRecord. A missing game name
                // becomes an empty string and a missing category becomes 0.
                if (extras.getLong("gameId") != 0L) {
                    mDeepLinkIntentHelper.activity!!.selectTabById(101)
                    mDeepLinkIntentHelper.bus.postSticky(
                        GameRecord(
                            extras.getLong("gameId"),
                            extras.getLong("gameSearchCategoryId"),
                            extras.getString("gameName") ?: ""
                        )
                    )
                    return
                }
                // Same tab as the game branch, but the name may be null here because NamedIdPair
                // receives getString directly.
                if (extras.getLong("gameFromOfferId") != 0L) {
                    mDeepLinkIntentHelper.activity!!.selectTabById(101)
                    mDeepLinkIntentHelper.bus.postSticky(
                        NamedIdPair(
                            extras.getLong("gameFromOfferId"),
                            extras.getLong("gameSearchCategoryId"),
                            extras.getString("gameName")
                        )
                    )
                    return
                }
                // A staticPageParam key whose value is null still ends processing, and the intent
                // stays consumed without navigating anywhere.
                if (extras.containsKey("staticPageParam")) {
                    val pageName = extras.getString("staticPageParam", null)
                    if (pageName != null) {
                        mDeepLinkIntentHelper.bus.postSticky(StaticPagesDetailCta.toCtaMessage(pageName))
                    }
                    return
                }
                // Sent through NavigationHelper rather than the bus, so it arrives at
                // onNavigationEvent. A missing slug defaults to an empty string, which
                // onNavigationEvent rejects.
                if (extras.containsKey("OfferDetails")) {
                    NavigationHelper.navigate(
                        NavigationOptions(
                            OpenOfferDetails(
                                extras.getString("EXTRA_OFFERS_SLUG", ""),
                                extras.getString("EXTRA_OFFERS_OFFER_ID", "")
                            )
                        )
                    )
                    return
                }
                // Passes the whole extras bundle. onNavigationEvent reads the wallet reference,
                // game id and game name from it.
                if (extras.containsKey("OfferBonus")) {
                    NavigationHelper.navigate(NavigationOptions(OpenWallet(args = extras)))
                    return
                }
                // Only the subsection, slug and offer id reach OfferSubsectionRoute; missing
                // values become empty strings.
                if (extras.containsKey("Offers")) {
                    val subsection = extras.getString("EXTRA_OFFERS_SUBSECTION", "")
                    val slug = extras.getString("EXTRA_OFFERS_SLUG", "")
                    val walletRefNumber =
                        extras.getString("EXTRA_OFFERS_WALLET_REF_NUMBER", null)
                    val walletGameId = extras.getLong("EXTRA_OFFERS_WALLET_GAME_ID", 0)
                    val walletGameName =
                        extras.getString("EXTRA_OFFERS_WALLET_GAME_NAME", null)
                    val offerId = extras.getString("EXTRA_OFFERS_OFFER_ID", "")
                    mDeepLinkIntentHelper.bus.postSticky(
                        OfferSubsectionRoute(subsection, slug, offerId)
                    )
                    return
                }
                // Clears the back stack first, then matches the page name upper-cased with
                // Locale.ROOT, so "slots" and "Slots" both reach the branch for tab 101. An
                // unknown page name is consumed without any action.
                if (extras.containsKey("productPage")) {
                    val productPage = extras.getString("productPage")
                    if (productPage != null) {
                        mDeepLinkIntentHelper.activity?.clearBackStack()
                        when (productPage.uppercase(Locale.ROOT)) {
                            "SPORTS", "VIRTUALSPORTS" -> {
                                mDeepLinkIntentHelper.activity?.selectTabById(100)
                                mDeepLinkIntentHelper.bus.postSticky(
                                    ProductPageMessage(
                                        null,
                                        productPage
                                    )
                                )
                            }
                            "GAMES", "CASINO", "LIVECASINO", "SLOTS" -> {
                                mDeepLinkIntentHelper.activity?.selectTabById(101)
                                mDeepLinkIntentHelper.bus.postSticky(
                                    ProductPageMessage(
                                        null,
                                        productPage
                                    )
                                )
                            }
                            "INPLAY" -> {
                                mDeepLinkIntentHelper.bus.postSticky(
                                    ProductPageMessage(
                                        null,
                                        productPage
                                    )
                                )
                            }
                            "RENMEREL", "RENBELOR", "RAFFLE" -> {
                                // These pages receive the full extras bundle, while the other
                                // product pages pass null.
                                mDeepLinkIntentHelper.bus.postSticky(
                                    ProductPageMessage(
                                        extras,
                                        productPage
                                    )
                                )
                            }
                            "LEADERBOARD" -> {
                                mDeepLinkIntentHelper.activity?.selectTabById(105)
                                mDeepLinkIntentHelper.bus.postSticky(
                                    ProductPageMessage(
                                        null,
                                        productPage
                                    )
                                )
                            }
                            else -> {
                            }
                        }
                    }
                    return
                }

                // Category deep links select tab 101 for casino or tab 106 for live casino. The
                // lobby tag defaults to an empty string. If the key is present but its value is
                // null, only the tab changes.
                if (extras.containsKey("casinoCategoryTab")) {
                    mDeepLinkIntentHelper.activity?.selectTabById(101)
                    extras.getString("casinoCategoryTab")?.let {
                        mDeepLinkIntentHelper.bus.postSticky(
                            LobbyEntry(
                                it,
                                LobbyType.Casino,
                                extras.getString("EXTRA_LOBBY_TAG_KEY", "")
                            )
                        )
                    }
                    return
                }
                if (extras.containsKey("liveCasinoCategoryTab")) {
                    mDeepLinkIntentHelper.activity?.selectTabById(106)
                    extras.getString("liveCasinoCategoryTab")?.let {
                        mDeepLinkIntentHelper.bus.postSticky(
                            LobbyEntry(
                                it,
                                LobbyType.LiveCasino,
                                extras.getString("EXTRA_LOBBY_TAG_KEY", "")
                            )
                        )
                    }
                    return
                }
                // A quick deposit request is posted as a sticky OptionalText with no text.
                if (extras.containsKey("quickDeposit")) {
                    mDeepLinkIntentHelper.bus.postSticky(
                        OptionalText(
                            null
                        )
                    )
                    return
                }
                if (extras.containsKey("EXTRA_ADD_BETS_JALVEDOR")) {
                    // Rebuilds bet selections keyed by outcome id, in the order the ids arrive.
                    // Each id's parcelables are read from the extra named by its decimal string,
                    // and a missing list becomes empty. For ids [12, 34], the lists come from keys
                    // "12" and "34". The map is handed to bus.register, not posted.
                    val outcomeIds = extras.getLongArray("EXTRA_ADD_BETS_JALVEDOR") ?: LongArray(0)
                    val betSlips = LinkedHashMap<Long, List<Parcelable>>()
                    for (outcomeId in outcomeIds) {
                        betSlips[outcomeId] = extras.getParcelableArrayList<Parcelable>(
                            outcomeId.toString()
                        ) ?: emptyList()
                    }
                    val isOffer = extras.getBoolean("isOffer", false)
                    mDeepLinkIntentHelper.bus.register(
                        OutcomesMapState(betSlips, isOffer)
                    )
                    return
                }
                // Jalvedor recovery hands the saved outcome ids to the bus; a missing array
                // becomes an empty one.
                if (extras.getBoolean("EXTRA_JALVEDOR_RECOVERY")) {
                    val outcomeIds = extras.getLongArray("EXTRA_JALVEDOR_OUTCOME_IDS") ?: LongArray(0)
                    mDeepLinkIntentHelper.bus.register(
                        OutcomeIds(
                            outcomeIds
                        )
                    )
                    return
                }
                // No branch matched. The flag returns to false, so the next onResume tries these
                // extras again.
                Logger2.warning("Cannot recognise extra data")
                mDeepLinkIntentHelper.consumed = false
                return
            }
            // Reached when both sportId and eventId are non-zero, or when a meeting id is set for
            // a sport outside the old navigation set. The coupon group defaults to -1 when absent.
            mDeepLinkIntentHelper.bus.postSticky(
                // StreamParams' fields: startTime = meeting, endTime = event, uri = virtual
                // e-sport event URI, live = in-play, muted = virtual e-sport, delay = coupon group.
                StreamParams(
                    extras.getLong("sportId"),
                    startTime = extras.getLong("meetingId"),
                    endTime = extras.getLong("eventId"),
                    uri = extras.getString("virtualEsportEventUri", ""),
                    live = extras.getBoolean("isLiveEvent"),
                    muted = extras.getBoolean("isVirtualEsportEvent"),
                    delay = extras.getLong("couponGroupId", -1L)
                )
            )
        }
    }

    /**
     * The full jalvedor container. Its visibility is the only signal this class uses to decide
     * whether the full jalvedor is open.
     */
    private val jalvedorContainer: FrameLayout get() = binding.bottomView

    /**
     * Double back to leave. The first press arms the flag, shows a toast and disarms it after 2000
     * ms. A second press inside that window signs out, stops tracking, resets the handshake and
     * finishes the activity.
     */
    private fun handleBackClickInHome() {
        if (!presenter.backClickedOnce) {
            presenter.backClickedOnce = true
            presenter.view?.showBackClickMessage()
            Handler().postDelayed({ presenter.backClickedOnce = false }, 2000L)
        } else {
            presenter.accountManager.signOut()
            presenter.tracker.stopTracking()
            presenter.appState.handShakeDone = false
            presenter.view?.finish()
        }
    }

    /**
     * The -1 default marks an odds type that was never saved; in that case the global odds type
     * keeps its current value.
     */
    private fun initializeOddTypesFromProperties() {
        val savedOddType = mPreferences.getInt("ODDS_TYPE", -1)
        if (savedOddType != -1) {
            com.evdavio.feature.mibetra.domain.MibeTra.oddsType = savedOddType
        }
    }

    /**
     * Registers the tab, bottom menu and live chat CTA processors before the Compose tabs start
     * emitting actions. It then routes the navigation items' success, error and loading states to
     * the presenter.
     */
    private fun initializeNavigation() {
        navigator.register(MainTabsComposeCtaProcessor(navigator))
        navigator.register(presenter.BottomMenuCtaProcessor())
        navigator.register(presenter.LiveChatCtaProcessor())
        setUpComposeMainTabs()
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
        mPreferences = SharedPreferencesStore(applicationContext)
    }

    /**
     * Must run before super.onCreate, so the injected fields are set before the base class
     * restores fragments that may call back into this activity.
     */
    private fun injectDependencies() {
        // The account manager comes from the component's app dependencies and is set before
        // injectMainActivity(this) runs.
        mainActivityComponent = ComponentStore.get(MainActivityComponent::class.java)
        accountManager =
            mainActivityComponent.provide().accountManagerProxy
        mainActivityComponent.injectMainActivity(this)
        locationTrackingLifecycleOwner =
            ComponentStore.get(LocationComponent::class.java).getRouter()
    }

    /**
     * The mini jalvedor counts as visible only in STATE_EXPANDED; collapsed or settling states do
     * not count.
     */
    private fun isMiniJalvedorVisible(): Boolean {
        return bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * DeferredFactory defers the dialog creation to the push manager, which decides whether the
     * prompt is needed.
     */
    private fun listenToPushy() {
        // The push manager runs DeferredFactory kind 0 (showPushyNotificationDialog) when it asks.
        pushyManager.requestNotificationPermission(this, DeferredFactory(this, 0))
    }

    // Every request shows the same lazily created dialog. Accepting subscribes the push topics;
    // declining unsubscribes them and dismisses it here.
    internal fun showPushyNotificationDialog() {
            pushyNotificationDialog.setListener(
                { pushyManager.subscribeTopics(this) },
                {
                    pushyManager.unsubscribeTopics(this)
                    pushyNotificationDialog.dismiss()
                }
            ).show(supportFragmentManager, "pushyDialog")
    }

    /**
     * Chooses one back action in priority order: a single back stack entry goes through the double
     * back exit; the sports product page tag finishes the activity; an open full jalvedor closes
     * unless it consumes the press; otherwise the first resumed fragment handles back if it can,
     * or the back stack is popped.
     */
    private fun manageFragmentOnBackPressed() {
        when {
            supportFragmentManager.backStackEntryCount == 1 -> handleBackClickInHome()
            nestedNavigation.currentFragmentTag.value ==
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
                val fragment = supportFragmentManager.fragments.firstOrNull { it.isResumed }
                if (fragment is OnBackPressedListener) {
                    fragment.onBackPressed()
                } else {
                    supportFragmentManager.popBackStack()
                }
            }
        }
    }

    private fun closeDrawerMenu() {
        mDrawerLayout.closeDrawers()

        // The second level panel lives in the panel's fragment manager. It is dismissed with state
        // loss allowed, so closing still works after the activity state has been saved.
        val fragment = mNavigationPanel.fragmentManager!!.findFragmentByTag("SECOND_LEVEL")
        if (fragment != null) {
            (fragment as DialogFragment).dismissAllowingStateLoss()
        }
    }

    /**
     * A new NavigationState is created on every onCreate. Restoring the consumed flag from the
     * saved state stops a recreated activity from dispatching the same intent again.
     */
    private fun initializeDeepLinkIntentHelper(savedInstanceState: Bundle?) {
        mDeepLinkIntentHelper = NavigationState(bus).apply {
            activity = this@MainActivity
        }
        savedInstanceState?.run {
            mDeepLinkIntentHelper.consumed = getBoolean("INTENT_WAS_CONSUMED")
        }
    }

    /**
     * Does nothing while the presenter has no view. A logged-in user gets the loading state and
     * the quick deposit flag before openDeposit runs in the presenter scope; a logged-out user is
     * sent to login instead.
     */
    private fun goToDeposit(missingAmount: String?) {
        val presenter = presenter
        if (presenter.view != null) {
            if (presenter.accountManager.getCurrentState().settings.isLoggedIn()) {
                presenter.view?.showLoading()
                presenter.quickDepositLoading = true
                presenter.getOrCreateScope().launch {
                    presenter.openDeposit(missingAmount)
                }
            } else {
                presenter.view?.showLogin()
            }
        }
    }

    /**
     * Removes the dialog both from the fragment manager and from the navigation manager. This
     * matters because showQuickDepositDialog does nothing while a fragment with the same tag
     * exists.
     */
    private fun closeCurrentQuickDepositDialog() {
        val dialogFragment = supportFragmentManager.findFragmentByTag(
            "QUICK_DEPOSIT_DIALOG"
        ) as? DialogFragment

        dialogFragment?.dismiss()

        mNavigationManager.removeFragmentByTag("QUICK_DEPOSIT_DIALOG")
    }

    private fun isDrawerMenuOpen(): Boolean {
        // 8388611 = Gravity.START, 8388613 = Gravity.END
        return (mDrawerLayout.isDrawerOpen(8388611) || mDrawerLayout
            .isDrawerOpen(8388613))
    }

    /**
     * Requires the jalvedor fragment to exist; the animation and hiding below both depend on the
     * container being visible.
     */
    private fun hideJalvedor() {
        if (mJalvedorFragment != null) {
            // The slide-down only plays when the container is currently visible, so an already
            // hidden jalvedor does not animate.
            if (jalvedorContainer.visibility == View.VISIBLE) {
                jalvedorContainer.startAnimation(
                    AnimationUtils.loadAnimation(this, R.anim.slide_down)
                )
                setJalveDorVisibility(false)
            }
        }
    }

    /**
     * Called for each PellaDex event collected while the activity is started. Each event type maps
     * to one state change on the legs view and, where needed, bus posts for the bet slip.
     */
    private fun handlePellaDexEvents(pellaDexEvent: PellaDexEvent) {
        when (pellaDexEvent) {
            is PellaDexResetEvent -> {
                pellaDexElroVik.resetState()
                pellaDexElroVik.stopPolling()
            }

            is OutcomeCreatedEvent -> {
                // The event's fields: oldPriceDisplayValue = the odds the tray showed, result =
                // the created selection, sportId = its market, isBuildMultiple = a bet builder outcome.
                val odds = pellaDexEvent.oldPriceDisplayValue
                val outcome = pellaDexEvent.result.outcome
                // If the tray showed different odds from the created outcome, the outcome takes
                // the tray's display value, and its decimal value comes from parsing those odds.
                // Unparseable odds become -1.0. For example, tray "5/2" against outcome "3/1"
                // leaves the outcome with "5/2". An empty tray value leaves the price unchanged.
                if (odds.isNotEmpty() && odds != outcome.price.displayValue) {
                    val priceData = outcome.price
                    priceData.displayValue = odds
                    priceData.decimalValue = com.evdavio.feature.mibetra.domain.MibeTra.parseOdds(odds) ?: -1.0
                    outcome.price = priceData
                }
                // A null isInPlay counts as pre-event, because only an explicit true selects the
                // in-play level.
                val eventListingLevel = if (pellaDexEvent.isInPlay == true) {
                    "InPlayEventLevel"
                } else {
                    "PreEventLevel"
                }
                val marketId = pellaDexEvent.sportId
                // AddOutcomeEvent's fields: sportId = market, betType = listing level (the bet
                // origin), isBuildMultiple = a bet builder outcome.
                bus.post(
                    AddOutcomeEvent(
                        outcome = outcome,
                        sportId = marketId,
                        betType = eventListingLevel,
                        isBuildMultiple = pellaDexEvent.isBuildMultiple
                    )
                )
                // After the outcome is added, the builder selections are cleared and the count is
                // set to 0, so the tray shows no pending legs.
                bus.post(SelectionsUpdatedEvent(emptyList(), emptyList(), null))
                bus.post(PellaDexSelectionCountEvent(0))
                pellaDexElroVik.stopPolling()
            }

            is OutcomeCreationFailedEvent -> {
                Logger.error("Outcome creation has been failed: ${pellaDexEvent.reason}")
                // A failed creation restarts polling so the legs view keeps refreshing.
                pellaDexElroVik.startPolling()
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

    /**
     * Collected from MainNavigationHelper.actionFlow. Each action maps to one UI change here;
     * unknown action types are ignored.
     */
    internal fun onAction(action: MainNavigationAction) {
        when (action) {
            is TabSelectionAction -> selectTabById(action.tabId)
            is HideMainTabsAction -> mainTabs.updateVisibility(false, false)
            is ManageTopBarVisibilityAction -> mainTabs.updateVisibility(false, false)
            is ShowJalveDorAction -> openJalvedor()
            is CloseJalveDorAction -> closeJalvedor()

            is ShowDialogAction -> {
                showDialog(
                    type = action.type,
                    title = action.title,
                    message = action.message,
                    buttonPositiveText = action.buttonPositiveText,
                    buttonNegativeText = action.buttonNegativeText,
                    delayInMillis = action.delayInMillis
                )
            }

            is GoToDepositAction -> {
                goToDeposit(action.missingAmount)
            }

            is LaunchCustomTabsIntentAction -> {
                val builder = CustomTabsIntent.Builder()
                builder.setDefaultColorSchemeParams(
                    CustomTabColorSchemeParams.Builder()
                        .setToolbarColor(ColorResolver.getColor(this, 2131107555) or (0xff shl 24)) // force an opaque alpha
                        .build()
                )
                val customTabsIntent = builder.build()
                val intent = customTabsIntent.intent
                intent.data = action.uri
                ColorResolver.startActivity(this, intent, customTabsIntent.startAnimationBundle)
            }

            is OpenStreamingAction -> {
                // FLAG_ACTIVITY_NEW_TASK starts streaming as a new task; the stream id, URL,
                // provider and media type travel as extras.
                startActivity(
                    Intent(this, StreamingActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        putExtra("VIDEO_ID", action.streamingId)
                        putExtra("VIDEO_URL", action.url)
                        putExtra("PROVIDER", action.provider)
                        putExtra("MEDIA_TYPE", action.mediaType)
                    }
                )
            }

            is BringMainActivityToTop -> {
                val mainIntent = Intent(this, MainActivity::class.java)
                // With CLEAR_TOP, activities above an existing MainActivity in the task are
                // finished.
                mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP // Bring existing activity to the top
                startActivity(mainIntent)
            }
            is ShowHeaderAction -> findViewById<View?>(R.id.header_container)
                ?.makeVisible()
            is CloseDrawerMenu -> closeDrawerMenu()
            is BottomSheetUpdateAction -> if (action.isVisible) {
                showBottomSheet()
            } else {
                hideBottomSheet()
            }
            is OpenCustomerInbox -> {
                startActivity(
                    Intent(this, CustomerInboxActivity::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                )
            }
            else -> Unit
        }
    }

    /**
     * Collected from NavigationHelper.sharedEvents, which the deep link code also posts to. Each
     * argument type picks a destination, and other types are only logged.
     */
    internal fun onNavigationEvent(navigationOptions: NavigationOptions<*>) {
        val arguments = navigationOptions.arguments
        when (arguments) {
            is EmptyMessageHolder -> {
                // The delay suspends only this coroutine. The tab selection and openZallaBex
                // below run at once and do not wait for the jalvedor to finish closing.
                lifecycleScope.launch {
                    // Close the jalvedor if it is open
                    if (isFullJalvedorVisible()) {
                        closeJalvedor()
                        val closeDelay = resources.getInteger(2131492868).toLong()
                        delay(closeDelay)
                    }
                }
                // Tab 100 is selected and the navigation manager's openZallaBex runs right away,
                // even while the jalvedor close delay is still running.
                MainNavigationHelper.postAction(TabSelectionAction(100))
                mNavigationManager.openZallaBex()
            }
            is OpenOfferDetails -> {
                val slug = arguments.slug
                val offerId = arguments.offerId

                // An empty slug ends handling, which covers deep links that arrive without
                // EXTRA_OFFERS_SLUG.
                if (slug.isEmpty()) {
                    Logger2.appLogger.warn("Slug most not be empty when navigating to offer details. Terminating navigation...")
                    return
                }

                MainNavigationHelper.postAction(CloseDrawerMenu)

                //check if offer details fragment is already open and if so - clear the backstack and dismiss it
                val offersDetailFragment = mNavigationManager.getFragmentManager()?.findFragmentByTag("OFFERS_FRAGMENT_DETAIL")

                // If the detail screen is already open, the top entry of tab 102's back stack is
                // popped and the fragment removed, so the replacement below does not stack a
                // second detail screen.
                if (offersDetailFragment != null) {
                    mNavigationManager.getTabBackStack(102)?.apply {
                        if (this.size > 0) {
                            pop()
                            mNavigationManager.removeFragmentByTag("OFFERS_FRAGMENT_DETAIL")
                        }
                    }
                }

                val (fragmentClass, args) = OfferDetailsComposeFragment::class.java to
                        OfferDetailsComposeFragment.newArgs(slug, offerId, false)

                mNavigationManager.replaceTabFragment(
                    args,
                    "OFFERS_FRAGMENT_DETAIL",
                    fragmentClass
                )
            }
            is OpenWallet -> {
                val subsection = "bonusbalancebreakdown"
                // An existing wallet list is re-shown with its own stored arguments, so the wallet
                // values from the new arguments are used only when no such fragment exists.
                val targetFragment = mNavigationManager.getFragmentManager()?.findFragmentByTag("OFFERS_FRAGMENT_WALLET_LIST")
                val refNumber = arguments.args.getString("EXTRA_OFFERS_WALLET_REF_NUMBER", null)
                val gameId = arguments.args.getLong("EXTRA_OFFERS_WALLET_GAME_ID", 0L)
                val gameName = arguments.args.getString("EXTRA_OFFERS_WALLET_GAME_NAME", null)
                if (targetFragment == null) {
                    if (!"bonusbalancebreakdown".equals(subsection, ignoreCase = true)) {
                        Logger2.appLogger.warn("Wrong subsection ($subsection) when navigating to offer details. Terminating navigation...")
                        return
                    }
                    val (fragmentClass, args) = WalletListComposeFragment.newArgs(refNumber, gameId, gameName)

                    mNavigationManager.replaceTabFragment(args, "OFFERS_FRAGMENT_WALLET_LIST", fragmentClass)
                } else {
                    mNavigationManager.replaceTabFragment(targetFragment.arguments, "OFFERS_FRAGMENT_WALLET_LIST", targetFragment.javaClass)
                }
            }
            else -> Logger2.appLogger.debug("Navigation argument wit type ${arguments?.javaClass?.name} is not recognized. Handling should be implemented! ")
        }
    }

    /**
     * Changes only visibility; callers decide whether to animate.
     */
    private fun setJalveDorVisibility(isVisible: Boolean) {
        jalvedorContainer.updateVisibility(isVisible, false)
    }

    /**
     * Makes the Compose tab bar visible, sets its content, and streams the nested navigation tag
     * into the view model so the bar can reflect the current screen.
     */
    private fun setUpComposeMainTabs() {
        binding
            .innerBinding
            .mainTabsCompose.makeVisible()

        binding
            .innerBinding
            .mainTabsCompose
            .setContent {
                // The tab bar follows the view model's tabs; each tab action goes to the navigator.
                MainActivityComposeTabs(this@MainActivity)()
            }

        LifecycleFlowCollector.collect(
            lifecycle = this,
            flow = nestedNavigation.currentFragmentTag,
            observer = { tag ->
                viewModel.updateCurrentFragment(tag)
            }
        )
    }

    /**
     * Called once from onCreate after setupNavigation. The action bar is built first, and the
     * bottom sheet last, after the drawers and the jalvedor fragment exist.
     */
    private fun setupLayoutElements() {
        setupSupportActionBar()

        setupDrawers()

        setupWarningBanner()

        setupQuickDepositView()

        setupBottomSheet()
    }

    /**
     * Starts the navigation event and action collectors. It creates the navigation manager and
     * subscribes it to its own bus. Weak references to the fragment manager and this activity stop
     * the manager and coordinator from keeping them alive after destruction.
     */
    private fun setupNavigation() {
        LifecycleFlowCollector.collect(this, NavigationHelper.sharedEvents, ::onNavigationEvent)

        mNavigationManager = NavigationManager(nestedNavigation, accountManager, navigator)

        mNavigationManager.bus.register(mNavigationManager)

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

    /**
     * Sets up the toggle and left panel, hides the jalvedor container, then adds or reattaches the
     * full jalvedor fragment.
     */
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
            // Only the left drawer reaches the base toggle, so another drawer in the layout does
            // not drive the toggle's state.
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

    /**
     * Adds the panel under AZPANEL_FRAGMENT with live streaming enabled when none exists. After
     * recreation it reuses the restored instance, which keeps the arguments it was created with.
     */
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
            mNavigationPanel = supportFragmentManager.findFragmentByTag("AZPANEL_FRAGMENT") as NavigationPanelFragment
        }
    }

    private fun setupQuickDepositView() {
        mProgressBar = findViewById(R.id.progress_bar)
    }

    /**
     * The custom action bar is installed only when the support action bar exists. Its listener is
     * this activity, and toolbar taps go to ToolbarNavigation built on the presenter.
     */
    private fun setupSupportActionBar() {
        this.toolbar = findViewById(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            mCustomActionBar = CustomActionBar(this)
            mCustomActionBar.setCustomActionBarListener(this)
            mCustomActionBar.setOnClickCallback(ToolbarNavigation(presenter))
            setupActionBarProperties()
        }
    }

    /**
     * Idempotent while a banner exists. It is called from onCreate, from onResume and on each
     * licence id emission, and rebuilds the controller after onPause clears it.
     */
    private fun setupWarningBanner() {
        if (accountVerificationBanner == null) {
            val layout: TimeElapseLayout = findViewById(R.id.account_verification_banner)
            accountVerificationBanner = TimeElapseController(layout, accountVerificationBannerPresenter, this)
        }
    }

    /**
     * Acts only when the tag holds a MiniJalvedorFragment; states other than expanded and hidden
     * change nothing.
     */
    private fun setupJalvedorBottomSheet(newState: Int) {
        val jalveDorFragment = supportFragmentManager.findFragmentByTag("MiniJalvedorFragment")
        if (jalveDorFragment != null && jalveDorFragment is MiniJalvedorFragment) {
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    val presenter = jalveDorFragment.presenter
                    // The first single bet becomes the selection; with no single bets, expanding
                    // leaves the state and subscriptions as they are.
                    val bet = presenter.jalvedorDataProvider.getSingleBetList().firstOrNull()
                    if (bet != null) {
                        presenter.jalvedorState = presenter.selectBet(presenter.jalvedorState, bet)
                        // The selection's line changes are watched while the sheet is open.
                        presenter.subscribeLineChanges()
                    }
                    // The state pipeline runs from the fragment's start (presenter.attachView).
                }
                // Hiding returns the slip to its initial state, so the next expansion starts
                // from an empty stake.
                BottomSheetBehavior.STATE_HIDDEN -> {
                    jalveDorFragment.jalvedorStateSubject.onNext(ClearJalvedor)
                    jalveDorFragment.presenter.stopLineChanges()
                    jalveDorFragment.presenter.jalvedorState = MiniJalvedorState()
                }
            }
        }
    }

    /**
     * Adds the mini jalvedor, looks up the sheet and routes each state change to
     * setupJalvedorBottomSheet. setReorderingAllowed lets the fragment manager optimise this
     * transaction.
     */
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

    /**
     * Replaces the standard title and home icon with the custom action bar view.
     */
    private fun setupActionBarProperties() {
        supportActionBar?.setCustomView(mCustomActionBar)
        supportActionBar?.setDisplayShowCustomEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.show()
    }

    /**
     * The BaseActivityDelegate calls that follow forward to this instance; attachToDelegate binds
     * it in onCreate.
     */
    private val delegate = BaseActivityDelegateImpl()

    override fun attachToDelegate(activity: Activity) {
        delegate.attachToDelegate(activity)
    }

    override fun restartApplication(intent: Intent?) {
        delegate.restartApplication(intent)
    }

    /**
     * Uses the application context and a long toast, so the message does not depend on this
     * activity's window.
     */
    override fun notifyUserLoginFail() {
        Toast.makeText(applicationContext, getString(R.string.braze_inbox_login_error), Toast.LENGTH_LONG).show()
    }

    /**
     * Used to get if the Activity is in foreground or not.
     *
     * @return true if it is, false otherwise.
     */
    override fun isInForeground(): Boolean {
        // True from onResume until onPause. onResume relies on it, through presenter.view, to
        // decide whether to load the account.
        return mInForeground
    }

    /**
     * Show the jalvedor controlled by [.mJalvedorFragment]
     */
    private fun showJalvedor() {
        // Does nothing when the jalvedor fragment is not set or the container is already showing,
        // so repeated calls never restart the slide animation.
        if (mJalvedorFragment != null && jalvedorContainer.visibility == View.GONE) {
            val presenter = mJalvedorFragment!!.presenter
            val jalvedorDataProvider = presenter.jalvedorDataProvider
            // The full jalvedor opens unless there is exactly one single bet with quick bet on, or
            // a lucky dip bet is present. In those cases the bottom sheet is shown instead. The
            // quick bet flag falls back to isPlacingBet when the key is not stored.
            if ((jalvedorDataProvider.getSingleBetList().size != 1 || !presenter.keyValueStore.getBoolean("QUICK_BET", presenter.isPlacingBet)) && (jalvedorDataProvider.syreVikBet == null)) {
                // With two single bets the full jalvedor opens. With exactly one single bet and
                // QUICK_BET true, or whenever a syreVik bet exists, the bottom sheet is shown
                // instead.
                setJalveDorVisibility(true)
                jalvedorContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_slide_pop))
                val presenterAccountView = mJalvedorFragment!!.presenter
                val accountViewDataProvider = presenterAccountView.jalvedorDataProvider
                // The first-time flag is written as false straight after use, so this hide runs
                // once per store for eligible users with single bets.
                if (presenterAccountView.isFirstTimeEligible() && accountViewDataProvider.singleBets.isNotEmpty() && presenterAccountView.keyValueStore.getBooleanOrTrue("FIRST_TIME_JALVEDOR_OPENED")) {
                    presenterAccountView.jalvedorView?.hideJalvedor()
                    presenterAccountView.keyValueStore.putBoolean("FIRST_TIME_JALVEDOR_OPENED", false)
                }

                // Subscribes to all outcomes and sets the submit and accept buttons from the
                // account's price and line change settings. It then places the current single and
                // multiple bets with the final argument set to true.
                accountViewDataProvider.subscribeAllOutcomes()
                presenterAccountView.jalvedorView?.setSubmitEnabled(presenterAccountView.updateAccountHelper.isDecimalPrice())
                presenterAccountView.jalvedorView?.setAcceptButtonEnabled(presenterAccountView.updateAccountHelper.isLineChangeEnabled())
                presenterAccountView.placeBets(accountViewDataProvider.getSingleBetList(), accountViewDataProvider.getMultipleBetList(), true)

                with(ProductRules) { mJalvedorFragment?.trackFragment() }
            } else {
                showBottomSheet()
            }
        }
    }

    /**
     * Show an error notification with the provided message.
     *
     * @param errorMessage The message to display.
     */
    private fun showErrorNotification(errorMessage: String) {
        // The snackbar is anchored to the coordinator view so it appears above the main content.
        val contextRef: Reference<Context> = WeakReference(applicationContext)
        val parentView = findViewById<View>(R.id.coordinator)
        showSnackbar(contextRef.get(), errorMessage, SnackbarType.ErrorType, parentView)
    }

    /**
     * Hide the jalvedor and open the static page with the payout limits disclaimer.
     */
    private fun showPayoutLimits() {
        // The full jalvedor is hidden first so the payout disclaimer page is not left underneath
        // it.
        hideJalvedor()
        // The payout disclaimer is opened through the CTA registry as a static page tag.
        navigator.processCta(StaticPagesDetailCta(null, null, tag = "jalvedor_payout_disclaimer"))
    }

    /**
     * Only one quick deposit dialog is shown at a time; a new request is ignored while one is
     * tagged in the fragment manager.
     */
    private fun showQuickDepositDialog(quickDepositMethodModel: QuickDepositMethod) {
        val fragment: Fragment? = supportFragmentManager.findFragmentByTag("QUICK_DEPOSIT_DIALOG")
        if (fragment == null) {
            val dialog = QuickDepositDialog.newInstance(quickDepositMethodModel)
            dialog.show(supportFragmentManager.beginTransaction(), "QUICK_DEPOSIT_DIALOG")
        }
    }

    override fun closeButtonClicked() {
        presenter.onCloseClicked()
    }

    /**
     * Closes the full jalvedor.
     */
    override fun closeJalvedor() {
        hideJalvedor()
    }

    /**
     * Clears the navigation back stack.
     */
    override fun clearBackStack() {
        // Clears only the current tab's back stack; other tabs keep theirs.
        mNavigationManager.clearBackStackCurrentTab()
    }

    /**
     * Safely disable [.mLowBalancePromptDialog]
     */
    override fun disableLowBalancePromptDialog() {
        // The trigger is turned off before dismissing, so the dismissal does not count as a user
        // trigger. Both calls are skipped when no prompt was shown.
        mLowBalancePromptDialog?.setTriggerEvent(false)
        mLowBalancePromptDialog?.dismiss()
    }

    /**
     * Computes column counts for regular and wide tiles; a null result leaves the stored count for
     * that tile as it was.
     */
    private fun updateBaccaratRoadsCasinoState() {
        val columnsForRegularTile = computeGridColumns(this, false)
        val columnsForWideTile = computeGridColumns(this, true)

        presenter.appState.casinoState.apply {
            columnsForRegularTile?.let { tile -> baccaratRoadsColumnsRegularTile = tile }
            columnsForWideTile?.let { tile -> baccaratRoadsColumnsWideTile = tile }
        }
    }

    /**
     * Hide the bottom sheet and reset the bet placing progress.
     */
    fun hideBottomSheet() {
        // Bet progress must be cleared first, because while it is on the sheet is not hideable and
        // cannot move to the hidden state.
        onBetPlaceProgressChanged(false)
        // 5 = hidden state
        bottomSheetBehavior.state = 5
    }

    /**
     * Hide the progress bar.
     */
    override fun hideProgressBar() {
        // Fades the bar from 1 to 0 over 150 ms and makes it GONE only when the fade ends, so it
        // does not vanish at once.
        val alpha = ObjectAnimator.ofFloat(mProgressBar, "alpha", 1f, 0f)
        alpha.duration = 150
        alpha.addListener(object : SimpleAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                mProgressBar.makeGone()
            }
        })
        alpha.start()
    }

    /**
     * Full jalvedor state depends only on container visibility, regardless of whether a fragment
     * is attached.
     */
    fun isFullJalvedorVisible(): Boolean {
        return jalvedorContainer.visibility == View.VISIBLE
    }

    /**
     * Refreshes odds on screens in each tab's back stack. Sports lists redraw, overviews and event
     * levels reload, and results refresh on the UI thread. A tab's walk stops at the first tag
     * whose fragment is missing or of another type, and a tab with no back stack ends the whole
     * method.
     */
    override fun manageOddTypeChangeEvent() {
        for (tabId in mMainTabCoordinator.stackOfTabIds) {
            val backStackList = mNavigationManager.getTabBackStack(tabId)?.iterator() ?: return
            while (true) {
                if (backStackList.hasNext()) {
                    val frag = supportFragmentManager.findFragmentByTag(backStackList.next())
                    if (frag is VelderioFragment) {
                        frag.adapter.notifyDataSetChanged()
                        continue
                    }

                    if (frag is OverviewFragment) {
                        frag.requestDataFromServer()
                        continue
                    }

                    if (frag is EventLevelFragment) {
                        frag.refresh()
                        continue
                    }

                    if (frag is CalrinexResultFragment) {
                        frag.activity?.runOnUiThread {
                            frag.onRefresh()
                        }
                        continue
                    }
                }
                break
            }
        }

    }

    /**
     * With the chat replacement flag on, the routed chat opens directly. Otherwise the routing use
     * case runs in the lifecycle scope and its result is posted sticky as a LiveChatRoutingEvent.
     */
    override fun navigateToLiveChat() {
        if (featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
            customerChat.openWithRouting(this, false, RoutingChatPayloadModel())
        } else {
            lifecycleScope.launch {
                val routingRestrictionResult = pelreZaUseCase.invoke()
                // Only one of the three values is set, matching the result type. For an Error
                // result the message is filled, for Data the payload, and for Restricted only
                // the flag is true.
                bus.postSticky(
                    LiveChatRoutingEvent(
                        routingRestrictionResult is ChatRoutingResult.Restricted,
                        (routingRestrictionResult as? ChatRoutingResult.Error)?.message,
                        (routingRestrictionResult as? ChatRoutingResult.Data)?.routingChatPayloadModel
                    )
                )
            }
        }
    }

    /**
     * Order matters here. Injection comes before super.onCreate; navigation is set up before
     * layout because the layout setup uses the navigation manager and tabs; the deep link helper
     * exists before checkIntentData reads it. The presenter gets its view only after the layout is
     * ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        attachToDelegate(this)

        // The bus registration of this activity follows the CREATED state, so the @Subscribe
        // handler below receives events from onCreate until onDestroy.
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
        // Both dialog result keys get lifecycle-aware listeners, so results posted while the
        // activity is stopped arrive once it is started again.
        supportFragmentManager.setFragmentResultListener(
            "PNL_REQUEST_KEY",
            this,
        ) { requestKey, bundle ->
            onPnlDialogResult(requestKey, bundle)
        }
        supportFragmentManager.setFragmentResultListener(
            COOL_OFF_DIALOG_REQUEST_KEY,
            this,
        ) { requestKey, bundle ->
            onCoolOffDialogResult(requestKey, bundle)
        }
        // A cool-off warning opens its dialog; a limit status carries the id of the message to show.
        observeEvents(this, pendingLimitsViewModel.coolOffDialogEvent) { onCoolOffLimitsRequested(it) }
        observeEvents(
            this, pendingLimitsViewModel.limitStatus,
            doOnEvent = { notifyCustomNotification(this, it) }
        )

        // PellaDex events are handled only while the activity is started.
        LifecycleFlowCollector.collectWhenStarted(this, PellaDexEventHelper.eventStateFlow) { event ->
            handlePellaDexEvents(event)
        }

        locationTrackingLifecycleOwner?.let { lifecycle.addObserver(it) }

        RDLConfirmationService.attach(this)
        listenToPushy()
        // Reduced to a logged-in boolean with distinctUntilChanged, so only login and logout
        // transitions, plus the first value, run the block below.
        val accountStateFlow = accountManager.stateFlow.map { it.settings.isLoggedIn() }.distinctUntilChanged()
        LifecycleFlowCollector.collectWhenStarted(this, accountStateFlow) { isLogIn ->
            with(presenter) {
                // Skipped when the presenter has no attached view. On login it sets the named push
                // user, registers the account for push and starts tracking; on logout it clears
                // the jalvedor reference and stops tracking. In both cases the menu and the
                // odds-dependent screens are refreshed.
                if (isAttached()) {
                    if (isLogIn) {
                        airshipProxy.setNamedUser(accountManager.getCurrentState().accountInfo.number)
                        view?.registerPushyMe(accountManager.getCurrentState().accountInfo.number)
                        tracker.startTracking()
                        tracker.identifyUser(
                            accountManager.getCurrentState().accountInfo.username,
                            accountManager.getCurrentState().accountInfo.id
                        )
                    } else {
                        // Signing out drops the jalvedor reference.
                        appState.jalvedorState.jalvedorReference = null
                        tracker.stopTracking()
                    }
                    view?.updateMenu()
                    view?.manageOddTypeChangeEvent()
                    if (accountManager.getCurrentState().settings.isLoggedIn()) {
                        view?.showSignInToolbar(preferences.getBoolean(BALANCE_VISIBLE, showBalanceByDefault))
                        view?.setCustomerInboxVisible(true)
                        view?.let { mainView ->
                            val format: (Money) -> String = { money -> "${money.currency} ${money.amount}" }
                            val state = accountManager.getCurrentState()
                            // The balance is only shown when a currency is set and the balance is available
                            val balance = state.balance.takeIf {
                                state.accountInfo.currencyIsoCode.isNotEmpty() && it.hasFunds
                            }
                            val formattedBalance = balance?.let { format(Money(state.accountInfo.currencyIsoCode, it.userBalance)) }
                            mainView.updateBalance(
                                formattedBalance.orEmpty(),
                                accountManager.getCurrentState().formatFunds { money -> "${money.currency} ${money.amount}" }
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
        val accountStateFlowForLanding = presenter.landingPageState
        // Landing page requests that differ from the default model open the dialog. The flow is
        // then reset to the default model, which the filter drops, so the same page does not
        // reopen when collection restarts.
        LifecycleFlowCollector.collectWhenStarted(
            this,
            accountStateFlowForLanding.filter { it != OpenLandingPageModel() }
        ) { openLPPage ->
            openTorriMexDialog(openLPPage)
            presenter.landingPageState.emit(OpenLandingPageModel())
        }
        // Each P&L push event replaces any P&L dialog that is already open.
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

    /**
     * Saved in the presenter's preferences and read the next time the signed-in toolbar is shown.
     */
    override fun onBalanceVisibilityChanged(visible: Boolean) {
        presenter.preferences.putBoolean(BALANCE_VISIBLE, visible)
    }

    override fun onAccountVerificationActionNeeded(isVerificationNeeded: Boolean) {
        mCustomActionBar.setAccountVerificationNeeded(isVerificationNeeded)
        accountArrow?.visibility = if (isVerificationNeeded) View.VISIBLE else View.GONE
    }

    /**
     * Hides an open full jalvedor, then closes the start drawer if it is open.
     */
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

    /** The panic button's 24-hour break has begun: the session ends, as its confirmation tells. */
    override fun onPanicConfirmed() {
        // Signs out and refreshes the presenter so the UI shows the signed-out state.
        presenter.accountManager.signOut()
        presenter.refreshState()
    }

    /**
     * Closing from the update screen signs out, stops tracking, resets the handshake, finishes and
     * restarts at the splash screen. Any other result is posted sticky as ActivityResult2 for
     * whichever screen subscribes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ACTIVITY_REQUEST_OPEN_APP_UPDATE_ACTIVITY && resultCode == ACTIVITY_RESULT_CLOSE_APP) {
            presenter.accountManager.signOut()
            presenter.tracker.stopTracking()
            presenter.appState.handShakeDone = false
            presenter.view?.finish()
            restartApplication(Intent(this, SplashActivity::class.java))
        } else {
            presenter.bus.postSticky(ActivityResult2(requestCode = requestCode, resultCode = resultCode, data = data))
        }
    }

    /**
     * When the mini jalvedor is expanded and bet placement has the mask visible, back does
     * nothing. Without the mask, the default back handling runs.
     */
    override fun onBackPressed() {
        // Back closes the drawer first, before any jalvedor or fragment handling.
        if (isDrawerMenuOpen()) {
            closeDrawerMenu()
        } else if (isMiniJalvedorVisible()) {
            if (fragmentContainerMask.visibility != View.VISIBLE) {
                super.onBackPressed()
            }
        } else {
            manageFragmentOnBackPressed()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The toggle is told about configuration changes so its drawer indicator stays in sync.
        mDrawerToggle.onConfigurationChanged(newConfig)
    }

    /**
     * Bus subscriber for PellaDex leg updates; it shows the event's legs, errors and display price
     * on the legs view.
     */
    @Subscribe
    @Suppress("unused")
    fun onEvent(event: UpdateElroVik) {
        pellaDexElroVik.showLegs(
            event.legs,
            event.errors,
            event.displayPrice
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Returning true consumes the hardware menu key, so no options menu opens.
        return if (keyCode == KeyEvent.KEYCODE_MENU) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Undoes setupNavigation's bus registration, clears the tab coordinator's back stack handling,
     * and detaches the presenter before the base class tears down.
     */
    override fun onDestroy() {
        mNavigationManager.bus.unregister(mNavigationManager)
        mMainTabCoordinator.manageBackStack(null)
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Stores the new intent and clears the consumed flag, so the onResume that follows dispatches
     * its extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        mDeepLinkIntentHelper.consumed = false
    }

    /**
     * While a bet is being placed the sheet cannot be dragged or hidden, and the mask covers the
     * content.
     */
    override fun onBetPlaceProgressChanged(enabled: Boolean) {
        bottomSheetBehavior.isDraggable = !enabled
        bottomSheetBehavior.isHideable = !enabled
        fragmentContainerMask.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // If the toggle handles the item, the end drawer is closed and the item is consumed.
        if (mDrawerToggle.onOptionsItemSelected(item)) {
            mDrawerLayout.closeDrawer(Gravity.END)
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Mirrors onResume. It unsubscribes the presenter and its event handlers, stops the low
     * balance watch, hides a visible progress bar, clears the rate-the-app listener, cancels the
     * presenter scope, tears down the verification banner and dismisses any low balance prompt.
     */
    override fun onPause() {
        super.onPause()
        presenter.bus.unregister(presenter)
        presenter.pushLowBalancePrompt.stopWatching()
        if (presenter.progressBarShown) {
            presenter.view?.hideProgressBar()
        }
        presenter.rateTheAppController.listener = null
        with(presenter.eventDispatcher) {
            unregister(MainActivityPresenter.LoginEventHandler::class.java)
            unregister(MainActivityPresenter.LogoutEventHandler::class.java)
            unregister(MainActivityPresenter.BalanceEventHandler::class.java)
        }
        presenter.cancelScope()
        accountVerificationBanner?.let { banner ->
            val bannerPresenter = banner.presenter
            bannerPresenter.detach()
            // The banner presenter's strategies are emptied as part of the teardown.
            bannerPresenter.strategies = arrayOf<PushGatewayKYCStrategyV2>()
            banner.timeElapseView.state.detach()
        }
        // Set to null so setupWarningBanner builds a new controller on the next onStart or
        // onResume.
        accountVerificationBanner = null
        disableLowBalancePromptDialog()
        mInForeground = false
    }

    /**
     * Runs after onCreate and state restore. The start drawer is closed, the toggle is synced with
     * the restored drawer state, and the legs view is bound now that the binding and preferences
     * exist.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        mDrawerLayout.closeDrawer(Gravity.START)
        mDrawerToggle.syncState()
        pellaDexElroVik.bind(this, binding.pelladexElroVik, mPreferences)
    }

    /**
     * The dialog's choice goes through resultListener to the given callbacks.
     */
    override fun onRateTheApp(callback: RateTheAppCallbacks.Listener) {
        val dialog = RateTheAppDialog.newInstance()
        dialog.setListener { rating -> resultListener(callback, this, rating) }
        dialog.show(supportFragmentManager, "rate_the_app_dialog")
    }

    /**
     * Reattaches the presenter and restores the consumed flag. It restores the account state when
     * the current session matches, then the bottom sheet state together with the mini jalvedor
     * setup for that state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        presenter.view = this

        val intentWasConsumed = savedInstanceState.getBoolean(INTENT_WAS_CONSUMED_KEY)
        mDeepLinkIntentHelper.consumed = intentWasConsumed

        val restoredAccountState =
            savedInstanceState.getParcelable<Parcelable>(ACCOUNT_STATE_KEY) as? AccountState
        val persistedToken = presenter.settingsRepository.token
        // The saved account state is only applied when it belongs to the current session.
        with(presenter.accountManager) {
            // The saved account state is applied only if a token exists, the stored token equals
            // the current one, and a parcelled state was saved. Otherwise a state from another
            // session is ignored. The four updates are committed together in one transaction.
            if (getCurrentState().settings.hasToken &&
                persistedToken == getCurrentState().settings.token &&
                restoredAccountState != null
            ) {
                createTransaction().apply {
                    updateSettings(restoredAccountState.settings)
                    updateInfo(restoredAccountState.accountInfo)
                    updateStakes(restoredAccountState.stakes)
                    updateBalance(restoredAccountState.balance)
                }.commitRestoredState()
            }
        }

        // A missing key restores the hidden state. Restoring expanded primes the mini jalvedor
        // with its first single bet, and restoring hidden resets it.
        val bottomSheetState =
            savedInstanceState.getInt(BOTTOM_SHEET_STATE, BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior.state = bottomSheetState
        setupJalvedorBottomSheet(bottomSheetBehavior.state)
    }

    /**
     * Marks the activity foreground before anything else, because the isInForeground check below
     * depends on it. It then processes pending intent extras and registers the presenter. When a
     * token exists, it loads the account, refreshes the balance and watches low balance prompts.
     */
    override fun onResume() {
        super.onResume()
        mInForeground = true
        checkIntentExtras()
        setupWarningBanner()
        presenter.bus.register(presenter)
        presenter.rateTheAppController.listener = presenter.view
        presenter.eventDispatcher.register(
            presenter.LoginEventHandler(),
            presenter.LogoutEventHandler(),
            presenter.BalanceEventHandler()
        )
        val mainView = presenter.view
        if (mainView != null && mainView.isInForeground()) {
            val presenterAccountManager = presenter.accountManager
            if (presenterAccountManager.getCurrentState().settings.hasToken) {
                // The three token checks each read the current state again, so the steps after
                // loadAccount see any change it made.
                presenter.loadAccount()
            }
            if (presenterAccountManager.getCurrentState().settings.hasToken) {
                presenter.getOrCreateScope().launch { presenter.refreshBalance() }
            }
            val lowBalancePrompt = presenter.pushLowBalancePrompt
            // The low balance callback is set even without a token, while the push subscription
            // starts only for a logged-in account number.
            lowBalancePrompt.setCallback { _, prompt -> presenter.showLowBalancePrompt(prompt) }
            if (presenterAccountManager.getCurrentState().settings.hasToken) {
                lowBalancePrompt.subscribePushLowBalancePrompt(
                    presenterAccountManager.getCurrentState().accountInfo.number
                )
            }
            presenter.refreshState()
            presenter.bus.post(AppForegroundEvent)
            // The message count subscription runs in the presenter scope, which onPause cancels;
            // each resume starts a new one.
            presenter.inbox.messageCountFlow
                .onEach { presenter.onNotification(it) }
                .launchIn(presenter.getOrCreateScope())
            presenter.getOrCreateScope().launch { presenter.checkSessionLimits() }
        }
        if (!featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
            CustomerChatSync.sync(accountManager, customerChat, featureFlag)
        }
    }

    /**
     * Saves the tab index, the account state, the tab coordinator's navigation info, the intent
     * consumed flag and the bottom sheet state for recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(SELECTED_TAB_KEY, mNavigationManager.currentTabIndex)
        outState.putParcelable(ACCOUNT_STATE_KEY, accountManager.getCurrentState())

        mMainTabCoordinator.saveNavigationInfo(outState)
        outState.putBoolean(INTENT_WAS_CONSUMED_KEY, mDeepLinkIntentHelper.consumed)
        outState.putInt(BOTTOM_SHEET_STATE, bottomSheetBehavior.state)
    }

    /**
     * show true opens the jalvedor only if its container is GONE, and show false hides it only if
     * the container is VISIBLE, so repeated calls have no further effect.
     */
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

    /**
     * Adds the toolbar layout listener, checks the login when a token exists, and runs
     * setupWarningBanner on each licence id emission for as long as the lifecycle scope is alive.
     */
    override fun onStart() {
        super.onStart()
        toolbar.addOnLayoutChangeListener(toolbarHeightListener)
        val account = presenter
            .accountManager
            .getCurrentState()
        if (account.settings.hasToken) {
            presenter.getOrCreateScope().launch { presenter.checkLoginOnResume() }
        }
        lifecycleScope.launch {
            Config.licenceIdFlow.collect { setupWarningBanner() }
        }
    }

    override fun onStop() {
        super.onStop()
        // Removed here to match the add in onStart, so the listener is attached only while the
        // activity is started.
        toolbar.removeOnLayoutChangeListener(toolbarHeightListener)
    }

    /**
     * Hides an open full jalvedor before flipping the start drawer between open and closed.
     */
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

    /**
     * showNow commits at once, so the tag lookup on a second request already finds the dialog and
     * no duplicate opens.
     */
    public override fun openTorriMexDialog(model: OpenLandingPageModel) {
        val dialog = supportFragmentManager.findFragmentByTag("TorriMexDialog")
        if (dialog != null) return
        TorriMexDialog.newInstance(model).showNow(supportFragmentManager, "TorriMexDialog")
    }

    override fun openPayoutLimits() {
        showPayoutLimits()
    }

    /**
     * Opens the cashier on its pending withdrawals section with an empty deep link URL, in a new
     * task with activities above it cleared.
     */
    override fun pendingWithdrawalsClicked() {
        if (featureFlag.isEnabled("AD_4077_ASIA_CASHIER")) {
            with(Intent(this, CashierActivity::class.java)) {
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
        // A null account number skips push registration.
        accountNumber?.let { pushyManager.registerAccount(this, accountNumber) }
    }

    override fun resetMainTabsTranslationY() {
        mainTabs.translationY = 0f
    }

    /**
     * The value is a product id, passed to the coordinator as is.
     */
    override fun selectTabById(tabId: Int) {
        mMainTabCoordinator.selectTabByProductId(tabId)
    }

    /**
     * The wait runs only while the lifecycle is at least STARTED, and pauses while the activity is
     * stopped. The dialog has no negative button text and no fragment tag, so several can be
     * shown.
     */
    override fun showDialog(
        type: DefaultNotificationDialog.DialogType,
        title: String,
        message: String,
        buttonPositiveText: String,
        buttonNegativeText: String,
        delayInMillis: Long
    ) {
        lifecycleScope.launchWhenStarted {
            delay(delayInMillis)
            DefaultNotificationDialog
                .newInstance(message, buttonPositiveText, "", title, type)
                .show(supportFragmentManager, null)
        }

    }

    override fun showQuickDeposit(quickDepositMethodModel: QuickDepositMethod) {
        showQuickDepositDialog(quickDepositMethodModel)
    }

    /**
     * SINGLE_TOP with CLEAR_TOP reuses an existing instance of the KYC screen. Its result goes
     * through processActivityResult.
     */
    override fun showOccupationSalaryDialog() {
        occupationAndSalaryResult.launch(
            Intent(this, KYCOccupationSalaryDialogActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        )
    }

    /**
     * The current dialog must be removed first, because showQuickDepositDialog does nothing while
     * one is tagged.
     */
    override fun tryAgainButtonClicked(model: QuickDepositMethod) {
        closeCurrentQuickDepositDialog()
        showQuickDepositDialog(model)
    }

    /**
     * The tab items are laid out with the app state's home product, which the coordinator can
     * treat specially.
     */
    override fun setTopNavigationItems(items: List<TopNavigationItemModel>) {
        val homeProduct = presenter.appState.homeProduct
        mMainTabCoordinator.setupTabItems(items, homeProduct)

    }

    /**
     * Records the visibility for onParallaxOffsetChanged and hides the main tabs when the pager
     * appears; hiding the pager does not show them again.
     */
    override fun setViewPagerFragmentVisibility(isVisible: Boolean) {
        viewPagerFragmentIsVisible = isVisible
        if (isVisible) {
            mainTabs.updateVisibility(false, false)
        }
    }

    override fun setCustomerInboxVisible(visible: Boolean) {
        mCustomActionBar.setCustomerInboxVisible(visible)
    }

    override fun setCustomerInboxBadgeVisible(visible: Boolean) {
        mCustomActionBar.setCustomerInboxBadgeVisible(visible)
    }

    /**
     * Hides the tabs and raises their elevation as the app bar scrolls. With an 8 px toolbar
     * elevation at density 2, the maximum is (7.5 / 2) truncated to 3. With offset -100, tab
     * elevation 0 and height 50, percent is 2.0 and the elevation becomes 3 × 3 = 9. The current
     * tab elevation is fed into the next calculation.
     */
    override fun setupParallaxEffect(appBarLayout: AppBarLayout) {
        mainTabs.updateVisibility(false, false)
        val toolbarElevationPx = resources.getDimension(R.dimen.toolbar_elevation).toInt()
        // pixels to dp
        val parallaxMaxElevationDp =
            ((toolbarElevationPx - 0.5f) / resources.displayMetrics.density).toInt()
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val percent =
                ((-verticalOffset - mainTabs.elevation) / (mainTabs.height)).toDouble()

            val newElevation =
                parallaxMaxElevationDp * (percent + 1)

            ViewCompat.setElevation(mainTabs, newElevation.toFloat())
        })
    }

    /**
     * Shown as the first press of the double back exit in handleBackClickInHome.
     */
    override fun showBackClickMessage() {
        Toast.makeText(
            this.getApplicationContext(),
            getString(R.string.topbar_back_button_success_message),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun setupAppServerButton(tvAppServer: TextView) {
        delegate.setupAppServerButton(tvAppServer)
    }

    override fun setupAppServerComposeButton(context: Context): AppServerComposeModel? =
        delegate.setupAppServerComposeButton(context)

    /**
     * Sets the sheet to expanded and runs the mini jalvedor setup straight away, without waiting
     * for the state callback.
     */
    fun showBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The state just set is passed on, so the jalvedor setup always sees STATE_EXPANDED.
        setupJalvedorBottomSheet(bottomSheetBehavior.state)
    }

    /**
     * Opens the cashier on its deposit section; the low balance prompt's positive action also ends
     * here.
     */
    override fun showFullCashier() {
        val activeSection = MyAccountSection.DEPOSIT
        if (featureFlag.isEnabled("AD_4077_ASIA_CASHIER")) {
            startActivity(
                Intent(this, CashierActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(
                        "cashier_type",
                        activeSection
                    )
                    .putExtra("deepLinkUrl", "")
            )
        } else {
            startActivity(
                Intent(this, CashierActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra(
                        "cashier_type",
                        activeSection
                    )
                    .putExtra("deepLinkUrl", "")
            )
        }

    }

    /**
     * Any earlier P&L dialog is dismissed before a new one is shown under the same tag. The
     * request key links its result to onPnlDialogResult.
     */
    override fun showPnLDialog(entity: PnLDDialogEntity) {
        val existingDialog = supportFragmentManager.findFragmentByTag("PNL_DIALOG_TAG") as? BVDialogFragment
        existingDialog?.dismiss()

        val dialogBuilder = BVDialogFragment.createDialog(
            data = BVDialogFragment.DialogData(
                title = entity.title,
                messageText = entity.subtitle,
                buttonPositiveText = entity.buttonTitle,
                requestKey = "PNL_REQUEST_KEY"
            )
        )

        dialogBuilder.show(supportFragmentManager, "PNL_DIALOG_TAG")
    }

    /**
     * Handled by the CTA registry, like account verification below.
     */
    override fun showUpdateAddressDialog() {
        navigator.processCta(CashierCta.UpdateAddressCta())
    }

    override fun updateBalance(balance: String, funds: String) {
        mCustomActionBar.setBalance(balance, funds)
    }

    /**
     * Syncs the chat with the account only on the path where the chat replacement flag is off.
     */
    override fun updateCustomerChat() {
        if (!featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
            CustomerChatSync.sync(accountManager, customerChat, featureFlag)
        }
    }

    /**
     * Opens authentication in login mode with no preset values, in a new task.
     */
    override fun showLogin() {
        val intent = Intent(this, AuthenticationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("ARG_OPENING_MODE", Auth.Login(null, null, null))
        startActivity(intent)
    }

    override fun showAccountVerification() {
        navigator.processCta(CashierCta.AccountVerificationCta())
    }

    /**
     * Makes the left panel reload its data, for example after a login change.
     */
    override fun updateMenu() {
        mNavigationPanel.presenter.fetchData()
    }

    override fun showSignInToolbar(balanceIsVisible: Boolean) {
        mCustomActionBar.showSignInToolbar(balanceIsVisible)
    }

    override fun showSignOffToolbar() {
        mCustomActionBar.showSignOffToolbar()
    }

    /**
     * Makes the bar visible at alpha 0.
     */
    override fun showLoading() {
        mProgressBar.makeVisible()
        mProgressBar.alpha = 0f
        AnimatorSet().start()
    }

    override fun showDefaultErrorNotification() {
        val errorMessage = resources.getString(R.string.oops_something_went_wrong_error)
        showErrorNotification(errorMessage)
    }

    override fun showNetworkErrorNotification() {
        val errorMessage = resources.getString(R.string.no_connection_error)
        showErrorNotification(errorMessage)
    }

    /**
     * The positive button always shows the OK string and does nothing else. The negative button
     * text is resolved from an optional string resource, with an empty string when absent, and a
     * tap on it runs the optional CTA through the registry.
     */
    override fun showDialog(
        type: DefaultNotificationDialog.DialogType,
        title: String,
        message: String,
        buttonNegativeText: Int?,
        buttonNegativeCta: CallToAction?
    ) {
        val default = getString(R.string.ok)
        val negativeText = buttonNegativeText?.let {
            getString(it)
        }
        val dialog = DefaultNotificationDialog.newInstance(
            message, default, negativeText ?: "", title, type
        )
        val dialogListener = object : DefaultNotificationDialog.DefaultNotificationDialogListener {
            override fun onPositiveClick() {
            }

            override fun onNegativeClick() {
                buttonNegativeCta?.let { navigator.processCta(it) }
            }
        }
        dialog.setListener(dialogListener)
        dialog.show(supportFragmentManager, "CUSTOM_CTA_DIALOG_TAG")
    }

    /**
     * Only one breached-limit dialog can be open, checked by its tag.
     */
    override fun showBreachedLimitsDialog(cta: DialogEvent.LimitReached) {
        val existingFragment =
            supportFragmentManager.findFragmentByTag("BreachedStakeObbeVikDialogFragment")
        if (existingFragment != null) return
        BreachedStakeObbeVikDialogFragment.show(supportFragmentManager, cta)
    }

    /**
     * Shows a new cool-off dialog each time with no tag; its result returns under the cool-off
     * request key.
     */
    override fun showCoolOffLimitsDialog(cta: DialogEvent.LimitWarning) {
        CoolOffDialogFragment.createCoolOffDialog(
            CoolOffDialogFragment.CoolOffData(
                cta.amount, cta.limitType, cta.message
            )
        ).show(supportFragmentManager, null)
    }

    /**
     * An empty consent list shows nothing.
     */
    override fun showCustomerConsent(messages: IntArray) {
        if (messages.isNotEmpty()) {
            addCustomerConsentDialog(messages)
        }
    }

    /**
     * Does nothing while a prompt is already tagged. A prompt without a CTA is only logged.
     * Otherwise the dialog's positive action dismisses it and opens the full cashier, and its
     * second action does nothing. The dialog is kept in mLowBalancePromptDialog so
     * disableLowBalancePromptDialog can dismiss it in onPause.
     */
    override fun showLowBalancePromptDialog(promptModel: PushLowBalancePromptModel) {
        if (supportFragmentManager.findFragmentByTag("LOW_BALANCE_PROMPT_DIALOG") != null) return

        promptModel.cta
            .takeIf { it != null }
            ?.toCta(null)
            ?.let {
                LowBalancePromptDialog.getInstance(
                    promptModel.subject,
                    promptModel.content,
                    it
                ).also { dialog ->
                    dialog.setLowBalancePromptActions(
                        {
                            dialog.dismiss()
                            showFullCashier()
                        },
                        {}
                    )
                }
            }
            ?.also {
                mLowBalancePromptDialog = it
            }
            ?.show(supportFragmentManager, "LOW_BALANCE_PROMPT_DIALOG")
            ?: AppLogger.d("lowBalancePromptModel.cta null").also {
                AnalyticsEvents.logBreadcrumb("lowBalancePromptModel.cta null")
            }
    }

}
