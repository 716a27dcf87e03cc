/*
 * Routes OutcomesAction call-to-actions to a MarketUpdateListener: bundles go to onMarketEvent, id
 * holders go to onMarketsUpdated as a LongArray, and any other CallToAction is ignored.
 */
package app.jalvedor.cta

import app.callbacks9.MarketUpdateListener
import app.cta3.OutcomesAction
import app.parcel2.CallToAction
import cta.CtaProcessor
import kotlin.reflect.KClass

class CtaHandler(private val navigation: MarketUpdateListener) : CtaProcessor {

    override val ctaClass: KClass<OutcomesAction> = OutcomesAction::class

    override fun process(cta: CallToAction) {
        when(cta) {
            is OutcomesAction.OutcomesBundle -> navigation.onMarketEvent(cta)
            is OutcomesAction.OutcomeIdsHolder -> navigation.onMarketsUpdated(cta.outcomeIds.toLongArray())
        }
    }
}
