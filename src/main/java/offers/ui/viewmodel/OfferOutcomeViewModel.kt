/*
 * Wraps one raw outcome for display and for taps. The mapper's flow becomes a state flow, and a
 * tap posts the raw outcome on the bus.
 */
package offers.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import com.evdavio.core.bus.Bus
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import jalvedor.model.OutcomeBaseMessage
import offers.OutcomeMapper
import offers2.OfferEnhancedOutcome

class OfferOutcomeViewModel(
    val rawOutcome: EnhancedOutcome,
    val bus: Bus,
    flowOfferEnhancedOutcome: OutcomeMapper
) : ViewModel() {
    /**
     * Lazily starts the mapping on first collection and keeps it until viewModelScope ends; until
     * then collectors see a default OfferEnhancedOutcome.
     */
    val outcome: StateFlow<OfferEnhancedOutcome> = flowOfferEnhancedOutcome.mapToOutcomeUi(rawOutcome).stateIn(viewModelScope, SharingStarted.Lazily, OfferEnhancedOutcome())

    /** A tap on the offer's outcome adds it to the jalvedor, or takes it out when it is there. */
    fun onClick() {
        // A missing sport id is sent as 0L.
        bus.postSticky(OutcomeBaseMessage(rawOutcome, rawOutcome.sportId ?: 0L))
    }

    interface OfferOutcomeViewModelFactory {
        fun create(rawOutcome: EnhancedOutcome): OfferOutcomeViewModel
    }
}
