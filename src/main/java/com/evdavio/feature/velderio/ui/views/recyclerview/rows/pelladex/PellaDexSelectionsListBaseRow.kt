/*
 * An abstract PellaDex row that holds a list of selections, a mutable selected index and a
 * callback taking an Int. It passes the row index and layout flags up to PellaDexBaseRow.
 * selectionList returns the same list as selections.
 */
package com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex

import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel

abstract class PellaDexSelectionsListBaseRow(
    rowIndex: Int,
    open var selectedIndex: Int,
    @JvmField val selections: List<SelectionDomainModel>,
    val selectedAction: (Int) -> Unit,
    showTitle: Boolean,
    compact: Boolean
) : PellaDexBaseRow(rowIndex = rowIndex, showTitle = showTitle, compact = compact) {
    val selectionList: List<SelectionDomainModel> get() = selections

    companion object {
        val DEFAULT_SELECTED_INDEX = -1
    }
}
