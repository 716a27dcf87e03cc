package app.pelladex.rows

import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow

/**
 * One selection of a pelladex component. selected is changed in place by the presenter;
 * onSelectionChanged receives the row's selection when it is tapped. showTitle comes from the component's
 * mandatory flag; highlighted marks the component's first row, which stands for the component
 * (as a placeholder) while none of its rows is selected.
 */
class PellaDexSelectionRow(
    rowIndex: Int,
    val selection: SelectionDomainModel,
    var selected: Boolean,
    showTitle: Boolean,
    val highlighted: Boolean,
    val orientation: Orientation?,
    val onSelectionChanged: (SelectionDomainModel) -> Unit,
    val widthDp: Int = 0
) : PellaDexBaseRow(rowIndex, showTitle) {

    enum class Orientation { HORIZONTAL, VERTICAL }

    override val renderableId: Int
        get() = R.layout.brow_bb_selection
}
