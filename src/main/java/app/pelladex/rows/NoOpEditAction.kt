package app.pelladex.rows

import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainMarketModel
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel

/**
 * Edit action that ignores all its arguments; PellaDexLegRow uses it when no editAction is
 * given.
 */
class NoOpEditAction : (PellaDexDomainMarketModel, List<SelectionDomainModel>, Int) -> Unit {
    override fun invoke(
        eventMarket: PellaDexDomainMarketModel,
        includedOutcomes: List<SelectionDomainModel>,
        legIndex: Int,
    ) {

    }

}
