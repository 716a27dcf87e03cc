/*
 * Runs when a component's tab changes. Tab 0 asks the presenter for scroller rows and any other
 * tab asks for stepper rows. Those rows replace the component's old rows, except its first row, in
 * the presenter's row list. The current selection is then reset, and the leg text is rebuilt from
 * the visible rows, which are read after setRows.
 */
package app.render

import com.evdavio.feature.velderio.domain.models.pelladex.ComponentDomainModel
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter

/**
 * Rebuilds the rows of one bet builder component when its tab changes:
 * tab 0 shows the scroller rows, any other tab the stepper rows.
 */
class PellaDexMarketUpdater(
    val presenter: PellaDexPresenter,
    val component: ComponentDomainModel,
    val rowIndex: Int,
    val values: Map<String, String>,
    val selections: List<SelectionDomainModel>,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        val g = presenter
        val flattenedMatchNames = if (it == 0) {
            g.buildScrollerRows(component, rowIndex, values, selections, true, false)
        } else {
            g.buildStepperRows(
                rowIndex,
                component.selections[2],
                component.mandatory, values, selections, true,
            )
        }
        // Indices of this component's rows, without its first (header) row
        val oldRowsEntries = g.rows
            .withIndex()
            .filter { row -> row.value.rowIndex == rowIndex }
            .map { row -> row.index }
            .drop(1)
        // At least two rows must carry this rowIndex, or first() throws. The rows are treated as
        // contiguous: with matches at 3, 4, 5 and 6, rows 0 to 3 are kept, the new rows follow,
        // then every row from index 7 on.
        val updatedRows = g.rows.take(oldRowsEntries.first()) + flattenedMatchNames
        g.setRows(updatedRows + g.rows.drop(oldRowsEntries.last() + 1))
        g.setCurrentSelection(SelectionDomainModel())
        val labels = g.getSelectedLegIndex()
        val marketConfigs = g.pellaDexData.data.templates
        val visibleResultRows = g.getVisibleRows(g.rows)
        val existingUserHasManyBets = g.selectedMarket
        val isImplicitlySteppersOpen = true
        val shouldThisScrollBeRegistered = true
        g.updateLegText(labels, marketConfigs, visibleResultRows, existingUserHasManyBets, isImplicitlySteppersOpen, shouldThisScrollBeRegistered)
    }
}
