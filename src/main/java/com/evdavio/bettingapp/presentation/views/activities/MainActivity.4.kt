package com.evdavio.bettingapp.presentation.views.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.LimitAnalytics
import Ra.BetPlaceProgressListener
import browser.TabsIntent
import com.evdavio.bettingapp.R
import com.evdavio.bettingapp.presentation.util.helpers.NavigationManager
import com.evdavio.bettingapp.presentation.views.activities.main.BottomSheetUpdateAction
import com.evdavio.bettingapp.presentation.views.activities.main.BringMainActivityToTop
import com.evdavio.bettingapp.presentation.views.activities.main.CloseJalveDorAction
import com.evdavio.bettingapp.presentation.views.activities.main.CloseDrawerMenu
import com.evdavio.bettingapp.presentation.views.activities.main.GoToDepositAction
import com.evdavio.bettingapp.presentation.views.activities.main.HideMainTabsAction
import com.evdavio.bettingapp.presentation.views.activities.main.LaunchCustomTabsIntentAction
import com.evdavio.bettingapp.presentation.views.activities.main.MainActivityNestedNavigation
import com.evdavio.bettingapp.presentation.views.activities.main.MainNavigationAction
import com.evdavio.bettingapp.presentation.views.activities.main.MainView
import com.evdavio.bettingapp.presentation.views.activities.main.ManageTopBarVisibilityAction
import com.evdavio.bettingapp.presentation.views.activities.main.OpenCustomerInbox
import com.evdavio.bettingapp.presentation.views.activities.main.OpenStreamingAction
import com.evdavio.bettingapp.presentation.views.activities.main.ShowJalveDorAction
import com.evdavio.bettingapp.presentation.views.activities.main.ShowDialogAction
import com.evdavio.bettingapp.presentation.views.activities.main.ShowHeaderAction
import com.evdavio.bettingapp.presentation.views.activities.main.TabSelectionAction
import com.evdavio.commons.presentation.views.activities.BaseActivityDelegate
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.commons.presentation.views.custom.CustomActionBar
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.core.navigation.model.ContactUsCta
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.casino.ui.views.fragments.ViewPagerFragment
import com.evdavio.feature.inbox.ui.views.activities.CustomerInboxActivity
import com.evdavio.feature.offers.ui.views.fragments.detail.OfferDetailsComposeFragment
import com.evdavio.feature.offers.ui.views.fragments.wallets.WalletListComposeFragment
import com.evdavio.feature.ratetheapp.domain.RateTheAppCallbacks
import com.evdavio.feature.ratetheapp.ui.RateTheAppDialog
import com.evdavio.feature.dratetra.ui.view.CoolOffDialogFragment
import com.evdavio.feature.velderio.ui.views.activities.StreamingActivity
import colors.ColorResolver
import app.parcel2.CallToActionHolder
import app.binding3.CoordinatorViewBinding
import app.cta3.DialogEvent
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.compat.LifecycleFlowCollector
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import data.limit.LimitType
import app.core.factory.Logger2
import app.navigation3.MainNavigationHelper
import app.navigation3.NavigationState
import messages.EmptyMessageHolder
import app.navigation4.NavigationOptions
import app.cashier2.OpenOfferDetailsRequest
import app.cashier2.OpenWallet
import app.coroutines2.getOrCreateScope
import verification.AccountVerificationView

/**
 * Main host screen. It routes MainNavigationAction values through onAction and navigation
 * arguments through onNavigationEvent, and hosts the Compose tab bar, the jalvedor and the dialog
 * results handled in the companion.
 */
