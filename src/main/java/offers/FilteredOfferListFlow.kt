/*
 * Collects account states and, for each one, loads offer filters and the offer list through the
 * use case's repository, then emits them downstream as an OfferList. A feature flag switches to
 * stand-alone casino mode, which drops the filters and every offer whose products lack "casino".
 */
package offers

import com.evdavio.core.accountmanager.State as State2
import com.evdavio.feature.flags.FeatureFlag
import kotlinx.coroutines.flow.FlowCollector
import offers2.OfferList

class FilteredOfferListFlow(
    private val downstream: FlowCollector<OfferList>,
    private val useCase: DefaultOfferListUseCase,
) : FlowCollector<State2> {
    override suspend fun emit(value: State2) {
        val isLegacyCasinoStandAloneApp =
            FeatureFlag.instance.isEnabled(
                "AD_6172_LEGACY_CASINO_STAND_ALONE_APP",
            )

        // With the flag on, filters are not requested at all.
        val offerFIlters = if (isLegacyCasinoStandAloneApp) {
            emptyList()
        } else {
            // getOrThrow rethrows a failed load, so the exception ends collection of the flow.
            useCase.repository.getOfferFilters().getOrThrow()
        }

        val offerListDto = useCase.repository.getOfferList().getOrThrow()

        // In the stand-alone casino app only casino offers are kept
        val products = offerListDto.items.filter {
            it.products.contains("casino")
                    || !FeatureFlag.instance.isEnabled(
                "AD_6172_LEGACY_CASINO_STAND_ALONE_APP",
            )
        }

        downstream.emit(
            OfferList(
                filters = offerFIlters,
                offers = products,
                bonusCodeInputPosition = offerListDto.bonusCodeInputPosition,
            ),
        )
    }
}
