/*
 * Routes call-to-action objects to registered processors. Each CTA first passes through the
 * transformer. It then goes to the first processor, in registration order, that reports support
 * for it. A CTA that no processor takes is only logged.
 */
package app.cta2

import app.parcel2.CallToAction
import cta.CtaProcessor
import cta.CtaProcessorRegistry
import cta.CtaTransformer
import app.core.factory.Logger2

class CtaDispatcher(
    val ctaMiddleware: CtaTransformer
) : CtaProcessorRegistry {

    val processors = arrayListOf<CtaProcessor>()

    override fun remove(ctaProcessorClass: Class<out CtaProcessor>) {
        processors.removeAll(processors.filterIsInstance(ctaProcessorClass))
    }

    override fun register(ctaProcessor: CtaProcessor) {
        // Drops any processor of the new one's class or a subclass, so re-registering replaces it
        // and moves it to the end of the list.
        processors.removeAll(processors.filterIsInstance(ctaProcessor::class.java))
        processors.add(ctaProcessor)
    }

    override fun processCta(cta: CallToAction) {
        val transformedCta = ctaMiddleware.transform(cta)
        processors.forEach {
            if (it.isSupported(transformedCta)) {
                it.process(transformedCta)
                // Returning here stops at the first match, so later processors never see the CTA.
                return
            }
        }
        // Logs the class of the original CTA, not the transformed one.
        Logger2.log("Cta (${cta::class.simpleName}) not passed to any ${CtaProcessor::class.simpleName}. Did you forget to register it?")
    }

}
