package app.render

import app.pelladex.rows.PellaDexSelectionRow
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter

/** Applies the selection of a clicked row to the presenter and refreshes its legs. */
class PellaDexSelectionCallback(
    val rowIndex: Int,
    val group: PellaDexPresenter,
    val values: Map<String, Int>,
) : (PellaDexSelectionRow) -> Unit {
    /**
     * The current selection is set before its row index is recorded, and legs are refreshed last.
     */
    override fun invoke(row: PellaDexSelectionRow) {
        val selection = row.selection
        group.setCurrentSelection(selection)
        group.onRowIndex(row.selection, rowIndex)
        group.leg(values)
    }
}
