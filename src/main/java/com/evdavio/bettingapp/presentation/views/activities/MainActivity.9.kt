package com.evdavio.bettingapp.presentation.views.activities

import app.analytics.AnalyticsEvents
import android.animation.AnimatorSet
import android.content.Context
import android.content.Intent
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import app.binding3.CoordinatorViewBinding
import app.parcel2.CallToAction
import ctamapper.toCta
import cta.CtaProcessorRegistry
import app.customerchat.CustomerChat
import app.customerchat.CustomerChatSync
import app.livedata.extensions.makeVisible
import app.livedata.extensions.updateVisibility
import app.cta3.DialogEvent
import pelreza.PelreZaUseCase
import app.core.factory.Logger2 as AppLogger
import models.TopNavigationItemModel
import navigationmenu.NavigationMenu
import app.consumers.NavigationPanelFragment
import openingmode.OpeningMode
import app.factory.PushManager
import app.cashier.model.QuickDepositMethod
import screen.ScreenHost
import verification.AccountVerificationView
import viewmodel.ViewModelFactory
import com.evdavio.bettingapp.R
import com.evdavio.bettingapp.presentation.presenters.MainActivityPresenter
import com.evdavio.bettingapp.presentation.views.activities.main.MainTabCoordinator
import com.evdavio.bettingapp.presentation.views.activities.main.MainView
import com.evdavio.bettingapp.presentation.views.entity.PnLDDialogEntity
import com.evdavio.commons.presentation.views.activities.AppServerComposeModel
import com.evdavio.commons.presentation.views.activities.BaseActivityDelegate
import com.evdavio.commons.presentation.views.activities.BaseActivityDelegateImpl
import com.evdavio.commons.presentation.views.activities.BindingActivity
import com.evdavio.commons.presentation.views.custom.CustomActionBar
import com.evdavio.commons.presentation.views.dialogs.BVDialogFragment
import com.evdavio.commons.presentation.views.dialogs.DefaultNotificationDialog
import com.evdavio.commons.presentation.views.navigation.MyAccountSection
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.feature.account.ui.presentation.activities.KYCOccupationSalaryDialogActivity
import com.evdavio.feature.account.ui.presentation.views.dialogs.LowBalancePromptDialog
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.jalvedor.ui.fragments.full.FullJalvedorFragment
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.cashier.ui.views.fragments.QuickDepositDialog
import com.evdavio.feature.casino.ui.views.fragments.ViewPagerFragment
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.feature.dratetra.ui.view.BreachedStakeObbeVikDialogFragment
import com.evdavio.feature.dratetra.ui.view.CoolOffDialogFragment
import com.evdavio.pgate.data.models.PushLowBalancePromptModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import javax.inject.Inject
import kotlinx.coroutines.delay

