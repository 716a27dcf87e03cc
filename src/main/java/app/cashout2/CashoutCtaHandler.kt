/*
 * Routes a parameterless menu call to action to the cashout screen; process ignores every other
 * call to action, including other ActionBase types.
 */
package app.cashout2

import app.cta3.ActionBase
import app.parcel2.CallToAction
import cta.CtaProcessor
import navigation.CashoutNavigation
import kotlin.reflect.KClass

class CashoutCtaHandler(
    private val cashoutNavigation: CashoutNavigation,
) : CtaProcessor {
    override val ctaClass: KClass<ActionBase> = ActionBase::class

    override fun process(cta: CallToAction) {
        if (cta is ActionBase.ParameterlessMenuAction) {
            cashoutNavigation.navigate()
        }
    }
}
