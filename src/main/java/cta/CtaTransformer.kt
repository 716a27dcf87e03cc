/*
 * Contract for mapping one call-to-action to another call-to-action instance.
 */
package cta

import app.parcel2.CallToAction

interface CtaTransformer {

    /**
     * Transforms a [CallToAction].
     */
    fun transform(cta: CallToAction): CallToAction
}