class MainActivity : BindingActivity<CoordinatorViewBinding>(),
    FullJalvedorFragment.JalvedorFragmentListener,
    CustomActionBar.CustomActionBarListener,
    NavigationMenu.NavigationTarget,
    QuickDepositDialog.QuickDepositDialogListener,
    ViewPagerFragment.ViewPagerFragmentListener,
    AccountVerificationView,
    MainView,
    ScreenHost,
    BaseActivityDelegate {

    @Inject
    lateinit var customerChat: CustomerChat

    private lateinit var mCustomActionBar: CustomActionBar

    private lateinit var mMainTabCoordinator: MainTabCoordinator

    @Inject
    lateinit var presenter: MainActivityPresenter

    @Inject
    lateinit var navigator: CtaProcessorRegistry

    @Inject
    lateinit var featureFlag: FeatureFlag

    @Inject
    lateinit var pelreZaUseCase: PelreZaUseCase

    @Inject
    lateinit var pushyManager: PushManager

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var mLowBalancePromptDialog: LowBalancePromptDialog? = null

    private lateinit var mNavigationPanel: NavigationPanelFragment

    private lateinit var mProgressBar: ProgressBar

    private val baseActivityDelegate = BaseActivityDelegateImpl()
    private lateinit var occupationAndSalaryResult: ActivityResultLauncher<Intent>

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>

    override fun showDialog(
        type: DefaultNotificationDialog.DialogType,
        title: String,
        message: String,
        buttonPositiveText: String,
        buttonNegativeText: String,
        delayInMillis: Long
    ) {
        // launchWhenStarted pauses this block while the activity is below STARTED, so both the
        // delay and the show run only while the activity is started. A dialog is therefore never
        // committed after the state has been saved.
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

    override fun showOccupationSalaryDialog() {
        // SINGLE_TOP with CLEAR_TOP reuses an existing KYC screen instead of stacking a second
        // one. The launcher must be registered before this runs, or the lateinit access throws.
        occupationAndSalaryResult.launch(
            Intent(this, KYCOccupationSalaryDialogActivity::class.java).setFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            )
        )
    }

    /**
     * The current quick deposit dialog is closed first, so a retry never leaves two dialogs open
     * for the same model.
     */
    override fun tryAgainButtonClicked(model: QuickDepositMethod) {
        closeCurrentQuickDepositDialog()
        showQuickDepositDialog(model)
    }

    override fun setTopNavigationItems(items: MutableList<TopNavigationItemModel>) {
        val homeProduct = presenter.settings.homeProduct
        mMainTabCoordinator.setupTabItems(items, homeProduct)

    }

    override fun setViewPagerFragmentVisibility(isVisible: Boolean) {
        // Hiding the tabs happens only when the pager becomes visible. Passing false records the
        // flag but does not show the tabs again.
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

    override fun setupParallaxEffect(appBarLayout: AppBarLayout) {
        // The tabs are hidden before the listener starts changing their elevation.
        mainTabs.updateVisibility(false, false)
        // getDimension returns pixels. For example, 8 px at density 2.0 becomes (8 - 0.5) / 2 =
        // 3.75, which truncates to 3.
        val toolbarElevationPx = resources.getDimension(R.dimen.toolbar_elevation).toInt()
        // pixels to dp
        val parallaxMaxElevationDp =
            ((toolbarElevationPx - 0.5f) / resources.displayMetrics.density).toInt()
        // AppBarLayout reports verticalOffset as 0 when fully expanded and more negative as it
        // collapses. With tab height 100, elevation 0 and offset -50, percent is 0.5, so the new
        // elevation is 1.5 × parallaxMaxElevationDp. The current tab elevation feeds back into the
        // next percent. Before layout, height is 0 and the float division yields Infinity or NaN
        // instead of throwing.
        appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            val percent =
                ((-verticalOffset - mainTabs.elevation) / (mainTabs.height)).toDouble()


            val newElevation =
                parallaxMaxElevationDp * (percent + 1)

            ViewCompat.setElevation(mainTabs, newElevation.toFloat())
        })
    }

    override fun showBackClickMessage() {
        // The application context is used so the toast does not hold a reference to this activity.
        Toast.makeText(
            this.getApplicationContext(),
            getString(R.string.topbar_back_button_success_message),
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun setupAppServerButton(tvAppServer: TextView) {
        baseActivityDelegate.setupAppServerButton(tvAppServer)
    }

    override fun setupAppServerComposeButton(context: Context): AppServerComposeModel? =
        baseActivityDelegate.setupAppServerComposeButton(context)


    override fun showBottomSheet() {
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        // The state just set is passed on, so the jalvedor setup always sees STATE_EXPANDED.
        setupJalvedorBottomSheet(bottomSheetBehavior.state)
    }

    override fun showFullCashier() {
        val activeSection = MyAccountSection.DEPOSIT
        if (featureFlag.isEnabled("AD_4077_ASIA_CASHIER")) {
            // CLEAR_TOP brings an existing cashier forward instead of adding a copy, and the extra
            // opens it on the deposit section.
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


    override fun showPnLDialog(entity: PnLDDialogEntity) {

        // Any PnL dialog already showing is dismissed, so each new entity replaces the old dialog
        // instead of stacking on it.
        val existingDialog = supportFragmentManager.findFragmentByTag("PNL_DIALOG_TAG") as? BVDialogFragment
        existingDialog?.dismiss()

        val dialogBuilder = BVDialogFragment.createDialog(
            data = BVDialogFragment.DialogData(
                title = entity.title,
                message = entity.subtitle,
                positiveButton = entity.button,
                positiveRequestKey = "PNL_REQUEST_KEY"
            )
        )

        dialogBuilder.show(supportFragmentManager, "PNL_DIALOG_TAG")
    }

    override fun showUpdateAddressDialog() {
        navigator.processCta(CashierCta.UpdateAddressCta())
    }

    override fun updateBalance(balance: String, funds: String) {
        mCustomActionBar.setBalance(balance, funds)
    }

    override fun updateCustomerChat() {
        // The chat sync runs only while the replacement flag is off.
        if (!featureFlag.isEnabled("AD_10062_REPLACE_ZENDESK_WITH_INTERCOM")) {
            CustomerChatSync.sync(accountManager, customerChat, featureFlag)
        }
    }

    override fun showLogin() {
        val intent = Intent(this, AuthenticationActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // The login mode is opened with all three arguments null.
        intent.putExtra("ARG_OPENING_MODE", OpeningMode.Login(null, null, null))
        startActivity(intent)
    }

    override fun showAccountVerification() {
        navigator.processCta(CashierCta.AccountVerificationCta())
    }

    override fun updateMenu() {
        mNavigationPanel.presenter.refresh()
    }

    override fun showSignInToolbar(balanceIsVisible: Boolean) {
        mCustomActionBar.showSignInToolbar(balanceIsVisible)
    }


    override fun showSignOffToolbar() {
        mCustomActionBar.showSignOffToolbar()
    }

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

    override fun showDialog(
        type: DefaultNotificationDialog.DialogType,
        title: String,
        message: String,
        buttonNegativeText: Int?,
        buttonNegativeCta: CallToAction?
    ) {
        val default = getString(R.string.ok)
        // A null resource id leaves the negative label empty. The positive label is always the
        // shared OK string.
        val negativeText = buttonNegativeText?.let {
            getString(it)
        }
        val dialog = DefaultNotificationDialog.newInstance(
            message, default, negativeText ?: "", title, type
        )
        val dialogListener = object : DefaultNotificationDialog.DialogListener {
            override fun onPositiveClick() {
            }

            // The negative button runs the CTA only when one was supplied. Otherwise it just
            // closes.
            override fun onNegativeClick() {
                buttonNegativeCta?.let { navigator.processCta(it) }
            }
        }
        dialog.setListener(dialogListener)
        dialog.show(supportFragmentManager, "CUSTOM_CTA_DIALOG_TAG")
    }

    override fun showBreachedLimitsDialog(cta: DialogEvent.LimitReached) {
        val existingFragment =
            supportFragmentManager.findFragmentByTag("BreachedStakeObbeVikDialogFragment")
        // The breached limits dialog is never stacked. This lookup only works if show() registers
        // the fragment under this same tag.
        if (existingFragment != null) return
        BreachedStakeObbeVikDialogFragment.show(supportFragmentManager, cta)
    }

    override fun showCoolOffLimitsDialog(cta: DialogEvent.LimitWarning) {
        CoolOffDialogFragment.createCoolOffDialog(
            CoolOffDialogFragment.CoolOffData(
                cta.amount, cta.limitType, cta.message
            )
        ).show(supportFragmentManager, null)
    }

    private var viewPagerFragmentIsVisible: Boolean = false

    override fun showCustomerConsent(messages: IntArray) {
        // An empty message array shows no consent dialog.
        if (messages.isNotEmpty()) {
            addCustomerConsentDialog(messages)
        }
    }

    override fun showLowBalancePromptDialog(promptModel: PushLowBalancePromptModel) {
        // Only one low balance prompt may exist. The tag checked here must equal the tag passed to
        // show below.
        if (supportFragmentManager.findFragmentByTag("LOW_BALANCE_PROMPT_DIALOG") != null) return

        // show() returns Unit, so the elvis branch runs only when cta is null or toCta yields
        // null. In that case no dialog appears and only a log line and a breadcrumb are recorded.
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
                            // The prompt is dismissed before the cashier opens, so it is not left
                            // behind the new activity.
                            dialog.dismiss()
                            showFullCashier()
                        },
                        {}
                    )
                }
            }
            ?.also {
                // The reference is kept only when a dialog was actually built.
                mLowBalancePromptDialog = it
            }
            ?.show(supportFragmentManager, "LOW_BALANCE_PROMPT_DIALOG")
            ?: AppLogger.d("lowBalancePromptModel.cta null").also {
                AnalyticsEvents.logBreadcrumb("lowBalancePromptModel.cta null")
            }
    }

    companion object

}
