/*
 * An immutable row describing a sort: direction, the SortingDimension used, and whether the row is
 * visible.
 */
package app.adapters.rows

import app.recycler.Renderable
import com.evdavio.feature.velderio.domain.data.models.SortingDimension

class SortingRow(
        val ascending: Boolean,
        val sortingDimension: SortingDimension,
        val visible: Boolean
) : Renderable {
    override val renderableId: Int
        get() = 2131624900
}
