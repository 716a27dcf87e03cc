package testkit

import app.parcel2.CallToAction
import cta.CtaProcessor
import cta.CtaProcessorRegistry

/** The app's navigator as the screen tests give it: it keeps the calls to action a screen posts. */
class RecordingCtaRegistry : CtaProcessorRegistry {
    val processed = mutableListOf<CallToAction>()
    override fun remove(processorClazz: Class<out CtaProcessor>) = Unit
    override fun register(ctaProcessor: CtaProcessor) = Unit
    override fun processCta(cta: CallToAction) { processed.add(cta) }
}
