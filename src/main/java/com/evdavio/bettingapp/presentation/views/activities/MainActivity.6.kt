package com.evdavio.bettingapp.presentation.views.activities

import app.analytics.LimitAnalytics
import animators.SimpleAnimatorListener
import app.pelladex.legs.PellaDexLegsView
import app.binding3.CoordinatorViewBinding
import app.callbacks.BundleAndParsingHelper
import app.parcel2.CallToAction
import app.parcel2.CallToActionHolder
import app.cashier.model.QuickDepositMethod
import chatrouting.LiveChatRoutingEvent
import cta.CtaProcessorRegistry
import app.customerchat.CustomerChat
import app.livedata.extensions.makeGone
import grid.computeGridColumns
import pelreza.ChatRoutingResult
import pelreza.PelreZaUseCase
import app.navigation3.NavigationState
import Ra.BetPlaceProgressListener
import app.factory.PushManager
import toast.FeedbackNotifier
import toast.SnackbarHelper
import toast.SnackbarType
import analytics.logger.ProductRules
import account.verification.AccountVerificationBannerPresenter
import verification.AccountVerificationView
import viewmodel.ViewModelFactory

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.evdavio.apiclient.data.models.contactus.RoutingChatPayloadModel
import com.evdavio.bettingapp.R
import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter
import com.evdavio.bettingapp.presentation.util.helpers.NavigationManager
import com.evdavio.bettingapp.presentation.views.activities.main.MainTabCoordinator
import com.evdavio.bettingapp.presentation.views.activities.main.MainView
import com.evdavio.commons.presentation.views.activities.BaseActivityDelegate
import com.evdavio.commons.presentation.views.activities.BaseActivityDelegateImpl
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.commons.presentation.views.custom.CustomActionBar
import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.core.bus.Bus
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import com.evdavio.feature.account.ui.presentation.views.dialogs.LowBalancePromptDialog
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.casino.ui.views.fragments.ViewPagerFragment
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.velderio.ui.views.fragments.calrinex.CalrinexResultFragment
import com.evdavio.feature.velderio.ui.views.fragments.inplay.eventlevel.EventLevelFragment
import com.evdavio.feature.velderio.ui.views.fragments.inplay.overview.OverviewFragment
import com.evdavio.feature.velderio.ui.views.fragments.sports.VelderioFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import javax.inject.Inject

