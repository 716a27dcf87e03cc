/*
 * Describes a selections row that hands every constructor argument unchanged to
 * PellaDexSelectionsListBaseRow and adds only its layout id, so the caller decides whether the
 * title shows.
 */
package app.pelladex.rows

import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexSelectionsListBaseRow
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel as ModelGroupedSelectionsDomainModel

class PellaDexSelectionsRow(
    rowIndex: Int,
    selectedIndex: Int,
    selectionList: List<ModelGroupedSelectionsDomainModel>,
    selectedAction: (Int) -> Unit,
    compact: Boolean,
    showTitle: Boolean
) : PellaDexSelectionsListBaseRow(
    rowIndex,
    selectedIndex,
    selectionList,
    selectedAction,
    compact,
    showTitle
) {
    /**
     * This layout id is the only thing the subclass adds.
     */
    override val renderableId: Int
        get() = R.layout.item_pelladex_selections_row
}