class MainActivity : BindingActivity<CoordinatorViewBinding>(),
        BetPlaceProgressListener,
        CustomActionBar.CustomActionBarListener,
        FullJalvedorFragment.JalvedorHost,
        QuickDepositDialog.QuickDepositButtonsListener,
        AccountVerificationView,
        ViewPagerFragment.ViewPagerHost,
        NavigationState.NavigationTarget, MainView, BaseActivityDelegate {

    private lateinit var mNavigationManager: NavigationManager

    private val nestedNavigation = MainActivityNestedNavigation(this)

    /**
     * Actions not listed here fall to else and are ignored without any log.
     */
    private fun onAction(action: MainNavigationAction) {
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
                val builder = TabsIntent.Builder()
                // ORing in 0xff shl 24 sets the top byte to 0xFF, so the toolbar colour is fully
                // opaque whatever alpha the resource has. For example, 0x00336699 becomes
                // 0xFF336699.
                builder.colorScheme.toolbarColor = ColorResolver.getColor(this, 2131107555) or (0xff shl 24) // force an opaque alpha
                val customTabsIntent = builder.build()
                val intent = customTabsIntent.intent
                intent.data = action.uri
                ColorResolver.startActivity(this, intent, customTabsIntent.startAnimationBundle)
            }

            is OpenStreamingAction -> {
                startActivity(
                    Intent(this, StreamingActivity::class.java).apply {
                        // FLAG_ACTIVITY_NEW_TASK lets the streaming screen start in a task of its
                        // own rather than always being stacked in this one.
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
     * Dispatches on the runtime type of the arguments. Unrecognised types are only logged at debug
     * level, and nothing is navigated.
     */
    private fun onNavigationEvent(navigationOptions: NavigationOptions<Any>) {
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
                MainNavigationHelper.postAction(TabSelectionAction(100))
                mNavigationManager.openZallaBex()
            }
            is OpenOfferDetailsRequest -> {
                val slug = arguments.slug
                val offerId = arguments.offerId

                // A blank slug ends the whole navigation before the drawer is closed or any
                // fragment is touched.
                if (slug.isEmpty()) {
                    Logger2.appLogger.warn("Slug most not be empty when navigating to offer details. Terminating navigation...")
                    return
                }

                MainNavigationHelper.postAction(CloseDrawerMenu)

                //check if offer details fragment is already open and if so - clear the backstack and dismiss it
                val offersDetailFragment = mNavigationManager.fragmentManager?.findFragmentByTag("OFFERS_FRAGMENT_DETAIL")

                if (offersDetailFragment != null) {
                    // The size check keeps pop from running on an empty back stack. The tagged
                    // fragment is removed only when an entry was popped.
                    mNavigationManager.getTabBackStack(102)?.apply {
                        if (this.size > 0) {
                            pop()
                            mNavigationManager.removeFragmentByTag("OFFERS_FRAGMENT_DETAIL")
                        }
                    }
                }

                // Pairs the fragment class with its arguments so both can be passed to
                // replaceTabFragment under the same tag that the lookup above searches for.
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
                val targetFragment = mNavigationManager.fragmentManager?.findFragmentByTag("OFFERS_FRAGMENT_WALLET_LIST")
                // Missing extras fall back to null for the strings and 0L for the game id, so
                // newArgs must accept those values.
                val refNumber = arguments.args.getString("EXTRA_OFFERS_WALLET_REF_NUMBER", null)
                val gameId = arguments.args.getLong("EXTRA_OFFERS_WALLET_GAME_ID", 0L)
                val gameName = arguments.args.getString("EXTRA_OFFERS_WALLET_GAME_NAME", null)
                // The fragment is built from this request's extras only when no wallet list exists
                // yet. An existing one is shown again with its own earlier arguments and class.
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
            else -> Logger2.appLogger.debug("Navigation argument wit type ${arguments.javaClass.name} is not recognized. Handling should be implemented! ")
        }
    }

    private fun setJalveDorVisibility(isVisible: Boolean) {
        jalvedorContainer.updateVisibility(isVisible, false)
    }

    private fun setUpComposeMainTabs() {
        binding
            .innerBinding
            .mainTabsCompose.makeVisible()

        binding
            .innerBinding
            .mainTabsCompose
            .setContent {
                // collectAsState recomposes the tab bar whenever the helper's flows emit. Reading
                // the value here subscribes this composition to those flows.
                val selectedTab = MainNavigationHelper.selectedTab.collectAsState().value
                val isSubmitting = MainNavigationHelper.isSubmitting.collectAsState().value
                BvMainTab(
                    selectedTab = selectedTab,
                    isJalveDorOpen = MainNavigationHelper.isJalveDorVisible.collectAsState().value,
                    notificationBadgeNumber = MainNavigationHelper.notificationBadgeNumber.collectAsState().value,
                    onTabChange = { selection, sameTab ->
                        if (sameTab) {
                            // additionally, popBackstack
                            this@MainActivity.supportFragmentManager.popBackStack()
                        }
                        this@MainActivity.binding.root.clearFocus()
                        mNavigationManager.onTabSelected(selection, sameTab)
                    },
                    onOpenJalveDor = {
                        MainNavigationHelper.openJalveDor()
                    },
                    isLoading = isSubmitting,
                    backButtonVisibilityState = MainNavigationHelper.isBackButtonVisible.collectAsState().value.value,
                    onBackButtonClicked = {
                        lifecycleScope.launch {
                            // Launching in lifecycleScope runs the back press on the main thread
                            // and drops it if the activity is already destroyed.
                            onBackPressed()
                        }
                    }
                )
            }

        // Keeps the view model's current fragment tag in step with nestedNavigation for as long as
        // the lifecycle collector stays active.
        LifecycleFlowCollector.collect(
            lifecycle = this,
            flow = nestedNavigation.currentFragmentTag,
            observer = { tag ->
                viewModel.updateCurrentFragment(tag)
            }
        )
    }

    companion object {
        private val PNL_DIALOG_TAG = "PNL_DIALOG_TAG"

        private fun MainActivity.onPnlDialogResult(
            @Suppress("UNUSED_PARAMETER") requestKey: String,
            @Suppress("UNUSED_PARAMETER") result: Bundle
        ) {
            // The safe cast yields null when no fragment has the tag or it is not a
            // BVDialogFragment. Then only the dismiss is skipped, and pnlConfirmed still runs.
            val dialog = supportFragmentManager.findFragmentByTag(PNL_DIALOG_TAG) as? BVDialogFragment
            dialog?.dismiss()
            getOrCreateScope(presenter).launch {
                presenter.pnlConfirmed()
            }
        }

        private fun MainActivity.onCoolOffDialogResult(
            @Suppress("UNUSED_PARAMETER") requestKey: String,
            result: Bundle
        ) {
            val limitViewModel = pendingLimitsViewModel
            val positiveButtonPressed = BVDialogFragment.isPositiveButtonPressed(result)
            val limitId = CoolOffDialogFragment.getResultLimitId(result)
            val limitTypeName = CoolOffDialogFragment.getResultLimitType(result)

            Logger2.appLogger.debug("Pending Limit $limitTypeName confirmed [ $positiveButtonPressed ]")
            // Analytics failures are swallowed so that logging can never block confirming the
            // limit.
            runCatching {
                LimitAnalytics.logLimitCoolOff(limitId, limitTypeName, positiveButtonPressed)
            }
            // Enum valueOf throws when the name matches no constant. That happens before launch,
            // so the limit is then not confirmed.
            val limitType = LimitType.valueOf(limitTypeName).value
            // This runs in the view model's scope, so the confirmation is tied to the view model's
            // lifetime and not to this activity's.
            limitViewModel.viewModelScope.launch {
                limitViewModel.confirmPendingLimit(
                    limitType = limitType,
                    confirmed = positiveButtonPressed,
                    limitId = limitId,
                    limitName = limitTypeName
                )
            }
        }

        private fun MainActivity.onCoolOffLimitsRequested(cta: DialogEvent.LimitWarning) {
            showCoolOffLimitsDialog(cta)
        }

        private fun notifyCustomNotification(activity: MainActivity, messageId: Int) {
            activity.customNotification.showShortToast(messageId)
        }

        private fun resultListener(
            callbacks: RateTheAppCallbacks.Listener,
            activity: MainActivity,
            result: RateTheAppDialog.RateTheAppAction
        ): Unit = when (result) {
            RateTheAppDialog.RateTheAppAction.REJECT -> {
                callbacks.onAccept()
            }
            RateTheAppDialog.RateTheAppAction.APPROVE -> {
                callbacks.onDismiss()
            }
            RateTheAppDialog.RateTheAppAction.CONTACT -> {
                activity.bus.post(CallToActionHolder(ContactUsCta.LaunchContactUs()))
                callbacks.onDismiss()
            }
        }

        private fun getPendingLimitsViewModelFactory(activity: MainActivity): ViewModelProvider.Factory {
            return activity.viewModelFactory
        }

        private fun createPushyNotificationDialog(mainActivity: MainActivity): DefaultNotificationDialog {
            // The cast throws ClassCastException if newInstance returns any other dialog type.
            return DefaultNotificationDialog.newInstance(
                mainActivity.getString(2132084718),
                mainActivity.getString(2132083307),
                mainActivity.getString(2132084628),
            ) as DefaultNotificationDialog
        }
    }
}
