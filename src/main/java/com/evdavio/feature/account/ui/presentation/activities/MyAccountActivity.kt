/*
 * Shows the signed-in user's account hub: username and id, balances, pending withdrawals,
 * verification status and a menu of account sections. onCreate sets the layout, looks up the
 * loading shimmer views and injects the dependencies, so it must run before onResume. onResume
 * attaches this screen to the presenter, enables the menu and asks the presenter to load data; it
 * closes the screen if no user is logged in. The presenter then calls back through the
 * MyAccountView methods, and one of them stores the pending withdrawal that every section-opening
 * click later sends on the event bus.
 */
package com.evdavio.feature.account.ui.presentation.activities

import destinations.AccountDestination
import destinations.BonusDestination
import destinations.ReferAFriendDestination
import destinations.SaferGamblingDestination
import destinations.TransactionsDestination

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import com.evdavio.apiclient.data.models.account.cashier.CancellableWithdrawalsModel
import com.evdavio.bettingapp.ca.R
import com.evdavio.commons.domain.state.AppState
import com.evdavio.commons.presentation.views.navigation.MyAccountSection
import com.evdavio.core.view.shimmer.views.BVShimmer
import com.evdavio.feature.auth.ui.activities.ChangePasswordActivity
import com.evdavio.pgate.data.models.PushGatewayKYCStrategyV2

import presenters.MyAccountPresenter

import javax.inject.Inject

import accounts.AccountManager

import accountevents.LogoutEvent
import accountevents.OpenMyAccountSectionEvent

import di.MyAccountComponent

import app.featureflags.FeatureFlags

import injection.Injector

import navigation.NavigateEvent

import verification.isVerificationComplete

import views.bindView
import views.setGone
import views.setVisible

import com.evdavio.commons.presentation.views.activities.BaseActivity
import screens.MyAccountView

/**
 * Acts as its own click listener for every menu entry except the bonus-funds text, so onClick
 * switches on the clicked view's id.
 */
class MyAccountActivity : BaseActivity(), View.OnClickListener, MyAccountView {

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var featureFlag: FeatureFlags
    @Inject
    lateinit var appState: AppState
    @Inject
    lateinit var presenter: MyAccountPresenter

    /**
     * Stays null until the presenter calls setPendingWithdrawal; until then, section events carry
     * null.
     */
    private var pendingWithdrawal: CancellableWithdrawalsModel? = null

    /**
     * Both shimmer fields are set in onCreate, so calling showLoading or hideLoading before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var shimmerView: BVShimmer
    private lateinit var shimmerLayout: ViewGroup

    private val managePaymentButton: TextView by bindView(R.id.manage_payment_button)

    private val evtaVioButton: TextView by bindView(R.id.myaccount_my_bets)
    private val referAFriendButton: TextView by bindView(R.id.myaccount_refer_a_friend)
    private val historyButton: TextView by bindView(R.id.myaccount_history_button)
    private val logoutButton: Button by bindView(R.id.account_myaccount_logout)
    private val depositButton: TextView by bindView(R.id.deposit_button)
    private val pendingWithdrawLabel: TextView by bindView(R.id.pending_withdraw_label)
    private val pendingWithdrawCounter: TextView by bindView(R.id.pending_withdraw_counter)
    private val withdrawButton: TextView by bindView(R.id.withdraw_button)
    private val userNameView: TextView by bindView(R.id.myaccount_user)
    private val accountIdView: TextView by bindView(R.id.myaccount_id)
    private val balanceView: TextView by bindView(R.id.myaccount_balance)
    private val bonusFundsView: TextView by bindView(R.id.myaccount_bonus_funds)
    private val lotteryButton: TextView by bindView(R.id.myaccount_lottery_button)
    private val changePasswordButton: TextView by bindView(R.id.myaccount_change_password)
    private val accountVerificationButton: TextView by bindView(R.id.myaccount_account_verification)
    private val personalDetailsButton: TextView by bindView(R.id.myaccount_personal_details)
    /**
     * The presenter decides between the older and newer transactions entries, through
     * showMyTransactions and hideTransactionsNew.
     */
    private val myTransactionsButton: View by bindView(R.id.myaccount_my_transactions)
    private val myTransactionsNewButton: View by bindView(R.id.myaccount_my_transactions_new)
    private val saferGamblingPortalButton: TextView by bindView(R.id.myaccount_safer_gambling_portal)
    private val settingsButton: TextView by bindView(R.id.myaccount_settings_button)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentLayout(R.layout.activity_myaccount)

