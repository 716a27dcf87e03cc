/*
 * Contract for a registry of call-to-action processors; registerAll passes each given processor to
 * register in argument order, and remove works by processor class.
 */
package cta

import app.parcel2.CallToAction

interface CtaProcessorRegistry {
    fun registerAll(vararg ctaProcessors: CtaProcessor) =
        ctaProcessors.forEach(::register)
    fun remove(processorClazz: Class<out CtaProcessor>)
    fun register(ctaProcessor: CtaProcessor)

    /**
     * Processes the given [CallToAction]
     */
    fun processCta(cta: CallToAction)
}