class MainActivity : BindingActivity<CoordinatorViewBinding>(), FullJalvedorFragment.JalvedorFragmentListener,
        CustomActionBar.CustomActionBarListener, NavigationState.NavigationTarget, QuickDepositDialog.QuickDepositDialogListener,
        ViewPagerFragment.ViewPagerFragmentListener, AccountVerificationView, MainView,
    BetPlaceProgressListener, BaseActivityDelegate {

    companion object {

        /**
         * Logs the CTA choice, posts the CTA through the bus for handling elsewhere, then
         * dismisses the prompt.
         */
        private fun lowBalanceCtaClicked(activity: MainActivity, dialog: LowBalancePromptDialog, cta: CallToAction) {
            // Both handlers log the same "low_balance_prompt" event and tell the choices apart
            // only by the "type" value, "CTA" or "Dismiss".
            LimitAnalytics.firebaseAnalytics.a(BundleAndParsingHelper.createBundle("type", "CTA"), "low_balance_prompt")
            activity.bus.postSticky(CallToActionHolder(cta))
            dialog.dismiss()
        }

        private fun lowBalanceDismissClicked() {
            LimitAnalytics.firebaseAnalytics.a(BundleAndParsingHelper.createBundle("type", "Dismiss"), "low_balance_prompt")
        }
    }

    @Inject
    lateinit var pellaDexElroVik: PellaDexLegsView

    @Inject
    lateinit var featureFlag: FeatureFlag

    @Inject
    lateinit var pushyManager: PushManager

    @Inject
    lateinit var bus: Bus

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var pelreZaUseCase: PelreZaUseCase

    @Inject
    lateinit var presenter: MainActivityPresenter

    @Inject
    lateinit var navigator: CtaProcessorRegistry

    /**
     * [AccountManagerProxy] is used to inject a global account manager field.
     */
    @Inject
    lateinit var accountManager: AccountManagerProxy

    @Inject
    lateinit var customNotification: FeedbackNotifier

    @Inject
    lateinit var accountVerificationBannerPresenter: AccountVerificationBannerPresenter

    @Inject
    lateinit var customerChat: CustomerChat

    /**
     * Manages fragment navigation and the back stack of each tab.
     */
    private lateinit var mNavigationManager: NavigationManager

    /**
     * Coordinator used to display and manage Tabs.
     */
    private lateinit var mMainTabCoordinator: MainTabCoordinator

    /**
     * Progress bar used to show activity progress.
     */
    private lateinit var mProgressBar: ProgressBar

    /**
     * Dialog shown when the player's balance is low.
     */
    private var mLowBalancePromptDialog: LowBalancePromptDialog? = null

    /**
     * Boolean telling if the activity is in foreground or not.
     */
    private var mInForeground: Boolean = false

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    private val delegate = BaseActivityDelegateImpl()

    override fun attachToDelegate(activity: Activity) {
        delegate.attachToDelegate(activity)
    }

    /**
     * Fragment that contains the jalvedor.
     */
    private var mJalvedorFragment: FullJalvedorFragment? = null

    override fun notifyUserLoginFail() {
        Toast.makeText(applicationContext, getString(R.string.braze_inbox_login_error), Toast.LENGTH_LONG).show()
    }

    /**
     * Used to get if the Activity is in foreground or not.
     *
     * @return true if it is, false otherwise.
     */
    override fun isInForeground(): Boolean {
        return mInForeground
    }

    /**
     * Show the jalvedor controlled by [.mJalvedorFragment]
     */
    private fun showJalvedor() {
        // Does nothing when the jalvedor fragment is not set or the container is already showing,
        // so repeated calls never restart the slide animation.
        if (mJalvedorFragment != null && jalvedorContainer.visibility == View.GONE) {
            val presenter = mJalvedorFragment!!.getPresenter()
            val jalvedorDataProvider = presenter.jalvedorDataProvider
            // The full jalvedor opens unless there is exactly one single bet with quick bet on, or
            // a lucky dip bet is present. In those cases the bottom sheet is shown instead. The
            // quick bet flag falls back to isPlacingBet when the key is not stored.
            if ((jalvedorDataProvider.getSingleBetList().size != 1 || !presenter.keyValueStore.getBoolean("QUICK_BET", presenter.isPlacingBet)) && (jalvedorDataProvider.syreVikBet == null)) {
                setJalveDorVisibility(true)
                // Visibility is set before the animation starts so that the slide-in is drawn.
                jalvedorContainer.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_slide_pop))
                val presenterAccountView = mJalvedorFragment!!.getPresenter()
                val accountViewDataProvider = presenterAccountView.jalvedorDataProvider
                // getBooleanOrTrue treats a missing key as "not yet opened". Writing false just
                // after makes this first-time branch run at most once.
                if (presenterAccountView.isFirstTimeEligible() && accountViewDataProvider.singleBets.isNotEmpty() && presenterAccountView.keyValueStore.getBooleanOrTrue("FIRST_TIME_JALVEDOR_OPENED")) {
                    presenterAccountView.jalvedorView?.hideJalvedor()
                    presenterAccountView.keyValueStore.putBoolean("FIRST_TIME_JALVEDOR_OPENED", false)
                }

                accountViewDataProvider.subscribeAllOutcomes()
                presenterAccountView.jalvedorView?.setSubmitEnabled(presenterAccountView.updateAccountHelper.isDecimalPrice())
                presenterAccountView.jalvedorView?.setAcceptButtonEnabled(presenterAccountView.updateAccountHelper.isLineChangeEnabled())
                presenterAccountView.placeBets(accountViewDataProvider.getSingleBetList(), accountViewDataProvider.getMultipleBetList(), true)

                ProductRules.trackFragment(3, mJalvedorFragment, null)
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
        val contextRef: Reference<Context> = WeakReference(applicationContext)
        val parentView = findViewById<View>(R.id.coordinator)
        SnackbarHelper.showSnackbar(contextRef.get(), errorMessage, SnackbarType.ErrorType.instance, parentView)
    }

    /**
     * Hide the jalvedor and open the static page with the payout limits disclaimer.
     */
    private fun showPayoutLimits() {
        // The full jalvedor is hidden first so the payout disclaimer page is not left underneath
        // it.
        hideJalvedor()
        navigator.processCta(StaticPagesDetailCta(null, null, "jalvedor_payout_disclaimer"))
    }

    private fun showQuickDepositDialog(quickDepositMethodModel: QuickDepositMethod) {
        // The tag lookup keeps a second quick deposit dialog from stacking on top of one that is
        // already shown.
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
        mNavigationManager.clearBackStackCurrentTab()
    }

    /**
     * Safely disable [.mLowBalancePromptDialog]
     */
    override fun disableLowBalancePromptDialog() {
        // Both calls are skipped when the dialog was never created. The trigger is turned off
        // before the dismiss.
        mLowBalancePromptDialog?.setTriggerEvent(false)
        mLowBalancePromptDialog?.dismiss()
    }

    private fun updateBaccaratRoadsCasinoState() {
        // computeGridColumns can return null. Only non-null results overwrite the stored casino
        // state, so earlier column counts are kept otherwise.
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
        // The bet placing progress is reset before the sheet is hidden, so no progress state
        // remains behind a hidden sheet.
        onBetPlaceProgressChanged(false)
        // 5 = hidden state
        bottomSheetBehavior.t(5)
    }

    /**
     * Hide the progress bar.
     */
    override fun hideProgressBar() {
        val alpha = ObjectAnimator.ofFloat(mProgressBar, "alpha", 1f, 0f)
        alpha.duration = 150
        alpha.addListener(object : SimpleAnimatorListener {
            // The bar is made gone only when the 150 ms fade from alpha 1 to 0 ends, so it stays
            // in layout until it has fully faded.
            override fun onAnimationEnd(animation: Animator) {
                mProgressBar.makeGone()
            }
        })
        alpha.start()
    }

    fun isFullJalvedorVisible(): Boolean {
        // Only VISIBLE counts, so both INVISIBLE and GONE report false.
        return jalvedorContainer.visibility == View.VISIBLE
    }

    override fun manageOddTypeChangeEvent() {
        // For each tab, the walk over its back stack stops at the first tag whose fragment is none
        // of the four handled types, including a tag that finds no fragment.
        for (tabId in mMainTabCoordinator.stackOfTabIds) {
            // A tab without a back stack returns from the whole method, so later tabs in
            // stackOfTabIds are not visited.
            val backStackList = mNavigationManager.getTabBackStack(tabId)?.iterator() ?: return
            while (true) {
                if (backStackList.hasNext()) {
                    val frag = supportFragmentManager.findFragmentByTag(backStackList.next())
                    if (frag is VelderioFragment) {
                        frag.adapter.notifyDataSetChanged()
                        continue
                    }

                    if (frag is OverviewFragment) {
                        frag.refresh()
                        continue
                    }

                    if (frag is EventLevelFragment) {
                        frag.refresh()
                        continue
                    }

                    if (frag is CalrinexResultFragment) {
                        // The reload is posted through the fragment's own activity. If the
                        // fragment is detached and that activity is null, the result list is not
                        // reloaded.
                        frag.activity?.runOnUiThread {
                            frag.onLoadComplete(frag.calrinexBets, true)
                        }
                        continue
                    }
                }
                break
            }
        }

    }

    override fun navigateToLiveChat() {
        // With the flag on, chat opens straight away with an empty routing payload. Otherwise the
        // routing restriction is resolved first and published as an event.
        if (featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
            customerChat.openWithRouting(this, false, RoutingChatPayloadModel())
        } else {
            // lifecycleScope cancels the coroutine when the activity is destroyed, so no routing
            // event is posted after that point.
            lifecycleScope.launch {
                val routingRestrictionResult = pelreZaUseCase.invoke()
                // Only one of the three values is set, matching the result type. For an Error
                // result the message is filled, for Success the payload, and for Restricted only
                // the flag is true.
                bus.postSticky(
                    LiveChatRoutingEvent(
                        routingRestrictionResult is ChatRoutingResult.Restricted,
                        (routingRestrictionResult as? ChatRoutingResult.Error)?.message,
                        (routingRestrictionResult as? ChatRoutingResult.Success)?.payload
                    )
                )
            }
        }
    }
}
