/*
 * Presenter that builds the selection rows when a view attaches: one row per option, with the
 * option at preSelection marked selected. It hands the whole list to the view in one
 * onOptionsChanged call.
 */
package app.render

import app.pelladex.rows.PellaDexSelectionRow
import app.pelladex.ui.SelectionListener
import app.coroutines2.BasePresenter
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel

internal class PellaDexSelectionsBinder(val preSelection: Int, val options: Collection<SelectionDomainModel>): BasePresenter<SelectionListener>() {
    override fun setView(view: Any) {
        // The cast throws if the view is not a SelectionListener. The stored view is the one
        // ActionHandler index 0 reads.
        this.view = view as SelectionListener
        // Every row gets index 0 and a handler that passes the tapped selection to
        // view.onSelectionChanged.
        options.mapIndexed { sectionPosition, domainModel ->
            PellaDexSelectionRow(
                rowIndex = 0,
                selection = domainModel,
                selected = sectionPosition == preSelection,
                showTitle = false,
                highlighted = false,
                orientation = null,
                onSelectionChanged = { view.onSelectionChanged(it) })
        }.let {
            // A preSelection outside the options' index range, such as -1, leaves every row
            // unselected.
            view.onOptionsChanged(ArrayList(it))
        }
    }
}
