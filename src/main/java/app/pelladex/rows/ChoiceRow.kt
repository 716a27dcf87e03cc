package app.pelladex.rows

import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow

/**
 * Two radio buttons over the two columns of a component (one group of selections each); the
 * checked one is [selectedOption]. A newly checked button calls [onChanged].
 */
class ChoiceRow(
    rowIndex: Int,
    val firstLabel: String,
    val secondLabel: String,
    val selections: List<List<SelectionDomainModel>>,
    compact: Boolean,
    var selectedOption: ChoiceOption,
    val onChanged: () -> Unit
) : PellaDexBaseRow(rowIndex, true, compact) {

    enum class ChoiceOption { HOME, AWAY }

    fun changeSelection(option: ChoiceOption) {
        selectedOption = option
    }

    fun onOptionSelected(position: Int, rowIndex: Int, option: Int) = onChanged()

    override val renderableId: Int
        get() = R.layout.layout_2131624054
}
