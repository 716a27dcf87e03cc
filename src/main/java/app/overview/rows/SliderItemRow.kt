/*
 * A slider entry row that holds an item id and whether that item is selected.
 */
package app.overview.rows

import app.recycler.Renderable

class SliderItemRow(
    val sliderItemId: Long,
    val isSelected: Boolean,
) : Renderable {
    override val renderableId: Int = R.layout.row_sportslist_item
}
