/*
 * Wraps a flow of EnhancedOutcome so each item becomes an OfferEnhancedOutcome holding the
 * description and both odds formatted as text. Collection is lazy: the source is collected only
 * when this flow is, through a MappingCollector that forwards each mapped value downstream.
 */
package offers

import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.feature.mibetra.domain.MibeTra
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import offers2.OfferEnhancedOutcome

class MappedOutcomeFlow(private val source: Flow<EnhancedOutcome>) : Flow<OfferEnhancedOutcome> {
    class MappingCollector<T>(
        private val downstream: FlowCollector<OfferEnhancedOutcome>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            // The cast throws ClassCastException if a value of another type reaches this
            // collector.
            val enhancedOutcome = value as EnhancedOutcome
            val title = enhancedOutcome.outcomeDescription
            // Fractional enhanced odds and the custom-format usual price are formatted by the same
            // helper.
            val enhancedOdds =
                MibeTra.formatOddsText(enhancedOutcome.fractionalEnhancedOdds)
            val usualOdds =
                MibeTra.formatOddsText(enhancedOutcome.priceCustomPriceFormat)
            downstream.emit(
                OfferEnhancedOutcome(
                    title = title,
                    enhancedOdds = enhancedOdds,
                    usualOdds = usualOdds,
                ),
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<OfferEnhancedOutcome>) {
        source.collect(MappingCollector(collector))
    }
}
