/*
 * Produces the offer screen stream: offers and filters reload on account changes, banners are
 * merged in, and the result is narrowed by the selected filter key. Account states are
 * deduplicated by account id, so a new load through FilteredOfferListFlow starts only when the
 * account id changes. Each new value of filterKeyFlow re-runs the selection on the latest loaded
 * list without refetching.
 */
package offers

import com.evdavio.core.accountmanager.AccountManagerProxy
import com.evdavio.feature.offers.data.OffersRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChangedBy
import offers2.OfferList
import kotlinx.coroutines.flow.MutableStateFlow

class DefaultOfferListUseCase @Inject constructor(
    val repository: OffersRepository,
    val accountManager: AccountManagerProxy,
    val flowBanners: FlowBannersHolder,
) : OutcomeFlowFactory {
    override fun create(filterKeyFlow: MutableStateFlow<String?>): Flow<OfferList> {
        val accountStates = accountManager.stateFlow
            .distinctUntilChangedBy { state ->
                state.accountInfo.id
            }
        // Reloads filters and offers for every distinct account state
        val offerListFlow = object : Flow<OfferList> {
            override suspend fun collect(collector: FlowCollector<OfferList>) {
                accountStates.collect(FilteredOfferListFlow(collector, this@DefaultOfferListUseCase))
            }
        }
        // The inner combine's banner result replaces the banner field of each loaded list.
        return combine(
            combine(
                offerListFlow,
                combine(
                    flowBanners.flowBannersScreenModel("Offers"),
                    flowBanners.accountManager.stateFlow,
                    flowBanner,
                ),
            ) { value1, value2 ->
                value1.copy(banner = value2)
            },
            filterKeyFlow,
        ) { value1: OfferList, value2: String? ->
            val offerList = value1

            val filterId = value2
            val list = offerList.filters
            val listItemsSource = offerList.offers
            // A null key selects "all".
            val filterKey = filterId ?: "all"
            // Keys match ignoring case; with no match the first filter is used, so key "poker"
            // with filters [all, casino] selects "all". An empty filter list leaves it null.
            val selectedFilter =
                list.firstOrNull { filter -> filter.key.equals(filterKey, ignoreCase = true) }
                    ?: list.firstOrNull()
            // Filters whose id equals the selected filter's id become active and all others
            // inactive.
            val filters = if (selectedFilter != null) {
                list.map { filter2 ->
                    filter2.copy(isActive = filter2.id == selectedFilter.id)
                }
            } else {
                list
            }
            val selectedOffers = if (selectedFilter != null) {
                // Appending "all" lets every offer pass when "all" is selected; otherwise an offer
                // must list the key among its products, compared case-sensitively.
                listItemsSource.filter { it.products
                    .plus("all")
                    .contains(selectedFilter.key) }
            } else {
                listItemsSource
            }

            offerList.copy(
                filters = filters,
                offers = selectedOffers,
            )
        }
    }
}
