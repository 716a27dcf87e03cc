/*
 * Handles CloseEvent call-to-actions by opening the Sow screen through Navigation2; the contents
 * of the CTA are ignored.
 */
package torvedor

import app.callbacks9.Navigation2
import app.parcel2.CallToAction
import app.cta3.CloseEvent
import cta.CtaProcessor

internal class TorveDorHandler(
    private val navigation: Navigation2
) : CtaProcessor {

    override val ctaClass = CloseEvent::class
    override fun process(cta: CallToAction) {
        navigation.openSow()
    }
}
