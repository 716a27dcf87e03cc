package app.pelladex.rows

import app.di.lambdas.DispatchingFunction
import app.render.SelectionTapAction
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexSelectionsListBaseRow

/**
 * Selections and selected index go to the base row; position and selectionRows start at 0 and
 * empty, separate from those values.
 */
class PellaDexSelectionsListRow(index: Int,
                                  selectionList: List<PellaDexSelectionRow>,
                                  selectedIndex: Int,
                                  compact: Boolean,
                                  val action: SelectionTapAction
) :
    PellaDexSelectionsListBaseRow(index, selectedIndex, selectionList, DispatchingFunction(5), compact, true) {

    var position: Int = 0

    var selectionRows: List<PellaDexSelectionRow> = emptyList()

    override val renderableId : Int = R.layout.brow_bb_selection_list_row
}
