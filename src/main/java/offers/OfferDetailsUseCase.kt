/*
 * Builds offer-detail flows from the account state stream. The returned flow calls this use case's
 * repository, so the use case passes itself in as the fetcher.
 */
package offers

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.offers.data.OffersRepository
import kotlinx.coroutines.flow.distinctUntilChangedBy
import javax.inject.Inject

class OfferDetailsUseCase @Inject constructor(
    val repository: OffersRepository,
    val accountManager: AccountManagerProxy
) : OfferOptInRepository {

    override fun optIn(
        offerSlug: String,
        offerId: String,
        isLive: Boolean
    ): OfferDetailsFlow {
        // Consecutive states of the same customer are dropped, so they cause no refetch.
        val upstream = accountManager.stateFlow
            .distinctUntilChangedBy { it.accountInfo.id }
        // No fetch runs until the returned flow is collected.
        return OfferDetailsFlow(upstream, this, offerSlug, offerId, isLive)
    }
}
