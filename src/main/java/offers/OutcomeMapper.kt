package offers

import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import kotlinx.coroutines.flow.Flow
import offers2.OfferEnhancedOutcome

interface OutcomeMapper {

        /**
         * Converts one EnhancedOutcome into the flow of its UI values.
         */
        fun mapToOutcomeUi(enhancedOutcome: EnhancedOutcome): Flow<OfferEnhancedOutcome>
}
