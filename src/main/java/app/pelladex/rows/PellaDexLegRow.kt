package app.pelladex.rows

import app.recycler.Renderable
import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainMarketModel
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel

/**
 * Every field has a default, so a leg row can be built with no arguments; error and success stay
 * mutable afterwards.
 */
data class PellaDexLegRow(
    val text: String = "",
    val selectionIndexes: List<Pair<Int?, Int?>> = emptyList(),
    val selections: List<SelectionDomainModel?> = emptyList(),
    val market: PellaDexDomainMarketModel = PellaDexDomainMarketModel(),
    val editAction: (PellaDexDomainMarketModel, List<SelectionDomainModel>, Int) -> Unit = NoOpEditAction(),
    var error: Boolean = false,
    var success: Boolean = false,
    val currentLeg: Boolean = false,
    val removeAction: (Int) -> Unit = {}
): Renderable {

    override val renderableId: Int = R.layout.brow_bb_leg
}
