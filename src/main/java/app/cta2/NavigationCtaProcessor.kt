/*
 * Maps each CtaAction variant to one MediaCallbacks call and forwards the variant's fields as
 * arguments. For example, a TimeRangeAction with rangeStart 5 and rangeEnd 9 calls onProgress(5,
 * 9), which sends 5 as sportId.
 */
package app.cta2

import app.callbacks9.MediaCallbacks
import app.cta3.CtaAction
import app.parcel2.CallToAction
import cta.CtaProcessor
import kotlin.reflect.KClass

class NavigationCtaProcessor(
    val appNavigation: MediaCallbacks
) : CtaProcessor {

    override val ctaClass: KClass<CtaAction> = CtaAction::class

    override fun process(cta: CallToAction) {
        // Used as a statement, so a CTA that matches no branch is ignored. PlayAction always
        // passes a null uri.
        when (cta) {
            is CtaAction.AcknowledgeAction -> appNavigation.onStopped()
            is CtaAction.ExternalUrlAction -> appNavigation.onMessage(cta.externalUrl)
            is CtaAction.CloseAction -> appNavigation.onPrepared()
            is CtaAction.TimeRangeAction -> appNavigation.onProgress(cta.rangeStart, cta.rangeEnd)
            is CtaAction.ReviewAction -> appNavigation.onBuffering()
            is CtaAction.InternalLinkAction -> appNavigation.onMessage(cta.usl)
            is CtaAction.PlayAction -> appNavigation.onMediaClosed(null)
            is CtaAction.LinkAction -> appNavigation.onMediaOpened(cta.uri)
        }
    }

}
