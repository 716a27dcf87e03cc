package offers

import com.evdavio.apiclient.data.models.offers.EnhancedOutcome
import uw.b0_2

interface OutcomeMapper {

        /**
         * Converts one EnhancedOutcome into one b0_2 value for the UI.
         */
        fun mapToOutcomeUi(enhancedOutcome: EnhancedOutcome): b0_2
}
