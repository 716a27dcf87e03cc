package app.render

import app.pelladex.rows.PellaDexSelectionRow
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter

/** Applies the selection of a clicked row to the presenter and refreshes its legs. */
class PellaDexSelectionCallback(
    val rowIndex: Int,
    val group: PellaDexPresenter,
    val values: Map<String, String>,
) : (PellaDexSelectionRow) -> Unit {
    /**
     * Related selections are applied before the change is recorded for rowIndex, and the leg is
     * added last.
     */
    override fun invoke(row: PellaDexSelectionRow) {
        val selection = row.selection
        group.applyRelatedSelections(selection)
        group.onSelectionChanged(row.selection, rowIndex)
        group.addLeg(values)
    }
}
