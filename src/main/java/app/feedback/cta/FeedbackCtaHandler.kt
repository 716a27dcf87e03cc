/*
 * Reports CtaBase as its handled class, while process forwards only CustomerFeedbackCta instances
 * to the listener's onResult and quietly drops every other CTA.
 */
package app.feedback.cta

import app.callbacks9.ResultListener
import app.cta3.CtaBase
import app.cta3.CustomerFeedbackCta
import app.parcel2.CallToAction
import cta.CtaProcessor
import kotlin.reflect.KClass

class FeedbackCtaHandler(
    private val navigation: ResultListener
) : CtaProcessor {
    override val ctaClass: KClass<CtaBase>
        get() = CtaBase::class

    override fun process(cta: CallToAction) {
        if (cta is CustomerFeedbackCta) {
            navigation.onResult(cta)
        }
    }
}
