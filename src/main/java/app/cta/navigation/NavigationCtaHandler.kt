package app.cta.navigation

import app.cta3.SyreVikAction
import app.parcel2.CallToAction
import cta.CtaProcessor
import kotlin.reflect.KClass

/** Opens the lucky dip screen for its calls to action. */
class NavigationCtaHandler(private val navigator: ActivityNavigator) : CtaProcessor {

    override val ctaClass: KClass<SyreVikAction> = SyreVikAction::class

    override fun process(cta: CallToAction) {
        if (cta is SyreVikAction.NavigateToSyreVik) {
            navigator.navigate(cta.params)
        }
    }
}
