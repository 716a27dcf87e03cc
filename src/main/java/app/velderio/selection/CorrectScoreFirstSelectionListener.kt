/*
 * Spinner listener that writes the user's pick into the first element of the row's score pair and
 * leaves the second untouched. It then has the view holder re-check the pair and shows the first
 * title.
 */
package app.velderio.selection

import android.view.View
import android.widget.AdapterView
import app.pelladex.rows.PellaDexEventRow
import com.evdavio.feature.velderio.domain.models.pelladex.SelectionDomainModel
import com.evdavio.feature.velderio.ui.views.recyclerview.holders.pelladex.PellaDexCorrectScoreViewHolder

class CorrectScoreFirstSelectionListener(
    private val holder: PellaDexCorrectScoreViewHolder,
    private val row: PellaDexEventRow,
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Position 0 is a leading entry outside the list and clears the pick to an empty model.
        // Position n maps to selections.first[n - 1], so position 3 picks index 2.
        if (position == 0) {
            row.score = Pair(SelectionDomainModel(), row.score.second)
        } else {
            if (row.score.first.id != row.selections.first[position - 1].id) {
                row.score = Pair(row.selections.first[position - 1], row.score.second)
            }
        }

        PellaDexCorrectScoreViewHolder.checkSelectionChanged(holder, row)

        holder.firstSelectionTitle = row.score.first.title
    }

    override fun onNothingSelected(adapterView: AdapterView<*>?) {

    }
}
