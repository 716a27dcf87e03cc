/*
 * A cold flow that fetches the offer details again for each upstream account state each time it is
 * collected. Each fetch is priced in that state's currency, and the results are emitted in order.
 */
package offers

import com.evdavio.core.accountmanager.State as State2
import com.evdavio.feature.offers.data.model.OfferDetailsUpdate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OfferDetailsFlow(
    private val upstream: Flow<State2>,
    private val fetcher: OfferDetailsUseCase,
    private val offerSlug: String,
    private val offerId: String,
    private val isLive: Boolean
) : Flow<OfferDetailsUpdate> {

    override suspend fun collect(collector: FlowCollector<OfferDetailsUpdate>) {
        upstream.collect { state ->
            val update = fetcher.repository.getOfferDetails(
                offerSlug,
                offerId,
                isLive,
                state.accountInfo.currencyIsoCode
            )
            // Collection is sequential, so the next state is not fetched until this emit returns.
            collector.emit(update)
        }
    }
}
