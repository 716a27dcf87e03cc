/*
 * Describes a selection list row with a multi-select flag and a change marker, whose selected
 * index never reads as negative.
 */
package app.pelladex.rows

import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel as ModelGroupedSelectionsDomainModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexSelectionsListBaseRow

class PellaDexSelectionListRow(
    rowIndex: Int,
    selectionList: List<ModelGroupedSelectionsDomainModel>,
    selectedIndex: Int,
    compact: Boolean,
    val isMultiSelect: Boolean,
    selectedAction: (Int) -> Unit
) :
    PellaDexSelectionsListBaseRow(rowIndex, selectedIndex, selectionList, selectedAction, compact, true) {

    /**
     * Holds the raw index as it was given or set, including negative values.
     */
    private var selectedIndex3: Int = selectedIndex

    /**
     * A negative index reads as 0, so -1 from the caller selects the first entry; setting -5
     * stores -5 but reads back 0.
     */
    override var selectedIndex: Int
        get() = if (selectedIndex3 < 0) 0 else selectedIndex3
        set(value) {
            selectedIndex3 = value
        }
    override val renderableId: Int
        get() = R.layout.item_pelladex_single_selection_list_view

    /**
     * Starts false and is not changed inside this class.
     */
    var hasChanged: Boolean = false
}
