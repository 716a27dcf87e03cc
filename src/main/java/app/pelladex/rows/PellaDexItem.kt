package app.pelladex.rows

import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow

/**
 * A switch between the first two selections of a component (the bet builder presenter's
 * PellaDexSwitchRow). The holder's toggle sets [selected] and calls [onChanged].
 */
class PellaDexItem(
    rowIndex: Int,
    val selections: List<SelectionDomainModel>,
    var selected: SelectionDomainModel,
    val borderStyle: BorderStyle,
    compact: Boolean,
    val onChanged: () -> Unit
) : PellaDexBaseRow(rowIndex, true, compact) {

    enum class BorderStyle { TOP_BORDER, MEDIUM_BORDER, BOTTOM_LINE }

    override val renderableId: Int
        get() = R.layout.layout_2131624059
}
