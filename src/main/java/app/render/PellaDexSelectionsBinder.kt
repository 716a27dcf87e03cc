package app.render

import app.pelladex.rows.PellaDexSelectionRow
import app.pelladex.ui.SelectionListener
import app.coroutines2.BasePresenter
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel

/**
 * preSelection is a position in options; a value outside 0 until options.size leaves every row
 * unselected.
 */
internal class PellaDexSelectionsBinder(val preSelection: Int, val options: Collection<SelectionDomainModel>): BasePresenter<SelectionListener>() {
    override fun setView(view: SelectionListener) {
        this.view = view
        // Every row gets index 0 and a handler for section 0, which passes the tapped selection to
        // view.onOptionSelected.
        options.mapIndexed { sectionPosition, domainModel ->
            PellaDexSelectionRow(
                index = 0,
                selection = domainModel,
                isSelected = sectionPosition == preSelection,
                enabled = true,
                showError = false,
                error = null,
                onRowClick = ActionHandler(this, 0))
        }.let {
            // view is set above first, so row handlers can reach it.
            view.onOptionsChanged(it)
        }
    }
}
