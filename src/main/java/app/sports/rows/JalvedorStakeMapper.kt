package app.sports.rows

import android.view.View
import app.adapters.rows.EventListRow
import app.adapters.rows.FilterState
import app.velderio.model.IndexedItem

/**
 * A tap on one of a market's column toggles: that column becomes the only selected one, the row
 * remembers it, and the sports page is told to show the market's outcomes for that column
 * (the row's key is the page's id, then the row's position and the column index).
 */
class JalvedorStakeMapper(
    private val holder: ToggleGroupViewHolder,
    private val row: EventListRow,
    private val index: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        row.items.orEmpty().forEachIndexed { i, state ->
            (state as FilterState).selected = i == index
        }
        holder.toggleButtons.forEachIndexed { i, button -> button.isChecked = i == index }
        row.position = index
        holder.bus.post(IndexedItem(row.key, holder.bindingAdapterPosition, index))
    }
}
