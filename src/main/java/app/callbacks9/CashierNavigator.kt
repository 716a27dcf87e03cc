/*
 * Navigation contract for cashier destinations, where an implementer opens each screen; only
 * openUrl, openSupport and openTerms take a nullable string.
 */
package app.callbacks9

import com.evdavio.core.navigation.model.CashierCta

interface CashierNavigator {
    fun openDeposit()
    fun openWithdrawal()
    fun openHistory()
    fun openLimits()
    fun openVerification()
    fun openHelp()
    fun openUrl(url: String?)
    fun openBack()
    fun openClose()
    fun openRefresh()
    /**
     * Takes the SignUpCta variant of CashierCta, while openTransaction takes the SignInCta
     * variant.
     */
    fun openPaymentMethod(cta: CashierCta.SignUpCta)
    fun openSettings()
    fun openSupport(url: String?)
    fun openNotifications()
    fun openTerms(url: String?)
    fun openProfile()
    fun openTransaction(cta: CashierCta.SignInCta)
    fun openStatement()
    fun openMore()
}
