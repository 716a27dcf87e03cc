package app.pelladex.ui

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
        // The rows of rowId are replaced by freshly built ones at the same position
        val index = presenter.rows.indexOfFirst { it.id == rowId }
        // index comes from the unfiltered list, so the new rows take the slot of the first old row
        // of rowId. If rowId is absent, index is -1 and addAll throws.
        val rows = presenter.rows.filter { it.id != rowId }.toMutableList()
        rows.addAll(
            index,
            presenter.createSelectionRows(
                rowId,
                title,
                titleLeft,
                titleRight,
                options,
                enabled,
                presenter.pellaDexData.data.templates,
                listOf(selection)
            )
        )
        presenter.updateRows(rows)
        // Selections are collected from the rebuilt list just passed to updateRows, so the render
        // includes the inserted selection.
        presenter.renderMarkets(
            presenter.selectedMarketIndex(),
            presenter.pellaDexData.data.templates,
            presenter.collectSelections(rows),
            presenter.selectedMarket,
            true,
            true
        )
    }

}
