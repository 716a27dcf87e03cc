/*
 * Declares injection methods for the two-factor screens: compose, TOTP opt-in, method choice, TOTP
 * scan, error message and section fragments. Each method takes the target fragment, and the
 * interface also carries the ComponentProvider contract over AppComponent.
 */
package auth.injection

import app.account.twofactor.ErrorMessageFragment
import app.account.twofactor.MethodChoiceFragment
import app.account.twofactor.TotpScanFragment
import app.account.twofactor.TwoFaComposeFragment
import app.account.twofactor.TwoFaSectionFragment
import app.di15.ComponentProvider
import app.di22.AppComponent
import com.evdavio.feature.auth.ui.views.fragments.twofa.TotpOptinFragment

interface TwoFactorInjector : ComponentProvider<AppComponent> {
    fun injectTwoFactorConsumer(target: TwoFaComposeFragment)
    fun injectTotpOptin(target: TotpOptinFragment)
    fun injectMethodChoice(target: MethodChoiceFragment)
    fun injectTotpScan(target: TotpScanFragment)
    fun injectErrorMessage(fragment: ErrorMessageFragment)
    fun injectTwoFaSection(fragment: TwoFaSectionFragment)
}
