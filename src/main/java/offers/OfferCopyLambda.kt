/*
 * Suspending function object that rebuilds an OfferEnhancedOutcome, keeping title and both odds
 * and setting its fourth argument from showAkamai.
 */
package offers

import offers2.OfferEnhancedOutcome

class OfferCopyLambda : suspend (OfferEnhancedOutcome, Boolean) -> OfferEnhancedOutcome {
    override suspend fun invoke(outcome: OfferEnhancedOutcome, showAkamai: Boolean): OfferEnhancedOutcome {
        return OfferEnhancedOutcome(outcome.title, outcome.enhancedOdds, outcome.usualOdds, showAkamai)
    }
}
