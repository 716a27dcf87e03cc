/*
 * Row-tap callback that routes the tapped selection through a PellaDexPresenter for a fixed
 * section index and selection map.
 */
package app.render

import app.pelladex.rows.PellaDexSelectionRow
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter

class SelectionPresenterCallback(
    sectionIdx: Int,
    presenter: PellaDexPresenter,
    selectionMap: Map<String, String>
) : Function1<PellaDexSelectionRow, Unit> {
    private val section: PellaDexPresenter = presenter
    private val sectionId: Int = sectionIdx
    private val selectionMap: Map<String, String> = selectionMap
    /**
     * The order is fixed: related selections are applied first, then the change is recorded for
     * this section, and finally a leg is added using the map.
     */
    override fun invoke(row: PellaDexSelectionRow) {
        section.applyRelatedSelections(row.selection)
        section.onSelectionChanged(row.selection, sectionId)
        section.addLeg(selectionMap)
    }
}
