package app.pelladex.ui

import app.pelladex.rows.PellaDexMultiSelectionRow
import app.pelladex.rows.PellaDexTitleRow
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.ui.views.fragments.pelladex.PellaDexFragment

/**
 * Rebuilds all rows of rowId around the one chosen selection, then renders the markets again.
 */
class SelectionInsertAction(
    @JvmField val fragment: PellaDexFragment,
    @JvmField val title: String,
    @JvmField val titleLeft: String,
    @JvmField val titleRight: String,
    @JvmField val options: List<*>,
    @JvmField val rowId: Int,
    @JvmField val enabled: Boolean
) : (SelectionDomainModel) -> Unit {

    override fun invoke(selection: SelectionDomainModel) {
        val presenter = fragment.presenter
        val templates = presenter.pellaDexData.data.templates
        // The "show more" row of rowId holds the component's full columns and the chosen column.
        val showMore = presenter.rows.filterIsInstance<PellaDexMultiSelectionRow>().first { it.rowIndex == rowId }
        // The selection rows of rowId are replaced by freshly built ones at the same position; the
        // component's title row stays.
        val index = presenter.rows.indexOfFirst { it.rowIndex == rowId && it !is PellaDexTitleRow }
        val rows = presenter.rows.filter { it.rowIndex != rowId || it is PellaDexTitleRow }.toMutableList()
        rows.addAll(
            index,
            presenter.buildTopSelectionRows(
                title,
                titleLeft,
                titleRight,
                showMore.selections,
                showMore.rowIndex2,
                rowId,
                templates,
                enabled,
                listOf(selection)
            )
        )
        presenter.setRows(rows)
        // The leg is rebuilt from the new rows, so it includes the inserted selection.
        presenter.applyRelatedSelections(selection)
        presenter.addLeg(templates)
    }

}
