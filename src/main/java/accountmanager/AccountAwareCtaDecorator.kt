/*
 * Swaps a call to action that needs an account for a notice wrapping it when no user is logged in;
 * every other call to action passes through unchanged.
 */
package accountmanager

import app.cta3.AccountCta
import app.parcel2.AccountRequiredCta
import app.parcel2.CallToAction
import com.evdavio.core.accountmanager.AccountManagerProxy
import cta.CtaTransformer

class AccountAwareCtaDecorator(
    private val accountManagerProxy: AccountManagerProxy
) : CtaTransformer {

    override fun transform(cta: CallToAction): CallToAction =
        if (cta is AccountRequiredCta && !accountManagerProxy.getCurrentState().settings.isLoggedIn()) {
            AccountCta.JalveDorRemovedNotice(
                newCta = cta
            )
        } else {
            cta
        }
}
