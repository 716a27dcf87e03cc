/*
 * Turns cashier call-to-action objects into screen-opening calls on a CashierNavigation. Sign-in
 * and sign-up CTAs each map to one call. Account-section CTAs are matched by their uppercased
 * section string against the companion constants, and unknown strings fall back to openHistory.
 * When useNewRouting is on, three sections are rewrapped as NavigateToCashierSection and passed to
 * the CtaProcessorRegistry instead of being opened here.
 */
package app.cashier.navigation

import com.evdavio.core.navigation.model.CashierCta
import app.parcel2.CallToAction
import app.callbacks9.CashierNavigator as CashierNavigation
import cta.CtaProcessor
import cta.CtaProcessorRegistry
import java.util.Locale

class CashierCtaHandler (
        val cashierNavigation: CashierNavigation,
        val useNewRouting: Boolean,
        val ctaNavigator: CtaProcessorRegistry
) : CtaProcessor {

    override val ctaClass = CashierCta::class

    override fun process(cta: CallToAction) {
        when (cta) {
            is CashierCta.SignInCta -> cashierNavigation.openTransaction(cta)
            is CashierCta.SignUpCta -> cashierNavigation.openPaymentMethod(cta)
            is CashierCta.NavigateToAccountSection -> {

                val accountSection = cta.accountSection
                val detail = cta.extra

                // The new-routing check compares accountSection as received, before any
                // uppercasing. Only exact uppercase strings such as "DEPOSIT" are rerouted, so
                // "deposit" goes to the legacy mapping below.
                if (useNewRouting &&
                   (accountSection == OPEN_BET
                        || accountSection == DEPOSIT
                        || accountSection == DEFAULT_SECTION)) {
                    // The rewrapped CTA keeps the same section string and extra. If it comes back
                    // to this class, DEFAULT_SECTION reaches the final else of the
                    // NavigateToCashierSection branch and calls openUrl(extra).
                    ctaNavigator.processCta(CashierCta.NavigateToCashierSection(accountSection, detail))
                    // Returning here stops the legacy when below from also opening a screen for
                    // the same CTA.
                    return
                }


                // Uppercasing with a fixed locale keeps matching independent of the device
                // language, so every constant compared here must be uppercase. Without new
                // routing, DEFAULT_SECTION matches no branch and lands in else, opening
                // openHistory just as OVERVIEW does.
                when (accountSection.uppercase(Locale.UK)) {
                    DEPOSIT -> cashierNavigation.openTerms(detail)
                    OPEN_BET -> cashierNavigation.openMore()
                    OVERVIEW -> cashierNavigation.openHistory()
                    DEPOSIT_PAYMENTS -> cashierNavigation.openClose()
                    SETTLED_BETS -> cashierNavigation.openProfile()
                    CASINO -> cashierNavigation.openHelp()
                    LOTTERY -> cashierNavigation.openBack()
                    PERSONAL_DETAILS -> cashierNavigation.openRefresh()
                    CHANGE_PASSWORD -> cashierNavigation.openStatement()
                    WITHDRAW -> cashierNavigation.openLimits()
                    PENDING_WITHDRAWALS -> cashierNavigation.openSupport(detail)
                    MANAGE_PAYMENT -> cashierNavigation.openSettings()
                    SECURITY_SETTINGS -> cashierNavigation.openWithdrawal()
                    SETTINGS -> cashierNavigation.openNotifications()
                    ACCOUNT_VERIFICATION -> cashierNavigation.openDeposit()
                    ACCOUNT_ADDRESS_VERIFICATION -> cashierNavigation.openVerification()
                    else -> cashierNavigation.openHistory()
                }
            }
            is CashierCta.NavigateToCashierSection -> {
                // Example: "accounthistoryopenbets" uppercases to OPEN_BET and calls openMore. Any
                // value other than OPEN_BET or DEPOSIT, including DEFAULT_SECTION, passes extra to
                // openUrl.
                val actionCta = cta.cashierSection.uppercase(Locale.UK)

                if (actionCta == OPEN_BET)
                    cashierNavigation.openMore()
                else if (actionCta == DEPOSIT)
                    cashierNavigation.openTerms(cta.extra)
                else
                    cashierNavigation.openUrl(cta.extra)
            }
        }
    }

    /**
     * These are section keys as they look after uppercasing. Several values differ from their
     * constant names, for example OPEN_BET holds "ACCOUNTHISTORYOPENBETS", so match on the value
     * and not the name.
     */
    companion object {
        private const val DEPOSIT = "DEPOSIT"
        private const val OPEN_BET = "ACCOUNTHISTORYOPENBETS"
        private const val OVERVIEW = "OVERVIEW"
        private const val DEPOSIT_PAYMENTS = "ACCOUNTHISTORYPAYMENTS"
        private const val SETTLED_BETS = "ACCOUNTHISTORYSETTLEDBETS"
        private const val CASINO = "ACCOUNTHISTORYCASINO"
        private const val LOTTERY = "LOTTERY"
        private const val WITHDRAW = "ACCOUNT_WITHDRAWALS"
        private const val SETTINGS = "ACCOUNTDETAILSSETTINGS"
        private const val PENDING_WITHDRAWALS = "PENDING_WITHDRAWALS"
        private const val CHANGE_PASSWORD = "CHANGE_PASSWORD"
        private const val PERSONAL_DETAILS = "PERSONAL_DETAILS"
        private const val MANAGE_PAYMENT = "MANAGE_PAYMENTS"
        private const val SECURITY_SETTINGS = "ACCOUNT_SECURITY_SETTINGS"
        private const val ACCOUNT_VERIFICATION = "ACCOUNT_VERIFICATION"
        private const val ACCOUNT_ADDRESS_VERIFICATION = "ACCOUNT_UPDATE_ADDRESS"

        private const val DEFAULT_SECTION = "DEFAULT_SECTION"
    }
}
