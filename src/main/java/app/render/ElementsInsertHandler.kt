/*
 * Rebuilds the presenter's row list when one section's elements are replaced. It keeps every row
 * belonging to other sections and only two rows of section `position`. It then splices in the rows
 * returned by registerAlgorithm and publishes the result through setRows.
 */
package app.render

import com.evdavio.feature.velderio.domain.models.pelladex.PellaDexDomainMarketModel
import com.evdavio.feature.velderio.ui.presenters.pelladex.PellaDexPresenter
import com.evdavio.feature.velderio.ui.views.recyclerview.rows.pelladex.PellaDexBaseRow

internal class ElementsInsertHandler(
    private val presenter: PellaDexPresenter,
    private val eventId: String,
    private val marketId: String,
    private val selectionId: String,
    private val position: Int,
    private val selectionMap: Map<String, String>,
    private val enabled: Boolean,
    private val preSelected: List<PellaDexDomainMarketModel>
) : Function3<Int, List<PellaDexDomainMarketModel>, Int, Unit> {

    override fun invoke(removalPos: Int, elementsToAdd: List<PellaDexDomainMarketModel>, insertPos: Int) {
        val currentRows = presenter.getRows().asIterable()
        val updatedRows = mutableListOf<PellaDexBaseRow>().apply {
            // Rows of this section are dropped, except the two around the removal position
            var pos = 0
            for (row in currentRows) {
                // Because && binds tighter than ||, a row is kept if it is in another section or
                // if its list position is removalPos - 1 or removalPos. Here pos counts every row,
                // not only this section's. For example, removalPos = 4 keeps section rows at
                // positions 3 and 4.
                if (row.rowIndex != position || pos >= removalPos - 1 && pos <= removalPos) {
                    add(row)
                }
                pos++
            }
            // removalPos + 1 indexes the filtered list, not the original one, and addAll throws
            // IndexOutOfBoundsException if that index exceeds the filtered size.
            addAll(
                removalPos + 1,
                presenter.registerAlgorithm(
                    eventId,
                    marketId,
                    selectionId,
                    elementsToAdd,
                    insertPos,
                    position,
                    selectionMap,
                    enabled,
                    preSelected
                )
            )
        }
        // toList hands the presenter a read-only copy instead of the builder list.
        presenter.setRows(updatedRows.toList())
    }
}
