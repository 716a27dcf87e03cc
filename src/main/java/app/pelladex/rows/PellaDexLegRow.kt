package app.pelladex.rows

import app.recycler.Renderable
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainMarketModel
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel

/**
 * Every field has a default, so a leg row can be built with no arguments; erroneousAlert and completed stay
 * mutable afterwards.
 */
data class PellaDexLegRow(
    val text: String = "",
    val selectionIndexes: List<Pair<Int?, Int?>> = emptyList(),
    val selections: List<SelectionDomainModel> = emptyList(),
    val market: PellaDexDomainMarketModel = PellaDexDomainMarketModel(),
    val editAction: (PellaDexDomainMarketModel, List<SelectionDomainModel>, Int) -> Unit = NoOpEditAction(),
    var erroneousAlert: Boolean = false,
    var completed: Boolean = false,
    val isSelected: Boolean = false,
    val onDelete: (Int) -> Unit = {}
): Renderable {

    override val renderableId: Int = R.layout.brow_bb_leg
}
