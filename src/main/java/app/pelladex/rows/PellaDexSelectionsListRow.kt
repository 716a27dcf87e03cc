package app.pelladex.rows

import app.di.lambdas.DispatchingFunction
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexSelectionsListBaseRow

/**
 * Selections and selected index go to the base row; selectedIndex2 and selections2 start at 0 and
 * empty, separate from those values.
 */
class PellaDexSelectionsListRow(index: Int,
                                  selectionList: List<SelectionDomainModel>,
                                  selectedIndex: Int,
                                  compact: Boolean,
                                  val action: (SelectionDomainModel) -> Unit
) :
    PellaDexSelectionsListBaseRow(index, selectedIndex, selectionList, DispatchingFunction(5) as (Int) -> Unit, compact, true) {

    var selectedIndex2: Int = 0

    var selections2: List<PellaDexSelectionRow> = emptyList()

    override val renderableId : Int = R.layout.brow_bb_selection_list_row
}
