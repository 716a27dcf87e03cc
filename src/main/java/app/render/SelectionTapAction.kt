/*
 * Row-tap callback that drives a PellaDexPresenter with the tapped selection, a fixed selection
 * index and a selection map.
 */
package app.render

import app.pelladex.rows.PellaDexSelectionRow
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter

/** Callback invoked when a selection tap occurs. */
internal class SelectionTapAction(
    private val selectionIndex: Int,
    private val presenter: PellaDexPresenter,
    private val selectionMap: Map<String, String>
) : Function1<PellaDexSelectionRow, Unit> {

    /**
     * Makes the same three calls, in the same order, as SelectionPresenterCallback: related
     * selections, then the selection change, then addLeg.
     */
    override fun invoke(row: PellaDexSelectionRow) {
        presenter.applyRelatedSelections(row.selection)
        presenter.onSelectionChanged(row.selection, selectionIndex)
        presenter.addLeg(selectionMap)
    }
}