        // The lookups must follow setContentLayout, because the views exist only after the layout
        // is inflated.
        shimmerLayout = findViewById(R.id.myaccount_shimmer_layout)
        shimmerView = findViewById(R.id.facebook_shimmer_layout)
        (Injector.get(Injector.component, MyAccountComponent::class.java) as MyAccountComponent).inject(this)
    }

    /**
     * The presenter is detached before the base class tears down, so it stops calling view methods
     * on a destroyed screen.
     */
    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        // attachView runs on every resume, but detachView runs only once, in onDestroy.
        presenter.attachView(this)

        presenter.subscribeAccountVerificationPushMessages()

        // A null account or a null session makes this false, and the screen finishes without
        // wiring any listeners or loading data.
        if (accountManager.getAccount()?.session?.isLoggedIn() == true) {

            evtaVioButton.setOnClickListener(this)
            referAFriendButton.setOnClickListener(this)
            historyButton.setOnClickListener(this)
            saferGamblingPortalButton.setOnClickListener(this)
            settingsButton.setOnClickListener(this)
            changePasswordButton.setOnClickListener(this)
            accountVerificationButton.setOnClickListener(this)
            personalDetailsButton.setOnClickListener(this)
            myTransactionsButton.setOnClickListener(this)
            lotteryButton.setOnClickListener(this)
            withdrawButton.setOnClickListener(this)
            managePaymentButton.setOnClickListener(this)
            logoutButton.setOnClickListener(this)
            depositButton.setOnClickListener(this)

            lotteryButton.setVisible(featureFlag.isEnabled("AD_9410_ACCOUNT_LOTTERY_HISTORY"), false)
            // The referral entry shows if either of the two flags is on, and is hidden only when
            // both are off.
            referAFriendButton.visibility = if (featureFlag.isEnabled("AD_5620_REFER_A_FRIEND") || featureFlag.isEnabled("AD_8666_RAF_V2")) View.VISIBLE else View.GONE

            // The bonus-funds text gets its own listener because where it leads depends on the
            // live bonus balance, not on a fixed section.
            bonusFundsView.setOnClickListener(BalanceClickListener())

            userNameView.text = accountManager.getAccount().user.username
            accountIdView.text = accountManager.getAccount().user.id

            // The shimmer stays visible until the presenter's result path calls hideLoading.
            showLoading()
            presenter.getAll()
        } else finish()
    }

    /**
     * Back always closes this screen, whatever the base activity would otherwise do.
     */
    override fun onBackPressed() {
        finish()
    }

    // Opens the bonus screen that matches the current bonus balance.
    private inner class BalanceClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            // If there is no account or no balance, nothing happens.
            accountManager.getAccount()?.balance?.apply {
                // Exactly zero, such as 0.0, opens the empty bonus page, and any positive value,
                // such as 12.5, opens the overview. A negative or NaN balance matches neither
                // branch, so nothing is posted.
                when {
                    bonusBalance == 0.0 -> eventBus.post(NavigateEvent(BonusDestination.Empty))
                    bonusBalance > 0.0 -> eventBus.post(NavigateEvent(BonusDestination.Overview(null, null, null)))
                }
            }
        }
    }

    /**
     * This only stores the value; updatePendingWithdrawals displays it, and the click handlers
     * forward it.
     */
    override fun setPendingWithdrawal(pendingWithdrawal: CancellableWithdrawalsModel) {
        this.pendingWithdrawal = pendingWithdrawal
    }

    override fun setChangePasswordVisible(visible: Boolean) {
        changePasswordButton.setVisible(visible, false)
    }

    /**
     * With three withdrawals, the counter reads "3" and the label is formatted with "3". If the
     * stored model or its list is null, the texts are left as they were, but both views are still
     * made visible.
     */
    override fun updatePendingWithdrawals() {
        pendingWithdrawal?.apply {
            withdrawals?.let {
                pendingWithdrawCounter.text = "${it.size}"
                pendingWithdrawLabel.text = getString(
                        R.string.account_myaccount_withdraw_pendings,
                        "${it.size}"
                )
            }
        }
        // The views are shown even when the counts above were not updated.
        pendingWithdrawCounter.setVisible()
        pendingWithdrawLabel.setVisible()
    }

    override fun hidePendingWithdrawals() {
        pendingWithdrawCounter.setGone()
        pendingWithdrawLabel.setGone()
    }

    /**
     * Both amounts arrive already formatted as strings and are only inserted into the localized
     * templates.
     */
    override fun showBalances(balance: String, bonusBalance: String) {
        balanceView.text = getString(R.string.account_myaccount_balance, balance)
        bonusFundsView.text = getString(R.string.account_myaccount_bonus_funds, bonusBalance)
    }

    override fun showLoading() {
        shimmerLayout.setVisible()
        shimmerView.startShimmer()
    }

    override fun hideLoading() {
        shimmerView.stopShimmer()
        shimmerLayout.setGone()
    }

    override fun updateVerificationIcon(kycStrategies: Array<PushGatewayKYCStrategyV2>?) {
        // The warning icon appears only for a non-empty strategy list that isVerificationComplete
        // rejects; a null or empty list shows the normal icon.
        val drawable = if (!kycStrategies.isNullOrEmpty() && !isVerificationComplete(kycStrategies)) {
            R.drawable.ic_my_account_verification_warning
        } else {
            R.drawable.ic_my_account_verification
        }
        (accountVerificationButton as TextView).setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
    }

    override fun hideTransactionsNew() {
        myTransactionsNewButton.setGone()
    }

    override fun showMyTransactions() {
        myTransactionsButton.setVisible()
    }

    /**
     * This only raises a flag in the shared app state; whatever reads that flag does the
     * navigation refresh.
     */
    override fun requestNavigationUpdate() {
        appState.setUpdateTopBottomLeftNavigation(true)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Logout and change password are disabled first, so repeated taps cannot post a second
            // LogoutEvent while logout is in progress.
            R.id.account_myaccount_logout -> {
                (logoutButton as Button).isEnabled = false
                (changePasswordButton as TextView).isEnabled = false
                // The logout event is posted before the presenter's logout runs.
                eventBus.post(LogoutEvent())

                presenter.logout()
            }
            // The cashier-style entries post an event with this activity, the pending withdrawal
            // and the target section, and leave the navigation itself to whoever handles
            // OpenMyAccountSectionEvent.
            R.id.deposit_button -> eventBus.post(
                    OpenMyAccountSectionEvent(this, pendingWithdrawal, MyAccountSection.DEPOSIT)
            )
            R.id.withdraw_button -> eventBus.post(
                    OpenMyAccountSectionEvent(this, pendingWithdrawal, MyAccountSection.WITHDRAW)
            )
            R.id.manage_payment_button -> eventBus.post(
                    OpenMyAccountSectionEvent(this, pendingWithdrawal, MyAccountSection.MANAGE_PAYMENT)
            )
            R.id.myaccount_my_bets -> eventBus.post(
                    OpenMyAccountSectionEvent(this, pendingWithdrawal, MyAccountSection.EVTAVIO)
            )
            // Referral, verification, transactions, safer gambling and settings use NavigateEvent
            // with a destination instead of a section event, so the pending withdrawal is not
            // passed to them.
            R.id.myaccount_refer_a_friend -> eventBus.post(NavigateEvent(ReferAFriendDestination.Landing))
            R.id.myaccount_history_button -> eventBus.post(
                    OpenMyAccountSectionEvent(this, pendingWithdrawal, MyAccountSection.TRANSACTION_HISTORY)
            )
            R.id.myaccount_lottery_button -> eventBus.post(
                    OpenMyAccountSectionEvent(this, pendingWithdrawal, MyAccountSection.LOTTERY)
            )
            R.id.myaccount_change_password -> {
                // With this flag on, change password starts its own activity directly; with it
                // off, it goes through the same section event as the other cashier entries.
                if (featureFlag.isEnabled("AD_9000_EXCLUDE_CHANGE_PASSWORD_FRAGMENT_FROM_CASHIER")) {
                    startActivity(Intent(this, ChangePasswordActivity::class.java))
                } else {
                    eventBus.post(
                            OpenMyAccountSectionEvent(this, pendingWithdrawal, MyAccountSection.CHANGE_PASSWORD)
                    )
                }
            }
            R.id.myaccount_account_verification -> {
                eventBus.post(NavigateEvent(AccountDestination.Verification()))
            }
            R.id.myaccount_personal_details -> eventBus.post(OpenMyAccountSectionEvent(this, pendingWithdrawal, MyAccountSection.ACCOUNT_DETAILS))
            R.id.myaccount_my_transactions -> eventBus.post(NavigateEvent(TransactionsDestination.History))
            R.id.myaccount_safer_gambling_portal -> eventBus.post(NavigateEvent(SaferGamblingDestination.Portal))
            // The settings page is chosen by a string key with a null second argument, so a
            // different key would open a different account page.
            R.id.myaccount_settings_button -> eventBus.post(NavigateEvent(AccountDestination.Page("ACCOUNTDETAILSSETTINGS", null)))
        }
    }
}
