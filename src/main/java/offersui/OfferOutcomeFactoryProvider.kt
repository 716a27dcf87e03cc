/*
 * Builds one outcome view model per create call. The BetslipStakeMapper it is given holds the bus
 * and outcome-mapper providers.
 */
package offersui

import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.core.bus.Bus
import mappers.BetslipStakeMapper
import offers.ui.viewmodel.OfferOutcomeViewModel

/** Builds the view model of one enhanced outcome. */
class OfferOutcomeFactoryProvider(val dependencies: BetslipStakeMapper) :
    OfferOutcomeViewModel.OfferOutcomeViewModelFactory {
    /**
     * The bus provider's value is cast to Bus, so any other type throws ClassCastException.
     */
    override fun create(rawOutcome: EnhancedOutcome): OfferOutcomeViewModel =
        OfferOutcomeViewModel(
            rawOutcome,
            dependencies.busProvider.get() as Bus,
            dependencies.outcomeMapperProvider.get(),
        )
}
