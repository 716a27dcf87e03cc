/*
 * Registers as a processor for NavigationEvent calls to action and hands StaticPagesDetailCta
 * instances to the injected navigator, which opens the static page.
 */
package app.staticpages.navigation

import app.callbacks9.StaticPagesNavigator
import app.cta3.NavigationEvent
import app.parcel2.CallToAction
import com.evdavio.core.navigation.model.StaticPagesDetailCta
import cta.CtaProcessor
import kotlin.reflect.KClass

class StaticPagesDetailCtaHandler(private val navigation: StaticPagesNavigator): CtaProcessor {
    override val ctaClass: KClass<NavigationEvent> = NavigationEvent::class

    override fun process(cta: CallToAction) {
        // The `when` has no else branch, so any other CallToAction reaching this processor is
        // silently ignored.
        when (cta) {
            is StaticPagesDetailCta -> navigation.openStaticPage(cta)
        }
    }
}
