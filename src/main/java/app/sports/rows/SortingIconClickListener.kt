package app.sports.rows

import android.view.View
import app.adapters.rows.SortingRow
import app.velderio.model.SortingState

/**
 * Click on the direction arrow of a sorting row: like the title, it opens the sorting dialog, where the
 * order is chosen (the navigation manager shows it on SortingState).
 */
class SortingIconClickListener(private val holder: SortingOptionViewHolder, private val row: SortingRow) :
    View.OnClickListener {

    override fun onClick(v: View) {
        holder.bus.post(SortingState(row.ascending, row.sortingDimension))
    }
}
