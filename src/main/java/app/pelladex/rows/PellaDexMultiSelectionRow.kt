package app.pelladex.rows

import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow

/**
 * The base receives rowIndex and shows the title. rowIndex2 is kept separately and is not passed to the
 * base.
 */
class PellaDexMultiSelectionRow(
    rowIndex: Int,
    compact: Boolean,
    val selections: List<List<SelectionDomainModel>>,
    val rowIndex2: Int,
    val action: () -> Unit
) : PellaDexBaseRow(rowIndex, true, compact) {

    override val renderableId: Int
        get() = R.layout.item_pelladex_multiple_selections_row

}
