/*
 * Describes a grouped selection list row whose title is always shown, with an extra expandable
 * flag and mutable selection counters and text items that the row's builder fills in.
 */
package app.pelladex.rows

import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel as ModelGroupedSelectionsDomainModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexSelectionsListBaseRow

class PellaDexGroupedSelectionsRow(
    rowIndex: Int,
    selectedIndex: Int,
    selectionList: List<ModelGroupedSelectionsDomainModel>,
    selectedAction: (Int) -> Unit,
    compact: Boolean,
    val expandable: Boolean
) : PellaDexSelectionsListBaseRow(
    rowIndex,
    selectedIndex,
    selectionList,
    selectedAction,
    showTitle = true,
    compact = compact
) {
    /**
     * The layout resource selects the grouped selections view for this row.
     */
    override val renderableId: Int
        get() = R.layout.item_pelladex_grouped_selections_row

    /**
     * The counters start at zero and the list starts empty; nothing in this class changes them, so
     * any limits come from whoever fills them in after construction.
     */
    var selectedCount = 0
    var maxSelections = 0
    var minSelections = 0
    /**
     * The entries are PellaDexTextItem renderables, each with its own click callback and selected
     * flag.
     */
    var selectionItems: List<PellaDexTextItem> = listOf()
}
