/*
 * Implements CashierNavigation by starting activities from the application context, so every
 * Intent built here carries FLAG_ACTIVITY_NEW_TASK. Most section methods go through
 * openMyAccountSection, which opens CashierActivity with a section value under the cashier_type
 * extra and an optional deep link. openCashierHistory does the same for a history tab. The other
 * methods open a dedicated activity directly, and openPaymentMethod uses a feature flag to pick
 * between two activities.
 */
package app.cashier.navigation

import android.content.Intent
import com.evdavio.commons.presentation.views.navigation.MyAccountSection
import com.evdavio.core.navigation.model.CashierCta
import com.evdavio.feature.account.myaccount.ui.MyAccountActivity
import com.evdavio.feature.account.securitysettings.ui.SecuritySettingsActivity
import com.evdavio.feature.account.ui.presentation.activities.AccountVerificationActivity
import com.evdavio.feature.account.ui.presentation.activities.KYCUpdateAddressActivity
import com.evdavio.feature.account.ui.presentation.activities.SettingsActivity
import com.evdavio.feature.auth.ui.activities.AuthenticationActivity
import com.evdavio.feature.auth.ui.activities.ChangePasswordActivity
import com.evdavio.feature.cashier.ui.activities.CashierActivity
import com.evdavio.feature.flags.FeatureFlag
import com.evdavio.signup.ui.views.SignUpActivity
import app.core.MainApplication
import app.callbacks9.CashierNavigator as CashierNavigation

class CashierNavigator(
    val appContext: MainApplication,
    val featureFlag: FeatureFlag
) :
    CashierNavigation {
    override fun openDeposit() {

        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, and
        // the platform rejects the start without it.
        val navigationIntent = Intent(appContext, AccountVerificationActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        appContext.startActivity(navigationIntent)
    }

    override fun openWithdrawal() {
        appContext.startActivity(Intent(appContext, SecuritySettingsActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun openHistory() {
        // With CLEAR_TOP, if a MyAccountActivity already exists in the task, the activities above
        // it are finished and it is brought to the top.
        val intent =
            Intent(appContext, MyAccountActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appContext.startActivity(intent)
    }

    override fun openLimits() {
        // Opens CashierActivity on the WITHDRAW section with CLEAR_TOP and no deep link.
        openMyAccountSection(MyAccountSection.WITHDRAW)

    }

    override fun openVerification() {
        val navigationIntent = Intent(appContext, KYCUpdateAddressActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        appContext.startActivity(navigationIntent)
    }

    /**
     * Open cashier activity with Casino Tab
     */
    override fun openHelp() {
        openCashierHistory(CASINO_TAB)
    }

    override fun openUrl(detail: String?) {
        // Opens the MAIN section. A non-null detail is forwarded as the deep link URL, and a null
        // one adds no extra.
        openMyAccountSection(MyAccountSection.MAIN, detail)
    }

    override fun openBack() {
        openMyAccountSection(MyAccountSection.LOTTERY)
    }

    /**
     * Open Cashier activity with the transaction history
     */
    override fun openClose() {
        // Unlike openMyAccountSection, this adds no CLEAR_TOP and no deep link. Only the
        // TRANSACTION_HISTORY section is passed.
        appContext.startActivity(Intent(appContext, CashierActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(CASHIER_TYPE, MyAccountSection.TRANSACTION_HISTORY))

    }

    override fun openRefresh() {
        openMyAccountSection(MyAccountSection.ACCOUNT_DETAILS)
    }

    override fun openPaymentMethod(cta: CashierCta.SignUpCta) {

        // With the flag on, SignUpActivity opens with no extras and cta is not read. Otherwise
        // AuthenticationActivity receives cta.productSource under the "product" key.
        if(featureFlag.isEnabled("AD_9784_NEW_SIGN_UP")){
            val navigationIntent = Intent(appContext, SignUpActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK )
            }
            appContext.startActivity(navigationIntent)
        } else {
            val navigationIntent = Intent(appContext, AuthenticationActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("product", cta.productSource)
            }
            appContext.startActivity(navigationIntent)
        }
    }

    override fun openSettings() {
        openMyAccountSection(MyAccountSection.MANAGE_PAYMENT)
    }

    override fun openSupport(cta: String?) {
        // The cta string, when non-null, becomes the deep link URL for the PENDING_WITHDRAWALS
        // section.
        openMyAccountSection(MyAccountSection.PENDING_WITHDRAWALS, cta)
    }

    override fun openNotifications() {
        appContext.startActivity(Intent(appContext, SettingsActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun openTerms(detail: String?) {
        // Example: openTerms("x") starts CashierActivity with cashier_type set to DEPOSIT and
        // deepLinkUrl set to "x".
        openMyAccountSection(MyAccountSection.DEPOSIT, detail)
    }

    override fun openProfile() {
        openCashierHistory((SETTLED_BETS_TAB))
    }

    override fun openTransaction(cta: CashierCta.SignInCta) {
        // Passes the CTA's userName to AuthenticationActivity under the "username" extra.
        appContext.startActivity(Intent(appContext, AuthenticationActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("username", cta.userName))
    }

    override fun openStatement() {
        appContext.startActivity(Intent(appContext, ChangePasswordActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun openMore() {
        // Opens the EVTAVIO_SPORT_OPEN section through openMyAccountSection, with CLEAR_TOP and no
        // deep link.
        openMyAccountSection(MyAccountSection.EVTAVIO_SPORT_OPEN)
    }

    /**
     * Opens the EVTAVIO section, and historyTab picks the tab, e.g. CASINO_TAB or SETTLED_BETS_TAB.
     * No CLEAR_TOP is added here.
     */
    fun openCashierHistory(historyTab: String) {
        // Both extras are always set. CASHIER_TYPE is fixed to EVTAVIO while the tab varies; for
        // example, openHelp sends "CASINO".
        appContext.startActivity(Intent(appContext, CashierActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra(CASHIER_TYPE, MyAccountSection.EVTAVIO)
                .putExtra(HISTORY_TAB, historyTab))
    }

    /**
     * deepLink defaults to null so callers that pass only a section can omit it. CLEAR_TOP plus
     * NEW_TASK brings an existing CashierActivity forward and finishes the activities above it.
     */
    fun openMyAccountSection(section: MyAccountSection, deepLink: String? = null) {
        val intent = Intent(appContext, CashierActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(CASHIER_TYPE, section)
        // The extra is added only for a non-null value, so receivers see no deepLinkUrl key at all
        // rather than a null one.
        deepLink?.let {
            intent.putExtra(DEEP_LINK_URL, deepLink)
        }
        appContext.startActivity(intent)
    }

    /**
     * These extra keys must match the keys the receiving activities read. The tab values are the
     * strings passed as historyTab.
     */
    companion object {
        private const val CASHIER_TYPE = "cashier_type"
        private const val HISTORY_TAB = "historyTab"
        private const val DEEP_LINK_URL = "deepLinkUrl"
        private const val CASINO_TAB = "CASINO"
        private const val SETTLED_BETS_TAB = "SETTLED_BETS"
    }
}
