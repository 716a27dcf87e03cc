package offers

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import offers2.OfferList

/**
 * Makes the offer list flow for a flow of filter keys.
 */
interface OutcomeFlowFactory {
    fun create(filterKeyFlow: MutableStateFlow<String?>): Flow<OfferList>
}
