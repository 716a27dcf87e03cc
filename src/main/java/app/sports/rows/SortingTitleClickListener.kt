package app.sports.rows

import android.view.View
import app.adapters.rows.SortingRow
import app.velderio.model.SortingState

/**
 * Click on the title of a sorting row: opens the sorting dialog for the row's dimension (the navigation manager shows it on SortingState).
 */
class SortingTitleClickListener(private val holder: SortingOptionViewHolder, private val row: SortingRow) :
    View.OnClickListener {

    override fun onClick(v: View) {
        holder.bus.post(SortingState(row.ascending, row.sortingDimension))
    }
}
